// Does the loader's part: makes the mod and a level on each side, then right-clicks wheat.
import calmedex.tcrm.TheCropReapingMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock;

public class ReapExample {
    /**
     * Each round sets wheat of that age on the client side, then on the server side, and clicks
     * it.
     */
    public static void main(String[] args) {
        // The instance is not kept; the clicks below reach the mod through whatever its
        // constructor registers.
        new TheCropReapingMod();
        Item seeds = new Item("wheat_seeds");
        // Each reap of this wheat yields 1 wheat and 2 seeds; the seed item is also the block's
        // item.
        CropBlock wheat = new CropBlock(seeds, new SoundType(1, 1, "block.crop.break"), new ItemStack(new Item("wheat"), 1), new ItemStack(seeds, 2));
        Player client = new Player(new ClientLevel()), player = new Player(new ServerLevel());
        BlockPos pos = new BlockPos(0, 64, 0);
        for (int age : new int[]{3, 7}) {
            boolean cancelled = false;
            for (Player side : new Player[]{client, player}) {
                side.f_19853_.m_46597_(pos, wheat.m_49966_().m_61124_(CropBlock.AGE, age));
                // This is overwritten on each pass, so after the loop it holds the server side's
                // result.
                cancelled = MinecraftForge.EVENT_BUS.post(new RightClickBlock(side, pos));
            }
            // Particles come from one shared client instance and sounds from the client level, so
            // both counts add up across rounds.
            System.out.println("Clicked wheat of age " + age + ": cancelled " + cancelled + ", age now " + player.f_19853_.m_8055_(pos).m_61143_(CropBlock.AGE)
                    + ", inventory " + player.m_150109_().f_35974_.stream().filter(stack -> stack.count > 0).toList()
                    + ", client particles " + Minecraft.m_91087_().f_91061_.shown.size() + ", sounds " + client.f_19853_.sounds);
        }
    }
}
