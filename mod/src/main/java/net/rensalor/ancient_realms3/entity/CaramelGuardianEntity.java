/*
 * Defines a hostile mob: its entity type and spawn egg, its server-side behaviour, and its client
 * model, renderer and glowing overlay layer. initElements builds the static entity type first. The
 * spawn egg, the client spawn constructor and the renderer set up in registerModels all read that
 * static field, so it must be set before any of them run. CustomEntity passes damage and per-tick
 * events to two procedure classes through a map of named values. The same four-part model is drawn
 * twice, once with the base texture and once by GlowingLayer with an emissive overlay.
 */
package net.rensalor.ancient_realms3.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.item.CaramelEyeItem;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.CaramelGuardianAttackProcedure;
import net.rensalor.ancient_realms3.procedures.CaramelGuardianOnEntityTickUpdateProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class CaramelGuardianEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other member that reads it depends on that order.
	 */
	public static EntityType entity = null;
	public CaramelGuardianEntity(AncientRealms3ModElements instance) {
		super(instance, 493);
		// Registering this instance on the mod event bus is what lets the annotated registerModels
		// method receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder gives a 1-wide, 3.9-tall hitbox, a tracking range of 64 and updates every 3
		// ticks. The custom client factory routes client spawns through the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 3.9f))
				.func_206830_a("caramelguardian").setRegistryName("caramelguardian");
		// The supplier reads the static field when it is called, not when the lambda is created.
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier so it sees the finished entity type; the two
		// negative ints are its two egg colours.
		elements.items.add(() -> new SpawnEggItem(entity, -26368, -65536, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("caramelguardian_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// The anonymous renderer adds the glowing layer in its initializer and fixes the base
			// texture for every instance. The shadow size is 1.
			return new MobRenderer(renderManager, new ModelCaramelGuardian(), 1f) {
				{
					this.func_177094_a(new GlowingLayer(this));
				}
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/arameluardian.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {

		/**
		 * Used on the client when a spawn packet arrives; it depends on the static entity type
		 * already being built.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Gives 10 experience on death, turns AI on and enables persistence. Together with
			// canDespawn returning false, the mob is never removed by distance.
			field_70728_aV = 10;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet, which pairs with the custom client factory given to
			// the builder.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// In both selectors a lower priority number is preferred. Target selection runs
			// revenge targeting first, then the nearest visible player. Movement runs the
			// 1.2-speed melee attack before looking at players within 30 blocks.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this)).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2D, true));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 30.0F));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Always drops exactly one caramel eye in addition to the normal loot, whatever the
			// looting level.
			this.func_199701_a_(new ItemStack(CaramelEyeItem.block, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Reuses the vanilla elder guardian ambient, hurt and death sounds, looked up by name
			// in the Forge sound registry.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.elder_guardian.ambient"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.elder_guardian.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.elder_guardian.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The attack procedure runs before the fall and drown checks. It therefore fires even
			// for damage this mob then ignores.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				CaramelGuardianAttackProcedure.executeProcedure($_dependencies);
			}
			// Fall and drowning damage are compared by identity against the shared vanilla
			// sources. They are refused with false, so the mob takes no damage from them.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// The base tick runs first; the tick procedure then gets the position and world, but
			// not the entity itself.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				CaramelGuardianOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is checked for null before its base value is set. Here speed is 0.3,
			// max health 200 and armor 0.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// Attack damage is registered if absent, so the unconditional set on the next line
			// cannot hit null. It ends at a base of 7.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
		}

	}

	public static class ModelCaramelGuardian extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer Head;
		public ModelCaramelGuardian() {
			// A 128x128 texture sheet. The box texture offsets below, such as 96,94 with a 16-high
			// box, stay inside it.
			field_78090_t = 128;
			field_78089_u = 128;
			body = new ModelRenderer(this);
			// Rotation points are in model units, with 24 near the feet. The body boxes sit high
			// above it at -54 and -46, making a cross-beam on a pillar.
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(body, 0, 52, -16.0F, -54.0F, -4.0F, 32, 8, 8, 0.0F, false);
			addBoxHelper(body, 0, 68, -4.0F, -46.0F, -4.0F, 8, 20, 8, 0.0F, false);
			leg1 = new ModelRenderer(this);
			// Each leg pivots near the beam's ends at x = ±16. The x-rotation set in
			// setRotationAngles swings its whole box group about that point.
			leg1.func_78793_a(16.0F, -26.0F, 0.0F);
			addBoxHelper(leg1, 96, 70, 0.0F, -12.0F, -4.0F, 8, 50, 8, 0.0F, false);
			addBoxHelper(leg1, 66, 78, -2.0F, 38.0F, -6.0F, 12, 12, 12, 0.0F, false);
			addBoxHelper(leg1, 80, 70, 0.0F, -4.0F, 4.0F, 8, 8, 16, 0.0F, false);
			addBoxHelper(leg1, 80, 70, 0.0F, -4.0F, -20.0F, 8, 8, 16, 0.0F, false);
			addBoxHelper(leg1, 96, 94, 0.0F, 4.0F, -20.0F, 8, 16, 8, 0.0F, false);
			addBoxHelper(leg1, 96, 70, 0.0F, 4.0F, 12.0F, 8, 16, 8, 0.0F, false);
			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(-16.0F, -25.0F, 0.0F);
			addBoxHelper(leg2, 96, 0, -8.0F, -13.0F, -4.0F, 8, 50, 8, 0.0F, false);
			addBoxHelper(leg2, 80, 24, -8.0F, -5.0F, 4.0F, 8, 8, 16, 0.0F, false);
			addBoxHelper(leg2, 80, 24, -8.0F, -5.0F, -20.0F, 8, 8, 16, 0.0F, false);
			addBoxHelper(leg2, 58, 12, -10.0F, 37.0F, -6.0F, 12, 12, 12, 0.0F, false);
			addBoxHelper(leg2, 72, 8, -8.0F, 3.0F, -20.0F, 8, 16, 8, 0.0F, false);
			addBoxHelper(leg2, 72, 16, -8.0F, 3.0F, 12.0F, 8, 16, 8, 0.0F, false);
			Head = new ModelRenderer(this);
			// The head hangs at y = -2 with its cube extending down from there. Its yaw and pitch
			// come from the look angles.
			Head.func_78793_a(0.0F, -2.0F, 0.0F);
			addBoxHelper(Head, 0, 96, -8.0F, 0.0F, -8.0F, 16, 16, 16, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Only these four root parts are drawn, and each carries the colour and alpha passed
			// in by the caller.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The two legs get opposite signs, so they swing out of phase. For example, with f = 0
			// and f1 = 0.5, leg1 gets 0.5 rad and leg2 gets -0.5 rad.
			this.leg1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// Converts degrees to radians by dividing by 180/π; a 90 degree head yaw becomes about
			// 1.571 rad.
			this.Head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.Head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.leg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}
		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing,
				float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// The overlay texture goes through the eyes render type, which draws it as an emissive
			// layer over the base pass.
			IVertexBuilder ivertexbuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/arameluardian_overlay.png")));
			// Passes a fixed light value instead of packedLightIn, so the overlay ignores the
			// mob's world lighting. It uses no hurt overlay and full white colour.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float originX, float originY, float originZ, int dimX,
			int dimY, int dimZ, float delta) {
		// Keeps the renderer's current mirror flag by passing it back in unchanged.
		addBoxHelper(modelRenderer, texOffX, texOffY, originX, originY, originZ, dimX, dimY, dimZ, delta, modelRenderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float originX, float originY, float originZ, int dimX,
			int dimY, int dimZ, float delta, boolean mirror) {
		// The mirror flag belongs to the whole renderer, not to one box, so it stays set for any
		// later boxes added without an explicit flag.
		modelRenderer.field_78809_i = mirror;
		// The empty part name is passed as is; the texture offsets come last in this call, after
		// the delta.
		modelRenderer.func_217178_a("", originX, originY, originZ, dimX, dimY, dimZ, delta, texOffX, texOffY);
	}
}
