/*
 * Supplies the client renderer for a thrown blob entity. A handler instance, once it is on the mod
 * event bus, answers the model registry event by registering a factory for its entity type. The
 * factory builds a mob renderer that holds a fresh cube model of the handler's size and casts a
 * 0.3 shadow, and it returns the handler's texture for every entity. Each frame the model first
 * sets its turn from the entity's age and then draws the cube.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.QueenMoctosThrowProjectileEntity;

/**
 * Client-only. Draws a thrown moctos blob as one spinning cube. The no-argument handler binds the
 * queen's 3-block projectile; the other one lets a smaller thrown blob share the model.
 */
@OnlyIn(Dist.CLIENT)
public class QueenMoctosThrowProjectileRenderer {
	public static class ModelRegisterHandler {
		/**
		 * The entity type, texture path and cube edge are fixed at construction, and every
		 * renderer this handler registers uses all three.
		 */
		private final EntityType type;
		private final String texture;
		private final float size;

		public ModelRegisterHandler() {
			this(QueenMoctosThrowProjectileEntity.entity, "ancient_realms3:textures/queen_moctos_throw_projectile.png", 40);
		}

		public ModelRegisterHandler(EntityType type, String texture) {
			this(type, texture, 14);
		}

		/**
		 * Both public constructors end here, with an edge of 40 units for the queen's blob and 14
		 * for any other type.
		 */
		private ModelRegisterHandler(EntityType type, String texture, float size) {
			this.type = type;
			this.texture = texture;
			this.size = size;
		}

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(type, renderManager -> new MobRenderer(renderManager, new Modelmoctos_throw(size), 0.3f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation(texture);
				}
			});
		}
	}

	/**
	 * A single cube of the given edge length standing on the entity's feet; it turns about the
	 * vertical axis as the entity ages.
	 */
	public static class Modelmoctos_throw extends EntityModel<Entity> {
		private final ModelRenderer ball;

		public Modelmoctos_throw(float size) {
			field_78090_t = 256;
			field_78089_u = 128;
			ball = new ModelRenderer(this);
			ball.func_78793_a(0.0F, 24.0F, 0.0F);
			// With size 14 the box runs from -7 to 7 in x and z and from -14 to 0 in y, so its
			// base sits on the pivot at y 24.
			ball.func_78784_a(0, 0).func_228303_a_(-size / 2, -size, -size / 2, size, size, size, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			ball.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The turn is ageInTicks / 8 radians, so a full turn takes about 50 ticks (2π × 8).
			this.ball.field_78796_g = ageInTicks / 8;
		}
	}
}
