// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PlayerInteractEvent {
    public static class RightClickBlock {
        public boolean canceled;
        public InteractionResult result;
        private final Player player;
        private final BlockPos pos;

        public RightClickBlock(Player player, BlockPos pos) {
            this.player = player;
            this.pos = pos;
        }

        public Level getWorld() { return player.f_19853_; }
        public Player getPlayer() { return player; }
        public BlockPos getPos() { return pos; }
        /**
         * Fixed here; Forge reports the hand that was used.
         */
        public String getHand() { return "main_hand"; }
        /**
         * Slot 0 here; Forge gives the item held in that hand.
         */
        public ItemStack getItemStack() { return player.m_150109_().f_35974_.get(0); }
        public void setCancellationResult(InteractionResult result) { this.result = result; }
        public void setCanceled(boolean canceled) { this.canceled = canceled; }
    }
}
