// Stand-in for the game's entity render dispatcher: holds the renderer made for each entity type
// (and, for the older registration, each entity class), finds an entity's renderer and renders
// it at a position. Nothing is drawn.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class EntityRendererManager {
	public final TextureManager field_78724_e; // textureManager
	public final Map<EntityType<?>, EntityRenderer<?>> field_78729_o = new HashMap<>(); // renderers
	/** Renderers registered by entity class (older registration). */
	public final Map<Class<? extends Entity>, EntityRenderer<?>> classRenderers = new HashMap<>();

	public EntityRendererManager(TextureManager textureManager) {
		this.field_78724_e = textureManager;
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entity) { // getRenderer
		EntityRenderer<?> renderer = field_78729_o.get(entity.func_200600_R());
		for (Class<?> c = entity.getClass(); renderer == null && c != null; c = c.getSuperclass())
			renderer = classRenderers.get(c);
		return (EntityRenderer<? super T>) renderer;
	}

}
