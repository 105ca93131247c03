// Stand-in for the game's ItemStack.
package net.minecraft.world.item;

public class ItemStack {
    public Item item;
    public int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Null when empty here; the game gives air.
     */
    public Item m_41720_() { return count > 0 ? item : null; }
    public void m_41774_(int n) { count -= n; }
    public String toString() { return count + " " + item.name(); }
}
