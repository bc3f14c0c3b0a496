// Stand-in for the mod loader's mod file: where the mod's classes lie and their annotation scan.
package net.minecraftforge.fml.loading.moddiscovery;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModFile {
	private final String root;
	private final ModFileScanData scanResult;

	public ModFile(String root, ModFileScanData scanResult) {
		this.root = root;
		this.scanResult = scanResult;
	}

	public ModFileScanData getScanResult() {
		return scanResult;
	}
}
