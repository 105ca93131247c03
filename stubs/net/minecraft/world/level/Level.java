// Stand-in for the game's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public boolean f_46443_;
    public final List<List<Object>> sounds = new ArrayList<>(), dropped = new ArrayList<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();

    public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public void m_46597_(BlockPos pos, BlockState state) { states.put(pos, state); }

    /**
     * Only recorded here; the game plays or broadcasts the sound.
     */
    public void m_6263_(Object player, double x, double y, double z, String sound, SoundSource source, float volume, float pitch) {
        sounds.add(List.of(sound, source, volume, pitch));
    }
}
