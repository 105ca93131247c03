// Stand-in for the hemp mod's HempBlock.
package blusunrize.immersiveengineering.common.blocks.plant;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.PlantType;

public class HempBlock extends BushBlock {
    public static final Property<EnumHempGrowth> GROWTH = new Property<>("growth");

    public HempBlock(Item seed, SoundType sound, ItemStack... drops) {
        super(PlantType.CROP, false, seed, sound, drops);
        defaultState = defaultState.m_61124_(GROWTH, EnumHempGrowth.BOTTOM0);
    }
}
