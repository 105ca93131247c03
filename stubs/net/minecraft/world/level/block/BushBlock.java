// Stand-in for the game's BushBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.PlantType;

public class BushBlock extends Block {
    private final PlantType plantType;
    private final boolean ticking;

    public BushBlock(PlantType plantType, boolean ticking, Item item, SoundType soundType, ItemStack... drops) {
        super(item, soundType, drops);
        this.plantType = plantType;
        this.ticking = ticking;
    }

    /**
     * Chosen at construction here; Forge picks it by block type.
     */
    public PlantType getPlantType(Object level, Object pos) { return plantType; }
    public boolean m_6724_(BlockState state) { return ticking; }
}
