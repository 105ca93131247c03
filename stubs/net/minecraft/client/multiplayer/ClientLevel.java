// Stand-in for the game's ClientLevel.
package net.minecraft.client.multiplayer;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    { f_46443_ = true; }

    /**
     * Logged here; the game plays it locally.
     */
    public void m_104677_(BlockPos pos, String sound, SoundSource source, float volume, float pitch, boolean delay) {
        sounds.add(List.of(sound, source, volume, pitch));
    }
}
