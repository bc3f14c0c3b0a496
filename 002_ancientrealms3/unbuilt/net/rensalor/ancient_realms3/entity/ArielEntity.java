/*
 * Registers a small creature-class mob that moves as a flier. Its constructor swaps in a flying
 * movement controller and path navigator, and every func_70636_d call re-applies
 * func_189654_d(true). The mob ignores six kinds of damage and has a single wandering goal. Its
 * renderer uses Modelariel, a tree of boxes hung from one root part, in which the legs and the
 * arms swing in opposite phase with limb movement. The static entity field is null until
 * initElements fills it, and the renderer and the packet constructor both read it.
 */
package net.rensalor.ancient_realms3.entity;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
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

@AncientRealms3ModElements.ModElement.Tag
public class ArielEntity extends AncientRealms3ModElements.ModElement {
	public static EntityType entity = null;

	public ArielEntity(AncientRealms3ModElements instance) {
		// 517 goes unchanged to the superclass. The bus registration lets registerModels receive
		// ModelRegistryEvent.
		super(instance, 517);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Unlike the creeper element, this uses CREATURE classification, a tracking range of 200,
		// and an extra func_220320_c() step before the size values 0.4f and 0.5f.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(200).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.4f, 0.5f)
				.func_206830_a("ariel").setRegistryName("ariel"));
		// Only the entity type is queued here. No spawn egg item or biome spawn entries are
		// created for this mob in this element.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// 0.3f is passed to MobRenderer together with the model. The texture path is fixed and
			// does not depend on the entity argument.
			return new MobRenderer(renderManager, new Modelariel(), 0.3f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/ariel.png");
				}
			};
		});
	}
	
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is ignored; construction needs the static type to be set already.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 1;
			func_94061_f(false);
			func_110163_bv();
			// Both replacements are made after super(type, world), so field_70170_p already holds
			// the world the navigator is built with.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// This is the only goal added, with speed 1. No target selector goals are set, so
			// nothing here makes the mob pick targets.
			this.field_70714_bg.func_75776_a(1, new WaterAvoidingRandomWalkingGoal(this, 1));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		// Flying entity: no fall damage
		public void func_180430_e(float fallDistance, float multiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage whose func_76364_f() is an arrow or a thrown potion, or any of four fixed
			// DamageSource constants, is refused by returning false without reaching super. Every
			// other source, including one whose func_76364_f() is null, falls through to super.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Same pattern as the creeper: the first three attributes are set only if present,
			// while field_111264_e and field_193334_e are registered when missing because their
			// values are then set unconditionally.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(4);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		/**
		 * An empty body, so none of the superclass handling for these arguments ever runs.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// Gravity stays disabled whatever value is passed
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Called after super so the value is re-applied every time, even if superclass logic
			// changed it during this call.
			func_189654_d(true);
		}
	}
		public static class Modelariel extends EntityModel<Entity> {
			private final RendererModel ariel;
			private final RendererModel head_body;
			private final RendererModel moveables;
			private final RendererModel legs;
			private final RendererModel leg1;
			private final RendererModel leg2;
			private final RendererModel arms;
			private final RendererModel arm1;
			private final RendererModel arm2;
			private final RendererModel extras;
			private final RendererModel wings;
			private final RendererModel wing1;
			private final RendererModel wing2;

			public Modelariel() {
				// Both dimensions are set to 32, and the UV offsets in the ModelBox calls below
				// are given against that size.
				field_78090_t = 32;
				field_78089_u = 32;

				ariel = new RendererModel(this);
				// The root is offset by 24 on the second axis and given a y rotation of 3.1416,
				// which is Math.PI to four places. Every other part hangs beneath it.
				ariel.func_78793_a(0.0F, 24.0F, 0.0F);
				setRotationAngle(ariel, 0.0F, 3.1416F, 0.0F);
				

				head_body = new RendererModel(this);
				head_body.func_78793_a(0.0F, 0.0F, 0.0F);
				ariel.func_78792_a(head_body);
				// The head and body box is 6 by 6 by 6 starting at (-3, -8, -3). The smaller 2 by
				// 2 by 2 box sits above and behind it.
				head_body.field_78804_l.add(new ModelBox(head_body, 0, 0, -3.0F, -8.0F, -3.0F, 6, 6, 6, 0.0F, false));
				head_body.field_78804_l.add(new ModelBox(head_body, 24, 9, -1.0F, -9.0F, 2.0F, 2, 2, 2, 0.0F, false));

				moveables = new RendererModel(this);
				moveables.func_78793_a(0.0F, 0.0F, 0.0F);
				ariel.func_78792_a(moveables);
				

				legs = new RendererModel(this);
				// The legs group sits at -2 and the arms group at -6 on the second axis, both
				// relative to the moveables group, which is at the origin.
				legs.func_78793_a(0.0F, -2.0F, 0.0F);
				moveables.func_78792_a(legs);
				

				leg1 = new RendererModel(this);
				leg1.func_78793_a(0.0F, 0.0F, 0.0F);
				legs.func_78792_a(leg1);
				leg1.field_78804_l.add(new ModelBox(leg1, 24, 0, -2.5F, 0.0F, -1.0F, 2, 2, 2, 0.0F, false));
				

				leg2 = new RendererModel(this);
				leg2.func_78793_a(0.0F, 0.0F, 0.0F);
				legs.func_78792_a(leg2);
				leg2.field_78804_l.add(new ModelBox(leg2, 18, 2, 0.5F, 0.0F, -1.0F, 2, 2, 2, 0.0F, false));
				

				arms = new RendererModel(this);
				arms.func_78793_a(0.0F, -6.0F, 0.0F);
				moveables.func_78792_a(arms);
				

				arm1 = new RendererModel(this);
				arm1.func_78793_a(0.0F, 0.0F, 0.0F);
				arms.func_78792_a(arm1);
				arm1.field_78804_l.add(new ModelBox(arm1, 0, 1, -4.0F, 0.0F, -1.0F, 1, 3, 2, 0.0F, false));
				

				arm2 = new RendererModel(this);
				arm2.func_78793_a(0.0F, 0.0F, 0.0F);
				arms.func_78792_a(arm2);
				arm2.field_78804_l.add(new ModelBox(arm2, 26, 4, 3.0F, 0.0F, -1.0F, 1, 3, 2, 0.0F, false));
				

				extras = new RendererModel(this);
				extras.func_78793_a(0.0F, 0.0F, 0.0F);
				ariel.func_78792_a(extras);
				

				wings = new RendererModel(this);
				wings.func_78793_a(0.0F, -5.0F, -3.0F);
				extras.func_78792_a(wings);
				// wing1 inherits this 0.4363 turn directly.
				setRotationAngle(wings, 0.0F, 0.4363F, 0.0F);
				

				wing1 = new RendererModel(this);
				wing1.func_78793_a(0.0F, 0.0F, 0.0F);
				wings.func_78792_a(wing1);
				// The first box dimension is 0, so each wing is a flat panel 4 by 3.
				wing1.field_78804_l.add(new ModelBox(wing1, 0, 26, 0.0F, -2.0F, -3.0F, 0, 4, 3, 0.0F, false));
				

				wing2 = new RendererModel(this);
				wing2.func_78793_a(0.0F, 0.0F, 0.0F);
				wings.func_78792_a(wing2);
				// wing2 sits under wings, so if child rotations add to the parent's, it ends near
				// 0.4363 - 0.8727 = -0.4364, mirroring wing1.
				setRotationAngle(wing2, 0.0F, -0.8727F, 0.0F);
				wing2.field_78804_l.add(new ModelBox(wing2, 0, 25, 0.0F, -2.0F, -3.0F, 0, 4, 3, 0.0F, false));
			}

			@Override
			public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
				// Only the root is rendered with the scale; the other parts are reached through
				// the child tree built in the constructor.
				ariel.func_78785_a(scale);
			}

			public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
				// Writes the three rotation fields directly. The constructor uses this for the
				// fixed poses, and it overwrites any earlier values.
				modelRenderer.field_78795_f = x;
				modelRenderer.field_78796_g = y;
				modelRenderer.field_78808_h = z;
			}

			@Override
			public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
				super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				
				// Both legs use the same func_76134_b term with opposite signs, so they always
				// swing in opposite directions, scaled by limbSwingAmount. With limbSwing 0 and
				// amount 1, leg1 gets -1 and leg2 gets 1, taking func_76134_b as cosine.
				this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
				this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
				
				// The arms swing at 0.6662 times the leg rate. arm2 adds Math.PI to the same
				// argument, so for a cosine it is always the negative of arm1. With limbSwing 0
				// and amount 1, arm1 gets 1 and arm2 gets -1.
				this.arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
				this.arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
				
			}
		}
	
}
