// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {
    public final Level f_19853_;
    public final Map<Object, Integer> stats = new HashMap<>();
    public double x, y, z;
    public float exhaustion;
    public String swung;
    private final Inventory inventory = new Inventory();

    public Player(Level level) { f_19853_ = level; }

    public Inventory m_150109_() { return inventory; }
    public void m_21011_(String hand, boolean updateSelf) { swung = hand; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    /**
     * A fresh Random on each call here; the game keeps one per entity.
     */
    public Random m_21187_() { return new Random(); }
    public void m_36399_(float amount) { exhaustion += amount; }
    public void m_6278_(Object stat, int amount) { stats.merge(stat, amount, Integer::sum); }

    public static class Inventory {
        public final List<ItemStack> f_35974_ = Stream.generate(() -> new ItemStack(null, 0)).limit(36).toList();

        public boolean m_36054_(ItemStack stack) {
            for (boolean merge : new boolean[]{true, false}) {
                for (ItemStack slot : f_35974_) {
                    if (slot.m_41720_() == (merge ? stack.m_41720_() : null)) {
                        // Caps every item at 64 here; the game uses each item's own stack limit.
                        int n = Math.min(stack.count, 64 - slot.count);
                        slot.item = stack.item;
                        slot.count += n;
                        stack.m_41774_(n);
                    }
                }
            }
            return stack.count == 0;
        }
    }
}
