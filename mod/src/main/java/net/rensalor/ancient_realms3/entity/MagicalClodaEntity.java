/*
 * Defines a ranged hostile mob, its spawn egg, its client renderer and its model, all attached to
 * the mod's element system. initElements builds the entity type and queues it and the egg for
 * registration, and the constructor subscribes this element so registerModels runs on the client.
 * CustomEntity fires through AgenovwandItem.shoot when its ranged goal triggers and hands its
 * death position to MagicalClodaEntityDiesProcedure. ModelCloda builds a box hierarchy once and
 * swings its arms, legs, head and one arm part each frame from the animation arguments.
 */
package net.rensalor.ancient_realms3.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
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
import net.rensalor.ancient_realms3.item.AgenovwandItem;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.MagicalClodaEntityDiesProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class MagicalClodaEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Holds the built type; the registration suppliers, the spawn egg and the packet constructor
	 * all read it, so it stays null until initElements has run.
	 */
	public static EntityType entity = null;

	public MagicalClodaEntity(AncientRealms3ModElements instance) {
		super(instance, 519);
		// Registers this instance on the mod event bus so the @SubscribeEvent method below
		// receives ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a 0.6 by 1.8 monster type with a tracking range of 64 and updates every 3 ticks;
		// the custom client factory lets the client create the entity from the spawn packet sent
		// by func_213297_N.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("magical_cloda")
				.setRegistryName("magical_cloda");
		// Suppliers defer reading the static until registration, after the assignment above has
		// filled it in.
		elements.entities.add(() -> entity);
		// The two ints are the egg's two colours, and the item is listed in the mod's mob tab.
		elements.items.add(() -> new SpawnEggItem(entity, -994863, -3342388,
				new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("magical_cloda_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// Shadow radius is 0.6, matching the hitbox width.
			return new MobRenderer(renderManager, new ModelCloda(), 0.6f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/ranged_cloda.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side path: ignores the packet contents and reuses the static type, so a spawn
			// before initElements would pass null.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Zero experience is dropped, and AI is explicitly left enabled.
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet so the client side reaches the packet constructor
			// above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Target selector: retaliation first, then any nearby player as the default target.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 6.0F));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			// Shares priority 1 with nothing else in the goal selector, so attacking outranks
			// looking and wandering; 1.25 is the movement speed, 20 the attack interval in ticks
			// and 10 the attack range.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				@Override
				public boolean func_75253_b() {
					// Continuing reuses the start check, so the goal stops as soon as its start
					// conditions fail.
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
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cloda_folk_ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cloda_folk_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cloda_folk_death"));
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass runs first, so normal death handling happens before the procedure.
			super.func_70645_a(source);
			// Only position and world go into the map below; the procedure reads them by the keys
			// "x", "y", "z" and "world".
			Entity sourceentity = source.func_76346_g();
			{
				double x = this.field_70165_t;
				double y = this.field_70163_u;
				double z = this.field_70161_v;
				Entity entity = this;
				World world = this.field_70170_p;
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				MagicalClodaEntityDiesProcedure.executeProcedure(dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value is only set when the attribute exists, so a missing attribute is
			// skipped instead of throwing.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// Attack damage is registered if absent, because the unguarded set on the next line
			// would otherwise fail on null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}

		/**
		 * Every ranged attack the goal triggers goes through AgenovwandItem.shoot; the float
		 * argument is ignored.
		 */
		public void func_82196_d(LivingEntity entity, float flval) {
			AgenovwandItem.shoot(this, entity);
		}
	}

	/**
	 * Only the six parts without a parent are drawn directly; the others are children and are
	 * drawn through their parent's render call.
	 */
	public static class ModelCloda extends EntityModel<Entity> {
		private final RendererModel bone;
		private final RendererModel Arm1;
		private final RendererModel bone2;
		private final RendererModel bone7;
		private final RendererModel bone4;
		private final RendererModel rotatey1;
		private final RendererModel Arm2;
		private final RendererModel bone3;
		private final RendererModel bone6;
		private final RendererModel bone5;
		private final RendererModel Head;
		private final RendererModel leg1;
		private final RendererModel leg2;
		public ModelCloda() {
			// Texture sheet is 64 by 32, and each box's two ints are its offset into it.
			field_78090_t = 64;
			field_78089_u = 32;
			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -3.5F, -24.0F, -1.5F, 7, 12, 3, 0.0F, false));
			Arm1 = new RendererModel(this);
			Arm1.func_78793_a(-4.0F, 1.0F, 0.0F);
			Arm1.field_78804_l.add(new ModelBox(Arm1, 32, 18, -2.0F, -1.0F, -8.0F, 1, 13, 1, 0.0F, false));
			Arm1.field_78804_l.add(new ModelBox(Arm1, 32, 16, -3.0F, -2.0F, -9.0F, 3, 1, 3, 0.0F, false));
			Arm1.field_78804_l.add(new ModelBox(Arm1, 32, 16, -2.5F, -1.5F, -8.5F, 2, 1, 2, 0.0F, false));
			bone2 = new RendererModel(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			// Angles are radians: -1.2217 is about -70 degrees and 0.0873 about 5 degrees.
			setRotationAngle(bone2, -1.2217F, 0.0F, 0.0873F);
			Arm1.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 24, 0, -2.0F, -1.0F, -1.0F, 2, 5, 2, 0.0F, false));
			bone7 = new RendererModel(this);
			// bone7 and bone6 carry no boxes; they only take part in the hierarchy.
			bone7.func_78793_a(5.0F, 27.0F, 0.0F);
			bone2.func_78792_a(bone7);
			bone4 = new RendererModel(this);
			bone4.func_78793_a(3.0F, 27.0F, 0.0F);
			setRotationAngle(bone4, -0.1745F, 0.0F, 0.0F);
			bone2.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 24, 7, -5.01F, -23.0F, -5.0F, 2, 5, 2, 0.0F, false));
			// rotatey1 is a child of Arm1, so it follows the arm swing and also spins on its own
			// yaw in func_212844_a_.
			rotatey1 = new RendererModel(this);
			rotatey1.func_78793_a(-1.5F, -4.0F, -7.5F);
			Arm1.func_78792_a(rotatey1);
			rotatey1.field_78804_l.add(new ModelBox(rotatey1, 44, 0, -1.5F, -1.0F, -1.5F, 3, 3, 3, 0.0F, false));
			Arm2 = new RendererModel(this);
			Arm2.func_78793_a(4.0F, 1.0F, 0.0F);
			bone3 = new RendererModel(this);
			bone3.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone3, 0.0F, 0.0F, -0.0873F);
			Arm2.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 24, 0, 0.0F, -1.0F, -1.0F, 2, 5, 2, 0.0F, false));
			bone6 = new RendererModel(this);
			bone6.func_78793_a(-3.0F, 27.0F, 0.0F);
			// 3.1416 is a half turn, about 180 degrees.
			setRotationAngle(bone6, 0.0F, 3.1416F, 0.0F);
			bone3.func_78792_a(bone6);
			bone5 = new RendererModel(this);
			bone5.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone5, -0.1745F, 0.0F, 0.0F);
			bone3.func_78792_a(bone5);
			bone5.field_78804_l.add(new ModelBox(bone5, 24, 7, 0.01F, 3.75F, -0.25F, 2, 5, 2, 0.0F, false));
			Head = new RendererModel(this);
			Head.func_78793_a(0.0F, -4.5F, 0.0F);
			Head.field_78804_l.add(new ModelBox(Head, 0, 22, -2.0F, -3.0F, -2.0F, 4, 6, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 24, -3.0F, -2.0F, -2.0F, 6, 4, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 12, 16, -2.0F, -2.0F, -3.0F, 4, 4, 6, 0.0F, false));
			leg1 = new RendererModel(this);
			leg1.func_78793_a(1.0F, 12.0F, 0.0F);
			leg1.field_78804_l.add(new ModelBox(leg1, 32, 0, -0.75F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false));
			leg2 = new RendererModel(this);
			leg2.func_78793_a(-1.0F, 12.0F, 0.0F);
			leg2.field_78804_l.add(new ModelBox(leg2, 32, 0, -2.25F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every root is drawn at the same scale, and children inherit it through their
			// parent's render.
			bone.func_78785_a(f5);
			Arm1.func_78785_a(f5);
			Arm2.func_78785_a(f5);
			Head.func_78785_a(f5);
			leg1.func_78785_a(f5);
			leg2.func_78785_a(f5);
		}
		/**
		 * Writes the three rotations directly and replaces whatever was set before.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/pi turns degrees into radians; 90 becomes about 1.5708.
			Head.field_78796_g = f3 / (180F / (float) Math.PI);
			Head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Adding pi puts Arm2 half a cycle behind Arm1, so the arms swing opposite; because
			// cosine stays within -1 to 1, the swing amplitude equals the second float argument,
			// e.g. 0.5 gives at most 0.5 radians.
			this.Arm2.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1f * f1;
			this.Arm1.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1f * f1;
			// Grows without bound with the third float argument, so the part keeps spinning; a
			// value of 20 gives 1 radian.
			this.rotatey1.field_78796_g = f2/20f;
			// The opposite signs make the legs swing against each other at a lower frequency than
			// the arms.
			this.leg1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}
