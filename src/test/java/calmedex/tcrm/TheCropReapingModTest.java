/*
 * Drives TheCropReapingMod through posted right-click events and checks each outcome. reap places
 * a state at the origin, posts a RightClickBlock and returns three things: the cancellation with
 * its result, the state left there, and the non-empty inventory slots. Per-test fields start
 * fresh, but the bus, the settings, the mod list and the particle list are static and persist
 * between tests.
 */
package calmedex.tcrm;

import static org.junit.jupiter.api.Assertions.*;

import blusunrize.immersiveengineering.common.blocks.plant.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.config.ModConfig;
import org.junit.jupiter.api.*;

public class TheCropReapingModTest {
    /**
     * Static, so putSettingsBack must restore whatever a test changes.
     */
    static final initConfigs config = TheCropReapingMod.CONFIGURATION;
    static final String REAPED = "true SUCCESS", PASSED = "false null";
    /**
     * Stays 0 when a reap cancels the event before NORMAL listeners run.
     */
    static int seenByNormalPriority;

    static {
        // Registered ahead of the mod, so at equal priority this listener would run first.
        MinecraftForge.EVENT_BUS.register(new TheCropReapingModTest());
        // Built once per class and not stored; tests reach it through the bus and CONFIGURATION.
        new TheCropReapingMod();
    }

    final Item seed = new Item("seed"), grain = new Item("grain");
    final SoundType sound = new SoundType(0.5F, 1, "crop.break");
    /**
     * Each reap of this crop yields 1 grain and 2 seeds.
     */
    final CropBlock crop = new CropBlock(seed, sound, new ItemStack(grain, 1), new ItemStack(seed, 2));
    /**
     * air is also what the level returns for an unset position.
     */
    final BlockState young = crop.m_49966_(), ripe = young.m_61124_(CropBlock.AGE, 7), air = Blocks.f_50016_.m_49966_();
    final ServerLevel level = new ServerLevel();
    final Player player = new Player(level);
    final BlockPos pos = new BlockPos(0, 0, 0), above = pos.m_7494_();

    @AfterEach
    void putSettingsBack() {
        config.requiresSeeds.set(false);
        config.giveDropsToPlayer.set(true);
        config.showParticles.set(true);
        config.playSounds.set(true);
    }

    @SubscribeEvent
    public void normalPriority(RightClickBlock event) {
        seenByNormalPriority++;
    }

    // "cancelled result", the state at the spot, the inventory.
    List<Object> reap(Player who, BlockState state) {
        // Each level holds its own states, so the block goes into the clicking player's level.
        who.f_19853_.m_46597_(pos, state);
        RightClickBlock event = new RightClickBlock(who, pos);
        MinecraftForge.EVENT_BUS.post(event);
        // Empty slots are filtered out, so an untouched inventory prints [].
        return List.of(event.canceled + " " + event.result, who.f_19853_.m_8055_(pos),
                who.m_150109_().f_35974_.stream().filter(stack -> stack.count > 0).toList().toString());
    }

    List<Object> reap(BlockState state) {
        return reap(player, state);
    }

    @Test
    void loadRegistersBothConfigs() {
        assertEquals(Map.of(ModConfig.Type.CLIENT, config.CLIENT, ModConfig.Type.SERVER, config.SERVER), ModLoadingContext.get().configs);
    }

    @Test
    void reapsRipeCrop() {
        // The facing value checks that a reap resets only the age.
        BlockState facing = young.m_61124_(BlockStateProperties.f_61374_, "west");
        seenByNormalPriority = 0;
        assertEquals(List.of(REAPED, facing, "[1 grain, 2 seed]"), reap(facing.m_61124_(CropBlock.AGE, 7)));
        assertEquals(List.of(0, 1), List.of(seenByNormalPriority, level.sounds.size()));
        // Stat keys pair a type with its object, so the block count and the item count stay apart.
        assertEquals(List.of("main_hand", 0.005F, 1, 1), List.of(player.swung, player.exhaustion,
                player.stats.get(Stats.f_12949_.m_12902_(crop)), player.stats.get(Stats.f_12982_.m_12902_(seed))));
    }

    @Test
    void leavesTheRestAlone() {
        for (BlockState state : List.of(young.m_61124_(CropBlock.AGE, 6), air)) {
            assertEquals(List.of(PASSED, state, "[]"), reap(state));
        }
    }

