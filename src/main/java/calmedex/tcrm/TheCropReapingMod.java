/*
 * Turns a right-click on a ripe plant into a harvest-and-replant, then cancels the normal
 * interaction. onRightClickBlock first decides ripeness from the block type: crop blocks, crop or
 * nether bushes, or Immersive Engineering hemp when that mod is loaded. On the server it gathers
 * drops from the clicked block and any identical blocks stacked above it. It then optionally
 * consumes one seed, hands the drops to the player or the world, and either places a fresh plant
 * or clears the spot. Settings come from the shared CONFIGURATION, whose specs the constructor
 * registers before subscribing to events.
 */
package calmedex.tcrm;

import blusunrize.immersiveengineering.common.blocks.plant.EnumHempGrowth;
import blusunrize.immersiveengineering.common.blocks.plant.HempBlock;

import com.mojang.logging.LogUtils;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.slf4j.Logger;

@Mod(TheCropReapingMod.MOD_ID)
public class TheCropReapingMod {
    public static final String MOD_ID = "tcrm";
    public static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Static so the specs exist before the constructor registers them, and so the handler reads
     * the same BooleanValue fields that registration binds.
     */
    public static final initConfigs CONFIGURATION = new initConfigs();


    public TheCropReapingMod() {
        // The client spec holds the particle and sound switches and the server spec holds the
        // harvest rules, so each side reads its own file.
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, CONFIGURATION.CLIENT);
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, CONFIGURATION.SERVER);

        // Registering the instance rather than the class is what subscribes the non-static
        // onRightClickBlock.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent(priority=EventPriority.HIGH)
    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {

        Level world = event.getWorld();
        Player player = event.getPlayer();
        BlockPos blockPos = event.getPos();
        BlockState blockState = world.m_8055_(blockPos);
        Block block = blockState.m_60734_();

        // Both flags start false, so a block that is neither a CropBlock nor a BushBlock falls
        // through and the event is left untouched.
        boolean isOfAge = false;
        boolean isImmersiveTop = false;

        if (block instanceof CropBlock) {
            CropBlock crop = (CropBlock) block;
            isOfAge = crop.m_52307_(blockState);
        } else if (block instanceof BushBlock) {
            BushBlock bush = (BushBlock) block;
            // Only CROP and NETHER plant types qualify; any other bush stays unripe.
            isOfAge = bush.getPlantType(world, blockPos) == PlantType.CROP || bush.getPlantType(world, blockPos) == PlantType.NETHER;
            // a bush that still ticks randomly is still growing
            isOfAge = isOfAge && !bush.m_6724_(blockState);

            // The HempBlock test runs only when the immersiveengineering mod is present.
            if(ModList.get().getModContainerById("immersiveengineering").isPresent()){
                if (block instanceof HempBlock) {
                    EnumHempGrowth growth = blockState.m_61143_(HempBlock.GROWTH);
                    // For hemp this replaces the bush result: only TOP0 and BOTTOM4 are ripe, and
                    // TOP0 also marks a top piece that is cleared rather than replanted.
                    isOfAge = (growth == EnumHempGrowth.TOP0 || growth == EnumHempGrowth.BOTTOM4);
                    isImmersiveTop = (growth == EnumHempGrowth.TOP0);
                }
            }
        }

        // Both sides enter here: the server branch changes the world, the client branch plays
        // effects, and both cancel the event.
        if(isOfAge) {
            boolean hasSeed = false;
            // Seeds are matched against this item by identity, both in the drops and in the
            // inventory.
            Item seedItem = blockState.m_60734_().m_5456_();
            // if it is the server...
            if (world instanceof ServerLevel) {
                ServerLevel serverWorld = (ServerLevel)world;
                // then we are good... proceed
                player.m_21011_(event.getHand(), true);

                // Stacks for the clicked block are collected first; stacks from blocks above are
                // appended, so everything is delivered together further down.
                List<ItemStack> dropList = Block.m_49874_(blockState, serverWorld, blockPos, null, player, event.getItemStack());

                // also harvest any blocks of the same plant stacked above
                BlockPos currentPos = blockPos;
                // Stops at the first block that differs from the clicked one. For example, with
                // the same plant at heights 65 and 66 above a click at 64 and something else at
                // 67, two extra blocks are harvested and removed.
                while (true) {
                    currentPos = currentPos.m_7494_();
                    BlockState iterBlockState = world.m_8055_(currentPos);
                    Block currentBlock = iterBlockState.m_60734_();
                    // Compares Block instances, not states, so an identical plant of any age above
                    // counts.
                    if (currentBlock != block) {
                        break;
                    } else {
                        dropList.addAll(
                                Block.m_49874_(iterBlockState, serverWorld, currentPos, null, player, event.getItemStack())
                        );
                        // destroy the block without dropping an item at the coordinates
                        world.m_46597_(currentPos, Blocks.f_50016_.m_49966_());
                    }
                }

                // One seed is taken from the drops first, then from the inventory list; if neither
                // has one, the block is cleared.
                if(CONFIGURATION.requiresSeeds.get()){
                    // Taking the seed from dropList shrinks what is delivered later. For example,
                    // three carrots dropped with a carrot seedItem leaves two for the player.
                    for (ItemStack drop : dropList) {
                        if (drop.m_41720_() == seedItem) {
                            hasSeed = true;
                            drop.m_41774_(1);
                            break;
                        }
                    }
                    if(!hasSeed){
                        for (ItemStack stack : player.m_150109_()
                                .f_35974_) {
                            if (stack.m_41720_() == seedItem) {
                                hasSeed = true;
                                stack.m_41774_(1);
                                break;
                            }
                        }
                    }
                } else {
                    // With requiresSeeds off, a replant always follows.
                    hasSeed=true;
                }
                if(CONFIGURATION.giveDropsToPlayer.get()) {
                    // A lambda cannot assign a local boolean; this records whether any stack went
                    // into the inventory.
                    AtomicBoolean isSound = new AtomicBoolean(false);
                    dropList.forEach(item -> {
                        // A stack the inventory call rejects is spawned at the plant's position
                        // instead.
                        if(!player.m_150109_().m_36054_(item)) {
                            Block.m_49840_(world, blockPos,item);
                        } else {
                            isSound.set(true);
                        }
                    });
                    // Plays once no matter how many stacks went in. The pitch is ((a - b) * 0.7 +
                    // 1) * 2 with a and b in [0,1), giving a range of about 0.6 to 3.4.
                    if(isSound.get()) {
                        player.f_19853_.m_6263_(
                                null,
                                player.m_20185_(),
                                player.m_20186_(),
                                player.m_20189_(),
                                SoundEvents.f_12019_,
                                SoundSource.PLAYERS,
                                0.2F,
                                ((player.m_21187_().nextFloat() - player.m_21187_().nextFloat()) * 0.7F + 1.0F) * 2.0F
                        );
                    }
                } else {
                    // With giveDropsToPlayer off, every stack is spawned at the clicked position.
                    dropList.forEach(item -> {
                        Block.m_49840_(world, blockPos,item);
                    });
                }

                player.m_36399_(0.005f);

                // Counted once per click, even when stacked blocks above were harvested too.
                player.m_6278_(
                        Stats.f_12949_.m_12902_(block),
                        1
                );

                //Replant
                if (hasSeed){
                    // A hemp top piece is cleared here instead of being replaced with a fresh
                    // block.
                    if(isImmersiveTop){
                        world.m_46597_(blockPos, Blocks.f_50016_.m_49966_());
                    } else {
                        // Built from block rather than blockState, so the harvested state's
                        // properties are not carried over except the one copied below.
                        BlockState updatedBlockState = block.m_49966_();
                        Collection<Property<?>> propCollection = blockState.m_61147_();

                        // keep the direction the original block was facing
                        if (propCollection.stream().anyMatch(property -> property.equals(BlockStateProperties.f_61374_))) {
                            updatedBlockState = updatedBlockState.m_61124_(
                                    BlockStateProperties.f_61374_,
                                    blockState.m_61143_(BlockStateProperties.f_61374_)
                            );
                        }

                        world.m_46597_(blockPos, updatedBlockState);

                        // A second stat, keyed by the seed item, is recorded only when something
                        // was actually planted.
                        player.m_6278_(
                                Stats.f_12982_.m_12902_(seedItem),
                                1
                        );
                    }
                } else {
                    // Without a seed, nothing is put back.
                    world.m_46597_(blockPos, Blocks.f_50016_.m_49966_());
                }
            }

            // This runs separately from the server branch above; it casts world to ClientLevel and
            // reads the client-side switches.
            if(world.f_46443_) {
                if(CONFIGURATION.showParticles.get())
                    Minecraft.m_91087_().f_91061_.m_107355_(blockPos, blockState);
                if(CONFIGURATION.playSounds.get()) {
                    // For example, a sound type value of 1.0 gives a volume of (1.0 + 1) / 2 =
                    // 1.0; the other value is scaled by 0.8.
                    SoundType soundType = blockState.getSoundType(world,blockPos,null);
                    ((ClientLevel) world).m_104677_(
                            blockPos,
                            soundType.m_56775_(),
                            SoundSource.BLOCKS,
                            (soundType.m_56773_() + 1.0F) / 2.0F,
                            soundType.m_56774_() * 0.8F,
                            false
                    );
                }
            }
            // Marking success and cancelling together stop the normal right-click handling on
            // whichever side ran this.
            event.setCancellationResult(InteractionResult.SUCCESS);
            event.setCanceled(true);
        }
    }
}
