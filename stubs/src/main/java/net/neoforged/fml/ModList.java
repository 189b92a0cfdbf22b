// Stand-in for FML's ModList: the ids of the mods that were loaded.
package net.neoforged.fml;

import java.util.LinkedHashSet;
import java.util.Set;

public class ModList {

    private static final ModList INSTANCE = new ModList();

    public final Set<String> loaded = new LinkedHashSet<>();

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return loaded.contains(modId);
    }
}
