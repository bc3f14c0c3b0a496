/*
 * Defines a hostile mod mob, its spawn egg, and its client model and renderer, all grouped as one
 * mod element. initElements builds the EntityType into the static entity field and queues
 * suppliers for the entity and its egg. CustomEntity's packet constructor and the egg both read
 * that field, so initElements must run before either is used. On the client, registerModels binds
 * CustomEntity to a MobRenderer that uses ModelReapingLiteScrill and one fixed texture. When the
 * mob dies, CustomEntity passes its position and world to LiteScrillEntityDiesProcedure through a
 * string-keyed map.
 */
package net.rensalor.ancient_realms3.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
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
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.LiteScrillEntityDiesProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class LiteScrillEntity extends AncientRealms3ModElements.ModElement {
	public LiteScrillEntity(AncientRealms3ModElements instance) {
		super(instance, 532);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	/**
	 * Raw EntityType shared by the packet constructor, the spawn egg and the entity supplier; it
	 * stays null until initElements assigns it.
	 */
	public static EntityType entity = null;

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the ordinary factory and the custom client factory; the
		// client factory resolves to the (packet, world) constructor. The string lite_scrill is
		// used for both the builder call and the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 1.2f)).func_206830_a("lite_scrill")
						.setRegistryName("lite_scrill");
		// The supplier reads entity when it is invoked, not now, so it returns the assigned type
		// as long as it runs after this method.
		elements.entities.add(() -> entity);
		// The egg is constructed only when this supplier runs and captures entity at that moment.
		// It is placed in AncientMobsItemGroup.tab and registered as lite_scrill_spawn_egg.
		elements.items.add(() -> new SpawnEggItem(entity, -12215341, -11538759,
				new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("lite_scrill_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only. The factory builds a new MobRenderer for each renderManager, pairing a
		// fresh ModelReapingLiteScrill with 1f. The override ignores its entity argument, so every
		// instance uses the same texture.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelReapingLiteScrill(), 1f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/reaping_lite_scrill.png");
				}
			};
		});
	}
	/**
	 * The mob itself: fixed AI goals, three sounds looked up in the registry, fixed attribute
	 * values, and a death hook into the mod's procedure.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client path built from a spawn packet. It ignores the packet's contents and delegates
		 * with the static entity type, so that field must already be set, or null reaches super.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Main constructor; the three calls after super run on every construction, whichever
		 * factory is used.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		/**
		 * Uses Forge's spawn packet so the receiving side builds the entity through the custom
		 * client factory set in initElements.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first, then targeting goals go into field_70715_bh at priorities 1 and 2,
			// and the remaining goals go into field_70714_bg at 3 to 7.
			super.func_184651_r();
			// Retaliation goal configured with this object's runtime class through func_220794_a.
			this.field_70715_bh.func_75776_a(1,
					new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[] { this.getClass() }));
			// The only attack target sought here is CandyCreeperEntity.CustomEntity. PlayerEntity
			// appears only in the LookAtGoal below, not as a target.
			this.field_70715_bh.func_75776_a(2,
					new NearestAttackableTargetGoal(this, CandyCreeperEntity.CustomEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 6.0F));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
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
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:lite_scrill_ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:lite_scrill_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:lite_scrill_death"));
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// super runs first, so the base death handling finishes before the procedure is
			// called.
			super.func_70645_a(source);
			source.func_76346_g();
			Entity entity = this;
			{
				// The procedure gets its inputs through a map: x, y and z are this entity's
				// coordinates as doubles, and world is its World. Keys are plain strings, so a
				// mistyped key is not caught at compile time.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", this.field_70165_t);
				$_dependencies.put("y", this.field_70163_u);
				$_dependencies.put("z", this.field_70161_v);
				$_dependencies.put("world", this.field_70170_p);
				LiteScrillEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// Three attributes are set only if the map already holds them. The fourth,
			// field_111264_e, is registered when missing, so the unconditional set to 8 below
			// cannot hit null. If it is absent, the register call adds it and then the set gives
			// 8; if it is present, only the set runs.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
		}
	}

	/**
	 * Static block model: a body of two slabs, twelve legs each built from a root pivot, a tilted
	 * segment and an end piece, and a head with two angled child pieces.
	 */
	public static class ModelReapingLiteScrill extends EntityModel<Entity> {
		private final RendererModel body;
		private final RendererModel body2;
		private final RendererModel bone13;
		private final RendererModel bone14;
		private final RendererModel leg211;
		private final RendererModel Leg1;
		private final RendererModel bone;
		private final RendererModel leg212;
		private final RendererModel Leg2;
		private final RendererModel bone2;
		private final RendererModel leg13;
		private final RendererModel Leg3;
		private final RendererModel bone3;
		private final RendererModel leg14;
		private final RendererModel Leg4;
		private final RendererModel bone4;
		private final RendererModel leg15;
		private final RendererModel Leg5;
		private final RendererModel bone5;
		private final RendererModel leg16;
		private final RendererModel Leg6;
		private final RendererModel bone6;
		private final RendererModel leg17;
		private final RendererModel Leg7;
		private final RendererModel bone7;
		private final RendererModel leg18;
		private final RendererModel Leg8;
		private final RendererModel bone8;
		private final RendererModel leg19;
		private final RendererModel Leg9;
		private final RendererModel bone9;
		private final RendererModel leg110;
		private final RendererModel Leg10;
		private final RendererModel bone10;
		private final RendererModel leg111;
		private final RendererModel Leg11;
		private final RendererModel bone11;
		private final RendererModel leg112;
		private final RendererModel Leg12;
		private final RendererModel bone12;
		private final RendererModel head;
		private final RendererModel bone15;
		private final RendererModel bone16;

		/**
		 * Each part is positioned with func_78793_a, given a fixed rotation by setRotationAngle,
		 * and given one ModelBox. The angles are radians, as the degree conversion in
		 * func_212844_a_ shows: 1.5708 is a quarter turn and 3.1416 a half turn.
		 */
		public ModelReapingLiteScrill() {
			field_78090_t = 64;
			field_78089_u = 64;

			body = new RendererModel(this);
			body.func_78793_a(0.0F, 3.0F, 0.0F);
			setRotationAngle(body, 0.6981F, 0.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 36, -6.0F, -13.0F, -9.0F, 12, 22, 6, 0.0F, false));

			body2 = new RendererModel(this);
			body2.func_78793_a(0.0F, 3.0F, 0.0F);
			setRotationAngle(body2, 1.5708F, 0.0F, 0.0F);
			body2.field_78804_l.add(new ModelBox(body2, 28, 0, -6.5F, -2.0F, -13.0F, 13, 24, 5, 0.0F, false));

			bone13 = new RendererModel(this);
			bone13.func_78793_a(0.0F, 21.0F, 0.0F);
			setRotationAngle(bone13, -0.1745F, 0.0F, 0.0F);
			// bone13 and bone14 are children of body2, so they follow its quarter turn and are not
			// rendered directly.
			body2.func_78792_a(bone13);
			bone13.field_78804_l.add(new ModelBox(bone13, 36, 49, -5.5F, 2.0F, -12.0F, 11, 12, 3, 0.0F, false));

			bone14 = new RendererModel(this);
			bone14.func_78793_a(0.0F, 21.0F, 0.0F);
			setRotationAngle(bone14, -0.3491F, 0.0F, 0.0F);
			body2.func_78792_a(bone14);
			bone14.field_78804_l.add(new ModelBox(bone14, 42, 50, -4.5F, 14.0F, -9.0F, 9, 12, 2, 0.0F, false));

			// Each leg has three levels. The root (leg211 and similar) holds only a pivot and is
			// what the animation swings. The Leg child holds the fixed splay and the long box, and
			// the bone child adds the short box. Because the splay lives on the child, the
			// animation's writes to the root never erase it.
			leg211 = new RendererModel(this);
			leg211.func_78793_a(-6.0F, 14.0F, 1.0F);

			Leg1 = new RendererModel(this);
			Leg1.func_78793_a(0.0F, 0.0F, 0.5F);
			setRotationAngle(Leg1, 0.0F, 0.0F, -0.3491F);
			leg211.func_78792_a(Leg1);
			Leg1.field_78804_l.add(new ModelBox(Leg1, 0, 30, -12.0F, -2.0F, -1.5F, 12, 3, 3, 0.0F, false));

			bone = new RendererModel(this);
			bone.func_78793_a(6.0F, 10.0F, -1.5F);
			setRotationAngle(bone, 0.0F, 0.0F, -0.5236F);
			Leg1.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 0, 26, -18.0F, -18.75F, 0.5F, 8, 2, 2, 0.0F, false));

			leg212 = new RendererModel(this);
			leg212.func_78793_a(-6.0F, 14.0F, 10.0F);

			Leg2 = new RendererModel(this);
			Leg2.func_78793_a(0.0F, 0.0F, 0.5F);
			setRotationAngle(Leg2, 0.0F, 0.0F, -0.3491F);
			leg212.func_78792_a(Leg2);
			Leg2.field_78804_l.add(new ModelBox(Leg2, 0, 30, -12.0F, -2.0F, -1.5F, 12, 3, 3, 0.0F, false));

			bone2 = new RendererModel(this);
			bone2.func_78793_a(6.0F, 10.0F, -1.5F);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.5236F);
			Leg2.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 26, -18.0F, -18.75F, 0.5F, 8, 2, 2, 0.0F, false));

			leg13 = new RendererModel(this);
			leg13.func_78793_a(-6.0F, 14.0F, 19.0F);

			Leg3 = new RendererModel(this);
			Leg3.func_78793_a(0.0F, 0.0F, 0.5F);
			setRotationAngle(Leg3, 0.0F, 0.0F, -0.3491F);
			leg13.func_78792_a(Leg3);
			Leg3.field_78804_l.add(new ModelBox(Leg3, 0, 30, -12.0F, -2.0F, -1.5F, 12, 3, 3, 0.0F, false));

			bone3 = new RendererModel(this);
			bone3.func_78793_a(6.0F, 10.0F, -1.5F);
			setRotationAngle(bone3, 0.0F, 0.0F, -0.5236F);
			Leg3.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 26, -18.0F, -18.75F, 0.5F, 8, 2, 2, 0.0F, false));

			// The three legs on each side with negative z pivots (leg14 to leg16, and leg17 to
			// leg19) each get their own pivot and extra x and y tilt on the Leg child. The legs at
			// z 1, 10 and 19 share identical child settings on each side.
			leg14 = new RendererModel(this);
			leg14.func_78793_a(-6.0F, 10.0F, -3.0F);

			Leg4 = new RendererModel(this);
			Leg4.func_78793_a(1.0F, -1.0F, -0.5F);
			setRotationAngle(Leg4, -0.9599F, -0.1745F, -0.3491F);
			leg14.func_78792_a(Leg4);
			Leg4.field_78804_l.add(new ModelBox(Leg4, 0, 30, -12.0F, -2.0F, -1.5F, 12, 3, 3, 0.0F, false));

			bone4 = new RendererModel(this);
			bone4.func_78793_a(6.0F, 10.0F, -1.5F);
			setRotationAngle(bone4, 0.0F, 0.0F, -0.5236F);
			Leg4.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 26, -18.0F, -18.75F, 0.5F, 8, 2, 2, 0.0F, false));

			leg15 = new RendererModel(this);
			leg15.func_78793_a(-6.0F, 4.0F, -7.0F);

			Leg5 = new RendererModel(this);
			Leg5.func_78793_a(1.0F, 0.0F, 0.5F);
			setRotationAngle(Leg5, -1.1345F, -0.3491F, 0.0F);
			leg15.func_78792_a(Leg5);
			Leg5.field_78804_l.add(new ModelBox(Leg5, 0, 30, -12.0F, -2.0F, -1.5F, 12, 3, 3, 0.0F, false));

			bone5 = new RendererModel(this);
			bone5.func_78793_a(6.0F, 10.0F, -1.5F);
			setRotationAngle(bone5, 0.0F, 0.0F, -0.5236F);
			Leg5.func_78792_a(bone5);
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 26, -18.0F, -18.75F, 0.5F, 8, 2, 2, 0.0F, false));

			leg16 = new RendererModel(this);
			leg16.func_78793_a(-6.0F, -1.0F, -12.0F);

			Leg6 = new RendererModel(this);
			Leg6.func_78793_a(1.0F, 0.0F, 0.5F);
			setRotationAngle(Leg6, -1.3963F, -0.3491F, 0.0F);
			leg16.func_78792_a(Leg6);
			Leg6.field_78804_l.add(new ModelBox(Leg6, 0, 30, -12.0F, -2.0F, -1.5F, 12, 3, 3, 0.0F, false));

			bone6 = new RendererModel(this);
			bone6.func_78793_a(6.0F, 10.0F, -1.5F);
			setRotationAngle(bone6, 0.0F, 0.0F, -0.5236F);
			Leg6.func_78792_a(bone6);
			bone6.field_78804_l.add(new ModelBox(bone6, 0, 26, -18.0F, -18.75F, 0.5F, 8, 2, 2, 0.0F, false));

			// Legs pivoted at x 6 mirror the x -6 side through large rotations on the Leg child
			// (3.1416, or -2.7925 and similar), because every Leg box is defined extending toward
			// negative x.
			leg17 = new RendererModel(this);
			leg17.func_78793_a(6.0F, -1.0F, -11.0F);

			Leg7 = new RendererModel(this);
			Leg7.func_78793_a(-1.0F, 0.0F, -0.5F);
			setRotationAngle(Leg7, -1.7453F, -0.3491F, 3.1416F);
			leg17.func_78792_a(Leg7);
			Leg7.field_78804_l.add(new ModelBox(Leg7, 0, 30, -12.0F, -2.0F, -1.5F, 12, 3, 3, 0.0F, false));

			bone7 = new RendererModel(this);
			bone7.func_78793_a(6.0F, 10.0F, -1.5F);
			setRotationAngle(bone7, 0.0F, 0.0F, -0.5236F);
			Leg7.func_78792_a(bone7);
			bone7.field_78804_l.add(new ModelBox(bone7, 0, 26, -18.0F, -18.75F, 0.5F, 8, 2, 2, 0.0F, false));

			leg18 = new RendererModel(this);
			leg18.func_78793_a(6.0F, 4.0F, -7.0F);

			Leg8 = new RendererModel(this);
			Leg8.func_78793_a(-1.0F, 0.0F, -0.5F);
			setRotationAngle(Leg8, -2.0071F, -0.3491F, 3.1416F);
			leg18.func_78792_a(Leg8);
			Leg8.field_78804_l.add(new ModelBox(Leg8, 0, 30, -12.0F, -2.0F, -1.5F, 12, 3, 3, 0.0F, false));

			bone8 = new RendererModel(this);
			bone8.func_78793_a(6.0F, 10.0F, -1.5F);
			setRotationAngle(bone8, 0.0F, 0.0F, -0.5236F);
			Leg8.func_78792_a(bone8);
			bone8.field_78804_l.add(new ModelBox(bone8, 0, 26, -18.0F, -18.75F, 0.5F, 8, 2, 2, 0.0F, false));

			leg19 = new RendererModel(this);
			leg19.func_78793_a(6.0F, 9.0F, -3.0F);

			Leg9 = new RendererModel(this);
			Leg9.func_78793_a(-1.0F, 0.0F, -0.5F);
			setRotationAngle(Leg9, -2.1817F, -0.1745F, -2.7925F);
			leg19.func_78792_a(Leg9);
			Leg9.field_78804_l.add(new ModelBox(Leg9, 0, 30, -12.0F, -2.0F, -1.5F, 12, 3, 3, 0.0F, false));

			bone9 = new RendererModel(this);
			bone9.func_78793_a(6.0F, 10.0F, -1.5F);
			setRotationAngle(bone9, 0.0F, 0.0F, -0.5236F);
			Leg9.func_78792_a(bone9);
			bone9.field_78804_l.add(new ModelBox(bone9, 0, 26, -18.0F, -18.75F, 0.5F, 8, 2, 2, 0.0F, false));

			leg110 = new RendererModel(this);
			leg110.func_78793_a(6.0F, 14.0F, 1.0F);

			Leg10 = new RendererModel(this);
			Leg10.func_78793_a(0.0F, 0.0F, 0.5F);
			setRotationAngle(Leg10, 3.1416F, 0.0F, -2.7925F);
			leg110.func_78792_a(Leg10);
			Leg10.field_78804_l.add(new ModelBox(Leg10, 0, 30, -12.0F, -2.0F, -1.5F, 12, 3, 3, 0.0F, false));

			bone10 = new RendererModel(this);
			bone10.func_78793_a(6.0F, 10.0F, -1.5F);
			setRotationAngle(bone10, 0.0F, 0.0F, -0.5236F);
			Leg10.func_78792_a(bone10);
			bone10.field_78804_l.add(new ModelBox(bone10, 0, 26, -18.0F, -18.75F, 0.5F, 8, 2, 2, 0.0F, false));

			leg111 = new RendererModel(this);
			leg111.func_78793_a(6.0F, 14.0F, 10.0F);

			Leg11 = new RendererModel(this);
			Leg11.func_78793_a(0.0F, 0.0F, 0.5F);
			setRotationAngle(Leg11, 3.1416F, 0.0F, -2.7925F);
			leg111.func_78792_a(Leg11);
			Leg11.field_78804_l.add(new ModelBox(Leg11, 0, 30, -12.0F, -2.0F, -1.5F, 12, 3, 3, 0.0F, false));

			bone11 = new RendererModel(this);
			bone11.func_78793_a(6.0F, 10.0F, -1.5F);
			setRotationAngle(bone11, 0.0F, 0.0F, -0.5236F);
			Leg11.func_78792_a(bone11);
			bone11.field_78804_l.add(new ModelBox(bone11, 0, 26, -18.0F, -18.75F, 0.5F, 8, 2, 2, 0.0F, false));

			leg112 = new RendererModel(this);
			leg112.func_78793_a(6.0F, 14.0F, 19.0F);

			Leg12 = new RendererModel(this);
			Leg12.func_78793_a(0.0F, 0.0F, 0.5F);
			setRotationAngle(Leg12, 3.1416F, 0.0F, -2.7925F);
			leg112.func_78792_a(Leg12);
			Leg12.field_78804_l.add(new ModelBox(Leg12, 0, 30, -12.0F, -2.0F, -1.5F, 12, 3, 3, 0.0F, false));

			bone12 = new RendererModel(this);
			bone12.func_78793_a(6.0F, 10.0F, -1.5F);
			setRotationAngle(bone12, 0.0F, 0.0F, -0.5236F);
			Leg12.func_78792_a(bone12);
			bone12.field_78804_l.add(new ModelBox(bone12, 0, 26, -18.0F, -18.75F, 0.5F, 8, 2, 2, 0.0F, false));

			// The head is a root part, and its x and y rotation are overwritten each frame by the
			// look angles. bone15 and bone16 keep their fixed tilts of plus and minus 0.2618 about
			// z, mirroring each other.
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -3.0F, -14.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 10, -2.0F, -6.0F, -7.0F, 4, 6, 10, 0.0F, false));

			bone15 = new RendererModel(this);
			bone15.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone15, 0.1745F, 0.0F, 0.2618F);
			head.func_78792_a(bone15);
			bone15.field_78804_l.add(new ModelBox(bone15, 2, 8, -0.5F, -12.25F, 2.0F, 2, 10, 2, 0.0F, false));

			bone16 = new RendererModel(this);
			bone16.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone16, 0.1745F, 0.0F, -0.2618F);
			head.func_78792_a(bone16);
			bone16.field_78804_l.add(new ModelBox(bone16, 2, 8, -1.5F, -12.0F, 2.0F, 2, 10, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			body.func_78785_a(f5);
			body2.func_78785_a(f5);
			leg211.func_78785_a(f5);
			leg212.func_78785_a(f5);
			leg13.func_78785_a(f5);
			leg14.func_78785_a(f5);
			leg15.func_78785_a(f5);
			leg16.func_78785_a(f5);
			leg17.func_78785_a(f5);
			leg18.func_78785_a(f5);
			leg19.func_78785_a(f5);
			leg110.func_78785_a(f5);
			leg111.func_78785_a(f5);
			leg112.func_78785_a(f5);
			head.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields directly. func_212844_a_ later overwrites these only on
		 * the leg roots and the head, so angles set here on body, body2 and every child part stay
		 * fixed.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// super runs first, then this method's writes take effect over anything it set on
			// these parts.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Every leg root's x rotation is the same MathHelper value of f, times f1, times +1 or
			// -1. The +1 group is leg111, leg211, leg13, leg15, leg17 and leg19; the other six use
			// -1, so the two groups swing opposite ways. With f1 = 0, every root gets 0 and the
			// legs sit in their constructor pose.
			this.leg110.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg111.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg211.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg112.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg212.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg14.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// f3 drives head y and f4 drives head x, each divided by 180/π ≈ 57.2958 to turn
			// degrees into radians. For example, f3 = 90 gives about 1.5708, a quarter turn.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.leg13.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg16.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg15.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg18.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg17.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg19.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}

}
