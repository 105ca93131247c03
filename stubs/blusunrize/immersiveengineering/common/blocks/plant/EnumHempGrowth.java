// Stand-in for the hemp mod's EnumHempGrowth.
package blusunrize.immersiveengineering.common.blocks.plant;

public enum EnumHempGrowth { BOTTOM0, BOTTOM1, BOTTOM2, BOTTOM3, BOTTOM4, TOP0 }
