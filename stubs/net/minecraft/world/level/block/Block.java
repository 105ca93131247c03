// Stand-in for the game's Block.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final SoundType soundType;
    private final Item item;
    private final ItemStack[] drops;
    protected BlockState defaultState = new BlockState(this, Map.of());

    public Block(Item item, SoundType soundType, ItemStack... drops) {
        this.item = item;
        this.soundType = soundType;
        this.drops = drops;
    }

    public Item m_5456_() { return item; }
    public BlockState m_49966_() { return defaultState; }

    /**
     * Copies the fixed drops here; the game rolls the loot table instead.
     */
    public static List<ItemStack> m_49874_(BlockState state, Level level, BlockPos pos, Object blockEntity, Object entity, ItemStack tool) {
        return new ArrayList<>(Arrays.stream(state.m_60734_().drops).map(drop -> new ItemStack(drop.item, drop.count)).toList());
    }

    /**
     * Logged here; the game spawns an item entity.
     */
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) { level.dropped.add(List.of(pos, stack)); }
}
