// Stand-in for the mod loader's rendering registry: keeps the renderer factory registered for
// each entity type (and, in the older form, each entity class) and builds the renderers into a
// dispatcher when loadEntityRenderers is called.
package net.minecraftforge.fml.client.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
	private static final Map<EntityType<?>, IRenderFactory<?>> ENTITY_RENDERERS = new LinkedHashMap<>();
	private static final Map<Class<? extends Entity>, IRenderFactory<?>> ENTITY_RENDERERS_OLD = new LinkedHashMap<>();

	public static synchronized <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityType,
			IRenderFactory<? super T> renderFactory) {
		ENTITY_RENDERERS.put(Objects.requireNonNull(entityType, "entity type"), renderFactory);
	}

	public static synchronized <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass,
			IRenderFactory<? super T> renderFactory) {
		ENTITY_RENDERERS_OLD.put(Objects.requireNonNull(entityClass, "entity class"), renderFactory);
	}

	public static synchronized void loadEntityRenderers(EntityRendererManager manager) {
		ENTITY_RENDERERS.forEach((type, factory) -> manager.field_78729_o.put(type, factory.createRenderFor(manager)));
		ENTITY_RENDERERS_OLD.forEach((cls, factory) -> manager.classRenderers.put(cls, factory.createRenderFor(manager)));
	}

	/** Stand-in reader: the factories registered by entity type. */
	public static Map<EntityType<?>, IRenderFactory<?>> entityRenderers() {
		return Collections.unmodifiableMap(ENTITY_RENDERERS);
	}

	/** Stand-in reader: the factories registered by entity class (older form). */
	public static Map<Class<? extends Entity>, IRenderFactory<?>> entityRenderersByClass() {
		return Collections.unmodifiableMap(ENTITY_RENDERERS_OLD);
	}
}
