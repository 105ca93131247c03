// Stand-in for the game's client.
package net.minecraft.client;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public final ParticleEngine f_91061_ = new ParticleEngine();

    public static Minecraft m_91087_() { return instance; }

    public static class ParticleEngine {
        public final List<List<Object>> shown = new ArrayList<>();

        /**
         * Records the call here; the game spawns block-break particles.
         */
        public void m_107355_(BlockPos pos, BlockState state) { shown.add(List.of(pos, state)); }
    }
}
