/*
 * Defines a ground creature and registers everything it needs: initElements builds the entity type
 * and a spawn egg, init adds it to two forest biomes and sets a placement rule, and registerModels
 * binds a client renderer that draws the Modelsurawel geometry with one texture. The static entity
 * field is shared state. It is assigned in initElements and read later by the egg supplier, the
 * biome entries, the placement registration and the packet constructor, so initElements must run
 * before any of them. CustomEntity holds goals, sounds and base attributes, while Modelsurawel
 * builds a body with four jointed legs and swings them while walking.
 */
package net.rensalor.ancient_realms3.entity;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class SurawelForestEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Stays null until initElements runs; it is a raw type, so every use shares it without generic
	 * checks.
	 */
	public static EntityType entity = null;

	public SurawelForestEntity(AncientRealms3ModElements instance) {
		// The number is passed unchanged to the base element. Registering on the mod event bus is
		// what lets the annotated registerModels receive ModelRegistryEvent.
		super(instance, 505);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory makes the client build entities through the packet
		// constructor, which pairs with the spawn packet returned by CustomEntity. The same name
		// is used for the build key and the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 2f).func_206830_a("surawel_forest")
				.setRegistryName("surawel_forest"));
		// Suppliers read the field only when called, so registration picks up the value assigned
		// on the line above.
		elements.entities.add(() -> entity);
		// The egg takes the two colour integers as given and is listed in the mob item tab.
		elements.items.add(() -> new SpawnEggItem(entity, -26215, -12869854, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
				.setRegistryName("surawel_forest_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is visited, and only those whose key matches one of the two names
		// below receive a spawn entry; all others are skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:sky_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:carav_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry goes into the creature list with weight 6 and groups of 2 to 4 per spawn
			// attempt.
			biome.func_76747_a(EntityClassification.CREATURE)
					.add(new Biome.SpawnListEntry(entity, 6, 2, 4));
		}
		// Spawns are placed on the ground using a heightmap that ignores leaves. The predicate
		// allows a spawn only when the block directly below the position has the named material
		// and the value read at the position is above 8, so a reading of 8 or lower rejects it.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> (world
						.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_201669_a(pos, 0) > 8));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new Modelsurawel(), 0.8f) {
					// Every instance uses this single texture; the 0.8 passed above is the shadow
					// size.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ancient_realms3:textures/surawel_forest.png");
					}
				});
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Used on the client when the spawn packet arrives; it reads the static entity field, so
		 * the type must already be built.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets an inherited field to 0 and passes false to an inherited setter while the
			// entity is constructed.
			field_70728_aV = 0;
			func_94061_f(false);
		}

		/**
		 * The spawn packet from NetworkHooks carries the registered type so the client can call
		 * the custom factory.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// A lower number means higher priority, so wandering at speed 1 comes before the swim
			// goal, and both are added after any goals from the superclass.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Ambient, hurt and death sounds are each looked up by name in the sound registry on every
		 * call; the damage source does not change which hurt sound is used.
		 */
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:mother_surawel_ambient"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:mother_surawel_hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:mother_surawel_death"));
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are given base values 0.3, 50 and 0 only when already
			// present on the entity.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0);
			// The last attribute may be missing from this base type, so it is registered first.
			// Without that step the unconditional call below would run on null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0);
		}
	}

	/**
	 * Every part is a final field built once in the constructor. Parts attached with func_78792_a
	 * follow their parent's position and rotation, so each leg chain adds up its joint angles from
	 * its root downward.
	 */
	public static class Modelsurawel extends EntityModel {
		private final RendererModel bone;
		private final RendererModel bone14;
		private final RendererModel bone15;
		private final RendererModel bone16;
		private final RendererModel leg11;
		private final RendererModel leg1;
		private final RendererModel bone2;
		private final RendererModel bone3;
		private final RendererModel bone4;
		private final RendererModel leg22;
		private final RendererModel leg3;
		private final RendererModel bone5;
		private final RendererModel bone6;
		private final RendererModel bone7;
		private final RendererModel leg33;
		private final RendererModel leg4;
		private final RendererModel bone8;
		private final RendererModel bone9;
		private final RendererModel bone10;
		private final RendererModel leg44;
		private final RendererModel leg5;
		private final RendererModel bone11;
		private final RendererModel bone12;
		private final RendererModel bone13;

		public Modelsurawel() {
			// Sets both texture dimensions to 128, which the box texture offsets below refer to.
			field_78090_t = 128;
			field_78089_u = 128;

			// Root of the body: one large box plus two equal end boxes placed at z 11 and z -15.
			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, 10.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 0, 97, -8.0F, -19.0F, -12.0F, 16, 8, 23, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 98, 119, -6.0F, -18.0F, 11.0F, 12, 6, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 98, 119, -6.0F, -18.0F, -15.0F, 12, 6, 3, 0.0F, false));

			// The three child panels use boxes of width 0, drawing flat sheets; bone15 and bone16
			// are turned about the vertical axis by -0.4363 and 0.3491 radians.
			bone14 = new RendererModel(this);
			bone14.func_78793_a(0.0F, 0.0F, 0.0F);
			bone.func_78792_a(bone14);
			bone14.field_78804_l.add(new ModelBox(bone14, 0, 9, 7.8607F, -35.0F, -12.1278F, 0, 16, 23, 0.0F, false));
			bone14.field_78804_l.add(new ModelBox(bone14, 0, 9, -7.8893F, -35.0F, -12.1278F, 0, 16, 23, 0.0F, false));

			bone15 = new RendererModel(this);
			bone15.func_78793_a(0.0F, 0.0F, 0.0F);
			bone.func_78792_a(bone15);
			setRotationAngle(bone15, 0.0F, -0.4363F, 0.0F);
			bone15.field_78804_l.add(new ModelBox(bone15, 0, 9, 0.4139F, -35.0F, -10.1436F, 0, 16, 23, 0.0F, false));

			bone16 = new RendererModel(this);
			bone16.func_78793_a(0.0F, 0.0F, 0.0F);
			bone.func_78792_a(bone16);
			setRotationAngle(bone16, 0.0F, 0.3491F, 0.0F);
			bone16.field_78804_l.add(new ModelBox(bone16, 0, 9, 0.171F, -35.0F, -10.4698F, 0, 16, 23, 0.0F, false));

			// Each leg root sits at a body corner (x of ±6, z of 14 or -15). Only the roots are
			// animated; the inner joints keep the fixed angles set here.
			leg11 = new RendererModel(this);
			leg11.func_78793_a(-6.0F, -5.0F, 14.0F);

			leg1 = new RendererModel(this);
			leg1.func_78793_a(0.0F, -1.0F, 0.0F);
			leg11.func_78792_a(leg1);
			// A yaw of -0.7854 radians (-45 degrees) points this leg out diagonally; the other
			// legs use 45, 135 and -135 degrees for their corners.
			setRotationAngle(leg1, -0.7854F, -0.7854F, 0.0F);
			leg1.field_78804_l.add(new ModelBox(leg1, 0, 61, -1.4142F, -4.7574F, -1.0074F, 3, 7, 3, 0.0F, false));

			// Three further joints, each tilted downward in pitch (-0.5236, -0.6109 and -0.9599
			// radians), bend the leg. The same boxes and angles repeat in all four chains, so only
			// the corner yaw differs between legs.
			bone2 = new RendererModel(this);
			bone2.func_78793_a(6.0F, 16.0F, -14.0F);
			leg1.func_78792_a(bone2);
			setRotationAngle(bone2, -0.5236F, 0.0F, 0.0F);
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 60, -7.4242F, -31.3719F, 1.0941F, 3, 7, 3, 0.0F, false));

			bone3 = new RendererModel(this);
			bone3.func_78793_a(0.0F, 0.0F, 0.0F);
			bone2.func_78792_a(bone3);
			setRotationAngle(bone3, -0.6109F, 0.0F, 0.0F);
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 60, -7.4431F, -33.8149F, -17.1645F, 3, 7, 3, 0.0F, false));

			bone4 = new RendererModel(this);
			bone4.func_78793_a(0.0F, 0.0F, 0.0F);
			bone3.func_78792_a(bone4);
			setRotationAngle(bone4, -0.9599F, 0.0F, 0.0F);
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 61, -6.8839F, -39.7611F, -37.87F, 2, 34, 2, 0.0F, false));

			leg22 = new RendererModel(this);
			leg22.func_78793_a(6.0F, -5.0F, 14.0F);

			leg3 = new RendererModel(this);
			leg3.func_78793_a(0.0F, -1.0F, 0.0F);
			leg22.func_78792_a(leg3);
			setRotationAngle(leg3, -0.7854F, 0.7854F, 0.0F);
			leg3.field_78804_l.add(new ModelBox(leg3, 0, 61, -1.4142F, -4.7574F, -1.0074F, 3, 7, 3, 0.0F, false));

			bone5 = new RendererModel(this);
			bone5.func_78793_a(6.0F, 16.0F, -14.0F);
			leg3.func_78792_a(bone5);
			setRotationAngle(bone5, -0.5236F, 0.0F, 0.0F);
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 60, -7.4242F, -31.3719F, 1.0941F, 3, 7, 3, 0.0F, false));

			bone6 = new RendererModel(this);
			bone6.func_78793_a(0.0F, 0.0F, 0.0F);
			bone5.func_78792_a(bone6);
			setRotationAngle(bone6, -0.6109F, 0.0F, 0.0F);
			bone6.field_78804_l.add(new ModelBox(bone6, 0, 60, -7.4431F, -33.8149F, -17.1645F, 3, 7, 3, 0.0F, false));

			bone7 = new RendererModel(this);
			bone7.func_78793_a(0.0F, 0.0F, 0.0F);
			bone6.func_78792_a(bone7);
			setRotationAngle(bone7, -0.9599F, 0.0F, 0.0F);
			bone7.field_78804_l.add(new ModelBox(bone7, 0, 61, -6.8839F, -39.7611F, -37.87F, 2, 34, 2, 0.0F, false));

			// Front pair of corners at z -15; leg4 and leg5 below turn the chain by ±2.3562
			// radians so these legs point forward.
			leg33 = new RendererModel(this);
			leg33.func_78793_a(6.0F, -5.0F, -15.0F);

			leg4 = new RendererModel(this);
			leg4.func_78793_a(0.0F, -1.0F, 0.0F);
			leg33.func_78792_a(leg4);
			setRotationAngle(leg4, -0.7854F, 2.3562F, 0.0F);
			leg4.field_78804_l.add(new ModelBox(leg4, 0, 61, -1.4142F, -4.7574F, -1.0074F, 3, 7, 3, 0.0F, false));

			bone8 = new RendererModel(this);
			bone8.func_78793_a(6.0F, 16.0F, -14.0F);
			leg4.func_78792_a(bone8);
			setRotationAngle(bone8, -0.5236F, 0.0F, 0.0F);
			bone8.field_78804_l.add(new ModelBox(bone8, 0, 60, -7.4242F, -31.3719F, 1.0941F, 3, 7, 3, 0.0F, false));

			bone9 = new RendererModel(this);
			bone9.func_78793_a(0.0F, 0.0F, 0.0F);
			bone8.func_78792_a(bone9);
			setRotationAngle(bone9, -0.6109F, 0.0F, 0.0F);
			bone9.field_78804_l.add(new ModelBox(bone9, 0, 60, -7.4431F, -33.8149F, -17.1645F, 3, 7, 3, 0.0F, false));

			bone10 = new RendererModel(this);
			bone10.func_78793_a(0.0F, 0.0F, 0.0F);
			bone9.func_78792_a(bone10);
			setRotationAngle(bone10, -0.9599F, 0.0F, 0.0F);
			bone10.field_78804_l.add(new ModelBox(bone10, 0, 61, -6.8839F, -39.7611F, -37.87F, 2, 34, 2, 0.0F, false));

			leg44 = new RendererModel(this);
			leg44.func_78793_a(-6.0F, -5.0F, -15.0F);

			leg5 = new RendererModel(this);
			leg5.func_78793_a(0.0F, -1.0F, 0.0F);
			leg44.func_78792_a(leg5);
			setRotationAngle(leg5, -0.7854F, -2.3562F, 0.0F);
			leg5.field_78804_l.add(new ModelBox(leg5, 0, 61, -1.4142F, -4.7574F, -1.0074F, 3, 7, 3, 0.0F, false));

			bone11 = new RendererModel(this);
			bone11.func_78793_a(6.0F, 16.0F, -14.0F);
			leg5.func_78792_a(bone11);
			setRotationAngle(bone11, -0.5236F, 0.0F, 0.0F);
			bone11.field_78804_l.add(new ModelBox(bone11, 0, 60, -7.4242F, -31.3719F, 1.0941F, 3, 7, 3, 0.0F, false));

			bone12 = new RendererModel(this);
			bone12.func_78793_a(0.0F, 0.0F, 0.0F);
			bone11.func_78792_a(bone12);
			setRotationAngle(bone12, -0.6109F, 0.0F, 0.0F);
			bone12.field_78804_l.add(new ModelBox(bone12, 0, 60, -7.4431F, -33.8149F, -17.1645F, 3, 7, 3, 0.0F, false));

			bone13 = new RendererModel(this);
			bone13.func_78793_a(0.0F, 0.0F, 0.0F);
			bone12.func_78792_a(bone13);
			setRotationAngle(bone13, -0.9599F, 0.0F, 0.0F);
			bone13.field_78804_l.add(new ModelBox(bone13, 0, 61, -6.8839F, -39.7611F, -37.87F, 2, 34, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the body root and the four leg roots are drawn directly; their children are
			// drawn through them. Each receives the scale in f5, and a new root part would have to
			// be added here to appear.
			bone.func_78785_a(f5);
			leg11.func_78785_a(f5);
			leg22.func_78785_a(f5);
			leg33.func_78785_a(f5);
			leg44.func_78785_a(f5);
		}

		/**
		 * Writes pitch, yaw and roll in radians onto a part, replacing earlier values rather than
		 * adding to them.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(entity, f, f1, f2, f3, f4, f5);
			// Diagonal legs move together: leg11 and leg33 take the negative sign, leg22 and leg44
			// the positive one. With f at 0 and f1 at 1, cos gives 1, so leg11 and leg33 pitch to
			// -1 radian while the other two pitch to +1. When f1 is 0 all four stay at 0.
			this.leg11.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg22.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg33.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg44.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}

}
