// Stand-in for the mod loader's list of loaded mod files.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

/**
 * Holds mod file infos added in order; lookup returns the first declaring the id, else null.
 */
public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final List<ModFileInfo> files = new ArrayList<>();

	public static ModList get() {
		return INSTANCE;
	}

	public void add(ModFileInfo info) {
		files.add(info);
	}

	public ModFileInfo getModFileById(String modId) {
		for (ModFileInfo info : files)
			if (info.getModIds().contains(modId))
				return info;
		return null;
	}

}
