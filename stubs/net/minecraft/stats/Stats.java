// Stand-in for the game's Stats.
package net.minecraft.stats;

import java.util.List;

public class Stats {
    public static final Type f_12949_ = new Type(), f_12982_ = new Type();

    public static class Type {
        /**
         * A list key here, not a Stat.
         */
        public List<Object> m_12902_(Object blockOrItem) { return List.of(this, blockOrItem); }
    }
}
