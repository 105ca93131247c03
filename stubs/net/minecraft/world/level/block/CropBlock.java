// Stand-in for the game's CropBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.PlantType;

public class CropBlock extends BushBlock {
    public static final Property<Integer> AGE = new Property<>("age");

    public CropBlock(Item seed, SoundType soundType, ItemStack... drops) {
        // Always ticking here; the game's crops stop ticking when fully grown.
        super(PlantType.CROP, true, seed, soundType, drops);
        defaultState = defaultState.m_61124_(AGE, 0);
    }

    public boolean m_52307_(BlockState state) { return state.m_61143_(AGE) == 7; }
}
