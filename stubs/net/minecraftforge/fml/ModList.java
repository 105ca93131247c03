// Stand-in for Forge's ModList.
package net.minecraftforge.fml;

import java.util.*;

public class ModList {
    private static final ModList instance = new ModList();
    public final Set<String> loaded = new HashSet<>();

    public static ModList get() { return instance; }
    /**
     * Gives the id here; Forge gives a ModContainer.
     */
    public Optional<String> getModContainerById(String id) { return Optional.of(id).filter(loaded::contains); }
}
