/*
 * Defines a hostile mod mob that attacks players from range, and registers its entity type, spawn
 * egg and client renderer. initElements builds the EntityType into the static entity field and
 * queues it and the egg for registration. The constructor subscribes this object to the mod event
 * bus so that registerModels can attach a MobRenderer using ModelMagicClode. CustomEntity reads
 * entity when it is built from a spawn packet, so initElements must run before any such packet
 * arrives. Attack, sounds and stats come from vanilla goals and registry lookups, while extra
 * behaviour is handed to two procedure classes through string-keyed dependency maps.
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
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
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
import net.rensalor.ancient_realms3.procedures.ClodaMageEntityIsHurtProcedure;
import net.rensalor.ancient_realms3.procedures.ClodaMageOnEntityTickUpdateProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class ClodaMageEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Stays null until initElements runs, and both the egg supplier and the packet constructor
	 * read it.
	 */
	public static EntityType entity = null;
	public ClodaMageEntity(AncientRealms3ModElements instance) {
		super(instance, 524);
		// Registering on the mod event bus is what makes registerModels, which carries
		// @SubscribeEvent, get called.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder uses CustomEntity::new both as the normal factory and as the custom client
		// factory, which is where the packet from func_213297_N is handled, with a 0.6 by 1.8
		// size.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("cloda_mage").setRegistryName("cloda_mage");
		// Supplier lambdas defer reading entity until the registry asks for it, so the egg is
		// built with the assigned type and not with null.
		elements.entities.add(() -> entity);
		// The two ints are the egg colours handed to SpawnEggItem as they are, and the egg is
		// placed in the AncientMobsItemGroup tab.
		elements.items.add(() -> new SpawnEggItem(entity, -3355444, -3381505, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("cloda_mage_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous MobRenderer only overrides the texture lookup, so every instance is drawn
		// with the same fixed texture and a 0.6f size argument.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelMagicClode(), 0.6f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/magic_cloda.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Delegates with the static entity, so a spawn packet handled before initElements would
		 * pass null as the type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// The entity's fields are set here before any goals or attributes are used: zero for
			// field_70728_aV and false for func_94061_f, followed by a call to func_110163_bv.
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns Forge's spawning packet so the client builds the mob through the custom
			// client factory rather than a vanilla packet.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The super call runs first, so the goals below are added to whatever the parent class
			// already put in both selectors.
			super.func_184651_r();
			// Targeting goals go into field_70715_bh. Retaliation has priority 1 and ahead of
			// hunting the nearest player at priority 2.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[]{this.getClass()}));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, CandyCreeperEntity.CustomEntity.class, 6.0F));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1));
			// The overridden continue check just repeats the start check, so the ranged attack is
			// dropped on the first tick its start condition fails. Arguments are speed 1.25,
			// interval 20 and radius 10.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10.0f) {
				@Override
				public boolean func_75253_b() {
					return this.func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Always false, whatever the distance to the closest player.
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up in the Forge registry on each call by its resource name. The
			// hurt and death methods below work the same way and ignore the damage source.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cloda_folk_mystic_ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cloda_folk_mystic_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cloda_folk_mystic_death"));
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			double x = this.field_70165_t;
			double y = this.field_70163_u;
			double z = this.field_70161_v;
			Entity entity = this;
			{
				// The procedure receives its inputs only through this map, so the keys entity, x,
				// y, z and world must match what ClodaMageOnEntityTickUpdateProcedure reads.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				ClodaMageOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			double x = this.field_70165_t;
			double y = this.field_70163_u;
			double z = this.field_70161_v;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// Unlike the tick map, this one also carries the player under sourceentity for
				// ClodaMageEntityIsHurtProcedure.
				$_dependencies.put("sourceentity", sourceentity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				ClodaMageEntityIsHurtProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if the map already holds it, which avoids a null
			// dereference on a missing entry.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// This attribute is added when absent instead of skipped, so the unconditional set to
			// 5 on the next line can never hit null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}

		@Override
		public void func_82196_d(LivingEntity target, float power) {
			// The power argument is ignored, and firing is handed to
			// AzarianGuardianRangedItem.shoot with this mob as shooter.
			AzarianGuardianRangedItem.shoot(this, target);
		}
	}

	/**
	 * Builds a fixed tree of boxes in the constructor. The render method draws only the seven
	 * top-level parts, and func_212844_a_ moves the head, legs and ring each frame.
	 */
	public static class ModelMagicClode extends EntityModel<Entity> {
		private final RendererModel bone;
		private final RendererModel Arm1;
		private final RendererModel bone2;
		private final RendererModel bone4;
		private final RendererModel Arm2;
		private final RendererModel bone3;
		private final RendererModel bone5;
		private final RendererModel Head;
		private final RendererModel leg1;
		private final RendererModel leg2;
		private final RendererModel ring1;
		private final RendererModel bone6;
		private final RendererModel bone7;
		private final RendererModel bone8;
		private final RendererModel bone9;
		public ModelMagicClode() {
			field_78090_t = 64;
			field_78089_u = 32;

			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -3.5F, -24.0F, -1.5F, 7, 12, 3, 0.0F, false));

			Arm1 = new RendererModel(this);
			// Arm1 and Arm2 hold no boxes of their own. They are pivots, so each arm's shape comes
			// from its attached bone chain, with bone4 inheriting bone2's rotation.
			Arm1.func_78793_a(-3.5F, 1.0F, 0.0F);


			bone2 = new RendererModel(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			// setRotationAngle assigns x, y and z rotation to the three fields it writes, so each
			// attached child is turned together with its parent.
			setRotationAngle(bone2, -0.7854F, -0.1745F, 0.0873F);
			Arm1.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 24, 0, -2.0F, -1.0F, -1.0F, 2, 5, 2, 0.0F, false));

			bone4 = new RendererModel(this);
			bone4.func_78793_a(3.0F, 27.0F, 0.0F);
			setRotationAngle(bone4, -0.1745F, 0.0F, -1.0472F);
			bone2.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 24, 7, 16.49F, -15.25F, -3.5F, 2, 5, 2, 0.0F, false));

			Arm2 = new RendererModel(this);
			Arm2.func_78793_a(3.5F, 1.0F, 0.0F);


			bone3 = new RendererModel(this);
			bone3.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone3, -0.7854F, 0.1745F, -0.0873F);
			Arm2.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 24, 0, 0.0F, -1.0F, -1.0F, 2, 5, 2, 0.0F, false));

			bone5 = new RendererModel(this);
			bone5.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone5, -0.1745F, 0.0F, 1.0472F);
			bone3.func_78792_a(bone5);
			bone5.field_78804_l.add(new ModelBox(bone5, 24, 7, 3.51F, 0.5F, -0.75F, 2, 5, 2, 0.0F, false));

			Head = new RendererModel(this);
			Head.func_78793_a(0.0F, -4.5F, 0.0F);
			Head.field_78804_l.add(new ModelBox(Head, 0, 22, -2.0F, -3.0F, -2.0F, 4, 6, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 32, 20, -3.5F, -4.0F, -3.5F, 7, 5, 7, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 60, 26, -0.5F, -9.0F, -3.5F, 1, 5, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 60, 26, -3.5F, -8.0F, -3.5F, 1, 4, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 60, 26, 2.5F, -8.0F, -3.5F, 1, 4, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 60, 26, 2.5F, -7.0F, -0.5F, 1, 3, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 60, 26, -3.5F, -7.0F, -0.5F, 1, 3, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 60, 26, -3.5F, -6.0F, 2.5F, 1, 2, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 60, 26, -0.6F, -6.0F, 2.5F, 1, 2, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 60, 26, 2.4F, -6.0F, 2.5F, 1, 2, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 24, -3.0F, -2.0F, -2.0F, 6, 4, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 12, 16, -2.0F, -2.0F, -3.0F, 4, 4, 6, 0.0F, false));

			leg1 = new RendererModel(this);
			leg1.func_78793_a(1.0F, 12.0F, 0.0F);
			leg1.field_78804_l.add(new ModelBox(leg1, 32, 0, -0.75F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false));

			leg2 = new RendererModel(this);
			leg2.func_78793_a(-1.0F, 12.0F, 0.0F);
			leg2.field_78804_l.add(new ModelBox(leg2, 32, 0, -2.25F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false));

			// ring1 is an empty pivot with four children. Each child has two 2x2x2 cubes and a
			// 1x10x1 rod, placed at about 8 to 10 units along plus or minus x and z, so turning
			// ring1 spins all four around the vertical axis.
			ring1 = new RendererModel(this);
			ring1.func_78793_a(0.0F, 24.0F, 0.0F);


			bone6 = new RendererModel(this);
			bone6.func_78793_a(0.0F, 0.0F, 0.0F);
			ring1.func_78792_a(bone6);
			bone6.field_78804_l.add(new ModelBox(bone6, 56, 0, -10.0F, -17.0F, -1.0F, 2, 2, 2, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 56, 0, -10.0F, -29.0F, -1.0F, 2, 2, 2, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 60, 4, -9.5F, -27.0F, -0.5F, 1, 10, 1, 0.0F, false));

			bone7 = new RendererModel(this);
			bone7.func_78793_a(0.0F, 0.0F, 0.0F);
			ring1.func_78792_a(bone7);
			bone7.field_78804_l.add(new ModelBox(bone7, 56, 0, -1.0F, -17.0F, -10.0F, 2, 2, 2, 0.0F, false));
			bone7.field_78804_l.add(new ModelBox(bone7, 56, 0, -1.0F, -29.0F, -10.0F, 2, 2, 2, 0.0F, false));
			bone7.field_78804_l.add(new ModelBox(bone7, 60, 4, -0.5F, -27.0F, -9.5F, 1, 10, 1, 0.0F, false));

			bone8 = new RendererModel(this);
			bone8.func_78793_a(0.0F, 0.0F, 0.0F);
			ring1.func_78792_a(bone8);
			bone8.field_78804_l.add(new ModelBox(bone8, 56, 0, -1.0F, -17.0F, 8.0F, 2, 2, 2, 0.0F, false));
			bone8.field_78804_l.add(new ModelBox(bone8, 56, 0, -1.0F, -29.0F, 8.0F, 2, 2, 2, 0.0F, false));
			bone8.field_78804_l.add(new ModelBox(bone8, 60, 4, -0.5F, -27.0F, 8.5F, 1, 10, 1, 0.0F, false));

			bone9 = new RendererModel(this);
			bone9.func_78793_a(0.0F, 0.0F, 0.0F);
			ring1.func_78792_a(bone9);
			bone9.field_78804_l.add(new ModelBox(bone9, 56, 0, 8.0F, -17.0F, -1.0F, 2, 2, 2, 0.0F, false));
			bone9.field_78804_l.add(new ModelBox(bone9, 56, 0, 8.0F, -29.0F, -1.0F, 2, 2, 2, 0.0F, false));
			bone9.field_78804_l.add(new ModelBox(bone9, 60, 4, 8.5F, -27.0F, -0.5F, 1, 10, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// bone2 to bone9 are never rendered directly here. They are drawn only through the
			// parents they were attached to with func_78792_a.
			bone.func_78785_a(scale);
			Arm1.func_78785_a(scale);
			Arm2.func_78785_a(scale);
			Head.func_78785_a(scale);
			leg1.func_78785_a(scale);
			leg2.func_78785_a(scale);
			ring1.func_78785_a(scale);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float ticks, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, ticks, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians, so an f3 of 90 becomes a y rotation of
			// about 1.5708.
			this.Head.field_78796_g = f3 / (180f / (float) Math.PI);
			this.Head.field_78795_f = f4 / (180f / (float) Math.PI);
			// The two legs use the same cosine with opposite signs, so they swing out of phase.
			// With f at 0 and f1 at 1, leg1 gets -1 and leg2 gets 1, and when f1 is 0 both stay
			// still.
			this.leg1.field_78795_f = MathHelper.func_76134_b((float) (f * 1f)) * -1f * f1;
			this.leg2.field_78795_f = MathHelper.func_76134_b((float) (f * 1f)) * 1f * f1;
			// The ring turns steadily with ticks, one unit of y rotation per 20 ticks, so 40 ticks
			// give 2.
			this.ring1.field_78796_g = ticks / 20f;
		}
	}
}
