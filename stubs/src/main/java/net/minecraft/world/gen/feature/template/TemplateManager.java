// Stand-in for the game's template manager: one template per name, made empty on first request
// (the stand-in reads no structure files).
package net.minecraft.world.gen.feature.template;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TemplateManager {
	private final Map<ResourceLocation, Template> templates = new LinkedHashMap<>();

	/** getTemplateDefaulted: the template of that name, made empty when first asked for. */
	public Template func_200220_a(ResourceLocation name) {
		return templates.computeIfAbsent(name, Template::new);
	}

	/** getTemplate: the template of that name if already made, else null. */
	public Template func_200219_b(ResourceLocation name) {
		return templates.get(name);
	}

}
