/*
 * Registers a ranged monster and its client rendering with the mod's element system. The
 * constructor puts the element on the mod event bus so registerModels runs on the client.
 * initElements builds the EntityType into the static entity field and queues it, plus a spawn egg,
 * for registration. CustomEntity reads that static field whenever a spawn packet rebuilds it on
 * the client, so initElements must have run first. The ranged attack goal calls back into
 * func_82196_d, which hands the shot to AzarianGuardianRangedItem.shoot, while
 * ModelAzarianGuardRanhed supplies the box geometry and the per-frame leg and spin angles.
 */
package net.rensalor.ancient_realms3.entity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
import net.rensalor.ancient_realms3.item.AzarianGuardianRangedItem;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class AzarianProtectorEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until initElements assigns it; the spawn-egg supplier and CustomEntity's packet
	 * constructor both read it later, so they would see null if used before that.
	 */
	public static EntityType entity = null;
	public AzarianProtectorEntity(AncientRealms3ModElements instance) {
		super(instance, 531);
		// Registering on the mod bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves both as the server factory and, through setCustomClientFactory,
		// as the packet constructor on the client; 0.7 by 2.4 is the hitbox width and height, and
		// range 64 with interval 3 sets how far and how often clients get updates.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.7f, 2.4f))
						.func_206830_a("azarian_protector").setRegistryName("azarian_protector");
		// Added as a supplier so the registry reads entity only after this method has set it.
		elements.entities.add(() -> entity);
		// The egg is built inside the lambda, so it captures the EntityType assigned above rather
		// than the initial null; the two ints are its colours.
		elements.items
				.add(() -> new SpawnEggItem(entity, -2368605, -15672094, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("azarian_protector_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer pairs the model below with a 0.7 shadow radius, equal to the hitbox width,
		// and binds one fixed texture for every instance.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelAzarianGuardRanhed(), 0.7f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/azarianguardranged.png");
				}
			};
		});
	}

	/**
	 * Of its twelve parts, only the four legs, body and head are rendered directly; rotatey1 hangs
	 * under body and the bones under head, so they draw with their parents.
	 */
	public static class ModelAzarianGuardRanhed extends EntityModel<Entity> {
		private final RendererModel Leg1;
		private final RendererModel Leg2;
		private final RendererModel Leg3;
		private final RendererModel Leg4;
		private final RendererModel body;
		private final RendererModel rotatey1;
		private final RendererModel head;
		private final RendererModel bone;
		private final RendererModel bone2;
		private final RendererModel bone3;
		private final RendererModel bone4;
		private final RendererModel bone5;

		public ModelAzarianGuardRanhed() {
			// Sets a 64 by 64 texture sheet; every ModelBox UV offset below, such as 48,0 or 0,38,
			// must fall inside it.
			field_78090_t = 64;
			field_78089_u = 64;

			Leg1 = new RendererModel(this);
			// Legs pivot at plus or minus 3 in x and z at height 14, and each 4x10x4 box hangs
			// down 10 units from its pivot to reach the ground at 24.
			Leg1.func_78793_a(-3.0F, 14.0F, 3.0F);
			Leg1.field_78804_l.add(new ModelBox(Leg1, 0, 0, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false));

			Leg2 = new RendererModel(this);
			Leg2.func_78793_a(3.0F, 14.0F, 3.0F);
			// Legs 2, 3 and 4 reuse the same box and UV but are turned about y by 1.5708, 3.1416
			// and -1.5708 radians (a quarter, half and minus a quarter turn), so the same texture
			// faces outward at each corner; Leg1 keeps zero yaw.
			setRotationAngle(Leg2, 0.0F, 1.5708F, 0.0F);
			Leg2.field_78804_l.add(new ModelBox(Leg2, 0, 0, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false));

			Leg3 = new RendererModel(this);
			Leg3.func_78793_a(3.0F, 14.0F, -3.0F);
			setRotationAngle(Leg3, 0.0F, 3.1416F, 0.0F);
			Leg3.field_78804_l.add(new ModelBox(Leg3, 0, 0, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false));

			Leg4 = new RendererModel(this);
			Leg4.func_78793_a(-3.0F, 14.0F, -3.0F);
			setRotationAngle(Leg4, 0.0F, -1.5708F, 0.0F);
			Leg4.field_78804_l.add(new ModelBox(Leg4, 0, 0, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false));

			body = new RendererModel(this);
			// The body pivots at y 24 with boxes at negative y, so its five boxes stack upward
			// from the ground: a 12-wide base from -16 to -10 up to an 8-wide plate spanning -28
			// to -27.
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 4, 2, -6.0F, -16.0F, -6.0F, 12, 6, 12, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 20, -4.0F, -18.0F, -4.0F, 8, 2, 8, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -2.0F, -22.0F, -2.0F, 4, 4, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 40, 4, -1.0F, -27.0F, -1.0F, 2, 5, 2, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 38, -4.0F, -28.0F, -4.0F, 8, 1, 8, 0.0F, false));

			rotatey1 = new RendererModel(this);
			rotatey1.func_78793_a(0.0F, 0.0F, 0.0F);
			// As a child of body, rotatey1 is drawn when body renders; with its pivot at the
			// origin, the yaw set each frame spins its ring of eight 1x12x1 rods (y -37 to -25)
			// about the vertical axis.
			body.func_78792_a(rotatey1);
			rotatey1.field_78804_l.add(new ModelBox(rotatey1, 0, 14, -0.5F, -37.0F, -5.0F, 1, 12, 1, 0.0F, false));
			rotatey1.field_78804_l.add(new ModelBox(rotatey1, 0, 14, -0.5F, -37.0F, 4.0F, 1, 12, 1, 0.0F, false));
			rotatey1.field_78804_l.add(new ModelBox(rotatey1, 0, 14, -5.0F, -37.0F, -0.5F, 1, 12, 1, 0.0F, false));
			rotatey1.field_78804_l.add(new ModelBox(rotatey1, 0, 14, 4.0F, -37.0F, -0.5F, 1, 12, 1, 0.0F, false));
			rotatey1.field_78804_l.add(new ModelBox(rotatey1, 0, 14, 3.0F, -37.0F, 3.0F, 1, 12, 1, 0.0F, false));
			rotatey1.field_78804_l.add(new ModelBox(rotatey1, 0, 14, -4.0F, -37.0F, 3.0F, 1, 12, 1, 0.0F, false));
			rotatey1.field_78804_l.add(new ModelBox(rotatey1, 0, 14, -4.0F, -37.0F, -4.0F, 1, 12, 1, 0.0F, false));
			rotatey1.field_78804_l.add(new ModelBox(rotatey1, 0, 14, 3.0F, -37.0F, -4.0F, 1, 12, 1, 0.0F, false));

			head = new RendererModel(this);
			// The pivot at y -11 is measured from the model origin, since head is a top-level
			// part; the fixed tilt of 20, 30 and -15 degrees (0.3491, 0.5236, -0.2618 radians)
			// keeps its x and z angles, but the y angle is overwritten every frame.
			head.func_78793_a(0.0F, -11.0F, 0.0F);
			setRotationAngle(head, 0.3491F, 0.5236F, -0.2618F);
			head.field_78804_l.add(new ModelBox(head, 48, 0, -2.0F, -2.0F, -2.0F, 4, 4, 4, 0.0F, false));

			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, 35.0F, 0.0F);
			setRotationAngle(bone, -0.7854F, 0.0F, 0.0F);
			// bone, bone2 and bone4 are children of head, so they turn with it; their large pivots
			// cancel against large box offsets, for example bone2's pivot y 35 plus box y -37 puts
			// its cube from -2 to 2, level with the head's own cube.
			head.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 48, 0, -2.0F, -26.9853F, -26.8137F, 4, 4, 4, 0.0F, false));

			bone2 = new RendererModel(this);
			bone2.func_78793_a(0.0F, 35.0F, 0.0F);
			setRotationAngle(bone2, 0.0F, 1.5708F, 0.0F);
			head.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 48, 0, -2.0F, -37.0F, -2.0F, 4, 4, 4, 0.0F, false));

			bone3 = new RendererModel(this);
			bone3.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone3, -0.7854F, 0.0F, 0.0F);
			// bone3 hangs under bone2 and bone5 under bone4, so each adds a further -0.7854 radian
			// (minus 45 degree) x tilt on top of its parent's rotation.
			bone2.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 48, 0, -2.0F, -26.9853F, -26.8137F, 4, 4, 4, 0.0F, false));

			bone4 = new RendererModel(this);
			bone4.func_78793_a(0.0F, 36.0F, -11.0F);
			setRotationAngle(bone4, 0.0F, 0.0F, 1.5708F);
			head.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 48, 0, -38.0F, -2.0F, 9.0F, 4, 4, 4, 0.0F, false));

			bone5 = new RendererModel(this);
			bone5.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone5, -0.7854F, 0.0F, 0.0F);
			bone4.func_78792_a(bone5);
			bone5.field_78804_l.add(new ModelBox(bone5, 48, 0, -38.0F, -9.7647F, 5.7132F, 4, 4, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only top-level parts are drawn here, with f5 as the scale; child parts render
			// through their parents, so adding one to this list would draw it twice.
			Leg1.func_78785_a(f5);
			Leg2.func_78785_a(f5);
			Leg3.func_78785_a(f5);
			Leg4.func_78785_a(f5);
			body.func_78785_a(f5);
			head.func_78785_a(f5);
		}

		/**
		 * Writes the x, y and z rotation fields in radians; here it is only called from the
		 * constructor, while the animation method writes the fields directly.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Diagonal legs share a phase: Leg1 and Leg3 use -cos(f)*f1, while Leg2 and Leg4 use
			// +cos(f)*f1. With f = 0 and f1 = 0.5, one pair tilts to -0.5 radians and the other to
			// 0.5; with f1 = 0, all four stay still.
			this.Leg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// The head's yaw is taken straight from f2, replacing the 0.5236 set at construction,
			// and rotatey1 gets a twentieth of it: with f2 = 40, the head sits at 40 radians and
			// the rod ring at 2.
			this.head.field_78796_g = f2;
			this.Leg3.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.Leg4.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.Leg1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.rotatey1.field_78796_g = f2 / 20f;
		}
	}

	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used as the client factory; it relies on the static entity already being set,
			// otherwise it passes a null type to the other constructor.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet carries the entity to clients, where setCustomClientFactory
			// routes it to the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Targeting goals go into field_70715_bh and behaviour goals into field_70714_bg;
			// lower numbers win within each, so hitting back (1) is preferred over seeking the
			// nearest player (2).
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, CandyCreeperEntity.CustomEntity.class, (float) 6));
			// Moves at 1.25 times speed, fires every 20 ticks and only within 10 blocks; each shot
			// arrives at func_82196_d below.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
				@Override
				public boolean func_75253_b() {
					// Continuing just re-tests the start condition, so the goal ends as soon as it
					// could no longer start, for example when the target is lost.
					return this.func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each call resolves the sound by name in the Forge sound registry rather than caching
			// it, so the sound must be registered under exactly this name.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:azarian_protector_ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:azarian_protector_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:azarian_protector_death"));
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Three attributes are set only when the entity already has them, to 0.3, 35 and 0.
			// The fourth is registered first if missing, so the unconditional call that sets it to
			// 5 never dereferences null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(35);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// RangedAttackGoal triggers this each time its timer fires;
			// AzarianGuardianRangedItem.shoot creates the projectile from this mob toward target.
			AzarianGuardianRangedItem.shoot(this, target);
		}
	}
}
