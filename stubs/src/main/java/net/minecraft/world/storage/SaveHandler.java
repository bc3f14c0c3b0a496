// Stand-in for the game's (older generation) save handler: only hands out the structure templates.
package net.minecraft.world.storage;

import net.minecraft.world.gen.feature.template.TemplateManager;

public class SaveHandler {
	private final TemplateManager templates = new TemplateManager();

	public TemplateManager func_186340_h() { // getStructureTemplateManager
		return templates;
	}
}
