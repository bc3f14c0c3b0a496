// Stand-in for the mod loader: the id of the mod whose code is running, used for bare registry names.
package net.minecraftforge.registries;

public final class ModLoadingState {
	private static String active = "minecraft";

	private ModLoadingState() {
	}

	public static String activeModId() {
		return active;
	}

	public static void setActiveModId(String modId) {
		active = modId;
	}
}
