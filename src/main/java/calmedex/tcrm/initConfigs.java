/*
 * Builds two Forge config specs: a server one with requiresSeeds and giveDropsToPlayer, and a
 * client one with showParticles and playSounds. The mod constructor registers SERVER and CLIENT,
 * and the harvest handler reads the BooleanValue fields with get() at event time.
 */
package calmedex.tcrm;

import net.minecraftforge.common.ForgeConfigSpec;

public class initConfigs {
    public final ForgeConfigSpec SERVER;
    public final ForgeConfigSpec CLIENT;
    /**
     * Assigned only in the constructor; these handles stay tied to the spec they were defined in.
     */
    public ForgeConfigSpec.BooleanValue requiresSeeds;
    public ForgeConfigSpec.BooleanValue giveDropsToPlayer;
    public ForgeConfigSpec.BooleanValue showParticles;
    public ForgeConfigSpec.BooleanValue playSounds;

    public initConfigs() {
        ForgeConfigSpec.Builder SERVER_BUILDER = new ForgeConfigSpec.Builder();
        // The server section is named "The Crop Reaping Mod" and the client section "The Crop
        // Reaping mod"; they differ only in capitalization.
        SERVER_BUILDER.push("The Crop Reaping Mod");
        requiresSeeds = SERVER_BUILDER
                .comment("Requires seeds for auto planting?  Default: false", "eg: If you harvest carrots, then you must have carrots in your inventory to auto-re-plant")
                .define("requiresSeeds",false);
        giveDropsToPlayer = SERVER_BUILDER
                .comment("When player reaps a crop, the drops go straight into inventory?  Default: true")
                .define("giveDropsToPlayer", true);
        SERVER_BUILDER.pop();
        // Every define must come before build, and pop must close the pushed section first.
        SERVER = SERVER_BUILDER.build();

        ForgeConfigSpec.Builder CLIENT_BUILDER = new ForgeConfigSpec.Builder();
        CLIENT_BUILDER.push("The Crop Reaping mod");
        showParticles = CLIENT_BUILDER
                .comment("Show crop breaking particles?  Default: true")
                .define("showParticles", true);
        playSounds = CLIENT_BUILDER
                .comment("Play crop breaking sounds?  Default: true")
                .define("playSounds", true);
        CLIENT_BUILDER.pop();
        CLIENT = CLIENT_BUILDER.build();
    }
}