    @Test
    void reapsGrownCropAndNetherBushes() {
        for (PlantType type : PlantType.values()) {
            for (boolean growing : new boolean[]{false, true}) {
                // Of these six cases, only the non-ticking CROP and NETHER bushes should be
                // reaped.
                assertEquals(type != PlantType.PLAINS && !growing ? REAPED : PASSED, reap(new BushBlock(type, growing, seed, sound).m_49966_()).get(0));
            }
        }
    }

    @Test
    void reapsStackedPlants() {
        // This is pos plus three, which leaves air at pos plus two.
        BlockPos beyondAir = above.m_7494_().m_7494_();
        level.m_46597_(above, young);
        level.m_46597_(beyondAir, ripe);
        // pos and above both drop, giving 1+1 grain and 2+2 seeds; the plant past the air gap is
        // untouched.
        assertEquals(List.of(REAPED, young, "[2 grain, 4 seed]"), reap(ripe));
        assertEquals(List.of(air, ripe, "[1, 1]"), List.of(level.m_8055_(above), level.m_8055_(beyondAir), player.stats.values().toString()));
    }

    @Test
    void requiresSeeds() {
        BlockState ripeSeedless = new CropBlock(seed, sound, new ItemStack(grain, 1)).m_49966_().m_61124_(CropBlock.AGE, 7);
        config.requiresSeeds.set(true);
        // One of the two seeds is spent to replant, leaving 1 grain and 1 seed.
        assertEquals(List.of(REAPED, young, "[1 grain, 1 seed]"), reap(ripe));
        // The leftover seed replants this seedless crop; the next reap has no seed, so the spot
        // becomes air.
        assertEquals(List.of(REAPED, ripeSeedless.m_61124_(CropBlock.AGE, 0), "[2 grain]"), reap(ripeSeedless));
        assertEquals(List.of(REAPED, air, "[3 grain]"), reap(ripeSeedless));
    }

    @Test
    void dropsWhatIsNotGiven() {
        config.giveDropsToPlayer.set(false);
        assertEquals(List.of(REAPED, young, "[]"), reap(ripe));
        assertEquals("[[" + pos + ", 1 grain], [" + pos + ", 2 seed]]", level.dropped.toString());
        config.giveDropsToPlayer.set(true);
        // With all 36 slots at 64 grain nothing fits, so both drops spill, making 4 in all.
        for (ItemStack slot : player.m_150109_().f_35974_) {
            slot.item = grain;
            slot.count = 64;
        }
        reap(ripe);
        assertEquals(List.of(4, List.of()), List.of(level.dropped.size(), level.sounds));
    }

    @Test
    void reapsHempOnlyWithItsMod() {
        BlockState bottom0 = new HempBlock(seed, sound, new ItemStack(grain, 1)).m_49966_(), top = bottom0.m_61124_(HempBlock.GROWTH, EnumHempGrowth.TOP0);
        // The mod list is a shared singleton, so the id is removed before the last check.
        ModList.get().loaded.add("immersiveengineering");
        level.m_46597_(above, top);
        assertEquals(List.of(REAPED, bottom0, "[2 grain]"), reap(bottom0.m_61124_(HempBlock.GROWTH, EnumHempGrowth.BOTTOM4)));
        assertEquals(List.of(REAPED, air, "[3 grain]"), reap(top));
        assertEquals(PASSED, reap(bottom0.m_61124_(HempBlock.GROWTH, EnumHempGrowth.BOTTOM3)).get(0));
        ModList.get().loaded.clear();
        // Without the id loaded, a TOP0 goes back to the default BOTTOM0 instead of air.
        assertEquals(List.of(REAPED, bottom0, "[4 grain]"), reap(top));
    }

    @Test
    void clientShowsParticlesAndSound() {
        Player client = new Player(new ClientLevel());
        List<List<Object>> shown = Minecraft.m_91087_().f_91061_.shown;
        // This list lives on the shared client singleton, so it is cleared to keep earlier clicks
        // out of the count.
        shown.clear();
        assertEquals(List.of(REAPED, ripe, "[]"), reap(client, ripe));
        // 0.75 and 0.8 equal (0.5 + 1) / 2 and 1 × 0.8 from this SoundType.
        assertEquals(List.of(List.of(List.of(pos, ripe)), "[[crop.break, BLOCKS, 0.75, 0.8]]"), List.of(shown, client.f_19853_.sounds.toString()));
        config.showParticles.set(false);
        config.playSounds.set(false);
        assertEquals(REAPED, reap(client, ripe).get(0));
        assertEquals(List.of(1, 1), List.of(shown.size(), client.f_19853_.sounds.size()));
    }
}
