/*
 * Registers a creature entity type with its spawn egg, natural spawning in two mod biomes, and a
 * client renderer backed by a hand-built box model. The element constructor hooks itself to the
 * mod event bus. initElements then builds the static entity type. init, registerModels, the spawn
 * egg supplier and CustomEntity's packet constructor all read that type later, so initElements
 * must run first. CustomEntity holds the entity's goals, sounds and attribute values.
 * Modelsurawelbig3 builds a tree of parts once and moves the four leg roots on each frame from two
 * animation arguments.
 */
package net.rensalor.ancient_realms3.entity;

import java.util.function.Supplier;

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
public class MotherSurawelForestEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until initElements assigns it; every other member reads this shared static field rather
	 * than holding its own reference.
	 */
	public static EntityType entity = null;

	public MotherSurawelForestEntity(AncientRealms3ModElements instance) {
		super(instance, 501);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// For the main factory, CustomEntity::new binds to the (EntityType, World) constructor;
		// for the custom client factory it binds to the (SpawnEntity packet, World) constructor,
		// so entities created from the network packet go through the packet constructor. Tracking
		// range 64, update interval 3 and enabled velocity updates govern how far and how often
		// clients are sent this entity.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1.1f, 3.5f)).func_206830_a("mother_surawel_forest").setRegistryName("mother_surawel_forest");
		// The supplier reads the static field when invoked, so it yields the type built on the
		// line above rather than the null present at construction.
		elements.entities.add(() -> entity);
		// The egg is created lazily inside the supplier, so it is bound to the entity type only
		// once that exists; the two ints are its primary and secondary colours and the item goes
		// into the AncientMobsItemGroup tab.
		elements.items.add(() -> new SpawnEggItem(entity, -32897, -15831527, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("mother_surawel_forest_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Scans every registered biome and keeps only the two whose registry keys match; if
		// neither biome is registered, no spawn entry is added anywhere, but the placement rule
		// after the loop is still registered.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:sky_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:carav_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 6 with groups of 2 to 4, added to the list returned for the CREATURE
			// classification, the same classification the type was built with.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 6, 2, 4));
		}
		// Spawns only on grass with a light level above 8
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_201669_a(pos, 0) > 8));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only: binds CustomEntity to a MobRenderer that uses a fresh Modelsurawelbig3 and
		// a shadow size of 1.1.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new Modelsurawelbig3(), 1.1f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/surawel_forest_big.png");
				}
			};
		});
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Used when the spawn packet arrives; it delegates with the static type, so it depends on
		 * initElements having already assigned it.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Super runs first so any goals it registers stay. Random walking at speed 1 gets
			// priority 1, ahead of swimming at 2, because the goal selector prefers lower numbers.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Sounds are resolved by registry name on each call rather than cached, so they must
			// be registered under these exact ancient_realms3 names.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:mother_surawel_ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:mother_surawel_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:mother_surawel_death"));
		}

		@Override
		protected void func_110147_ax() {
			// Super runs first so the base attributes exist; each of the next three is set only
			// when present, so a missing one is silently skipped.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// Unlike the three above, this attribute is passed to func_111150_b when absent, so
			// the unguarded set to 3 that follows finds it instead of dereferencing null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
	/**
	 * bone roots the body and receives bone14, bone15 and bone16 through func_78792_a. Each of
	 * leg11, leg22, leg33 and leg44 roots a chain of four parts, each part passed to the previous
	 * part's func_78792_a.
	 */
	public static class Modelsurawelbig3 extends EntityModel {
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
		private final RendererModel leg2;
		private final RendererModel bone5;
		private final RendererModel bone6;
		private final RendererModel bone7;
		private final RendererModel leg33;
		private final RendererModel leg3;
		private final RendererModel bone8;
		private final RendererModel bone9;
		private final RendererModel bone10;
		private final RendererModel leg44;
		private final RendererModel leg4;
		private final RendererModel bone11;
		private final RendererModel bone12;
		private final RendererModel bone13;

		public Modelsurawelbig3() {
			this.field_78090_t = 256;
			this.field_78089_u = 256;

			this.bone = new RendererModel(this);
			this.bone.func_78793_a(0.0F, 10.0F, 0.0F);
			// Each ModelBox takes texture offsets, then the corner position, then sizes, a grow
			// amount and a mirror flag. This one is a 32 by 16 by 46 block; the two 24 by 12 by 6
			// boxes after it sit against its faces at z 23 to 29 and z -29 to -23.
			this.bone.field_78804_l.add(new ModelBox(bone, 0, 194, -16.0F, -52.0F, -23.0F, 32, 16, 46, 0.0F, false));
			this.bone.field_78804_l.add(new ModelBox(bone, 196, 238, -12.0F, -50.0F, 23.0F, 24, 12, 6, 0.0F, false));
			this.bone.field_78804_l.add(new ModelBox(bone, 196, 238, -12.0F, -50.0F, -29.0F, 24, 12, 6, 0.0F, false));

			this.bone14 = new RendererModel(this);
			this.bone14.func_78793_a(0.0F, 0.0F, 0.0F);
			this.bone.func_78792_a(bone14);
			// Width 0 makes these flat panels, 32 high and 46 deep, one at each side of the body
			// near x 16 and x -16.
			this.bone14.field_78804_l.add(new ModelBox(bone14, 0, 18, 16.1107F, -84.0F, -22.1278F, 0, 32, 46, 0.0F, false));
			this.bone14.field_78804_l.add(new ModelBox(bone14, 0, 18, -15.8893F, -84.0F, -22.1278F, 0, 32, 46, 0.0F, false));

			this.bone15 = new RendererModel(this);
			this.bone15.func_78793_a(0.0F, 0.0F, 0.0F);
			this.bone.func_78792_a(bone15);
			// bone15 and bone16 repeat the flat panels with second rotation values of -0.4363 and
			// 0.3491, so they stand at angles to bone14's side panels.
			setRotationAngle(bone15, 0.0F, -0.4363F, 0.0F);
			this.bone15.field_78804_l.add(new ModelBox(bone15, 0, 18, 5.2814F, -84.0F, -26.7841F, 0, 32, 46, 0.0F, false));
			this.bone15.field_78804_l.add(new ModelBox(bone15, 88, 18, -4.7186F, -84.0F, -18.7841F, 0, 32, 46, 0.0F, false));

			this.bone16 = new RendererModel(this);
			this.bone16.func_78793_a(0.0F, 0.0F, 0.0F);
			this.bone.func_78792_a(bone16);
			setRotationAngle(bone16, 0.0F, 0.3491F, 0.0F);
			this.bone16.field_78804_l.add(new ModelBox(bone16, 0, 18, -6.5897F, -84.0F, -25.8407F, 0, 32, 46, 0.0F, false));
			this.bone16.field_78804_l.add(new ModelBox(bone16, 88, 18, 6.4103F, -84.0F, -18.8407F, 0, 32, 46, 0.0F, false));

			this.leg11 = new RendererModel(this);
			// Leg roots sit near the four corners of the body at x ±12, y -30 and z about ±29.
			// None gets a constructor rotation, which leaves their first angle free for the
			// per-frame animation.
			this.leg11.func_78793_a(-12.0F, -30.0F, 29.0F);

			this.leg1 = new RendererModel(this);
			this.leg1.func_78793_a(-1.0F, 0.0F, 1.0F);
			this.leg11.func_78792_a(leg1);
			// All four legN parts share the first value -0.7854 but use -0.7854, 0.7854, 2.3562
			// and -2.3562 as second value, turning each leg toward its own corner.
			setRotationAngle(leg1, -0.7854F, -0.7854F, 0.0F);
			this.leg1.field_78804_l.add(new ModelBox(leg1, 0, 121, -3.0711F, -10.1213F, -7.3713F, 6, 14, 6, 0.0F, false));

			this.bone2 = new RendererModel(this);
			this.bone2.func_78793_a(13.0F, 40.0F, -30.0F);
			// bone2, bone3 and bone4 each add a further negative first rotation beneath their
			// parent's, so the tilt builds up along the chain; bone4's 67-long box is the final
			// segment.
			this.leg1.func_78792_a(bone2);
			setRotationAngle(bone2, -0.5236F, 0.0F, 0.0F);
			this.bone2.field_78804_l.add(new ModelBox(bone2, 0, 120, -16.0811F, -68.6329F, -5.2914F, 6, 14, 6, 0.0F, false));

			this.bone3 = new RendererModel(this);
			this.bone3.func_78793_a(0.0F, 0.0F, 0.0F);
			this.bone2.func_78792_a(bone3);
			setRotationAngle(bone3, -0.6109F, 0.0F, 0.0F);
			this.bone3.field_78804_l.add(new ModelBox(bone3, 0, 121, -16.1F, -67.2368F, -43.8081F, 6, 14, 6, 0.0F, false));

			this.bone4 = new RendererModel(this);
			this.bone4.func_78793_a(0.0F, 0.0F, 0.0F);
			this.bone3.func_78792_a(bone4);
			setRotationAngle(bone4, -0.9599F, 0.0F, 0.0F);
			this.bone4.field_78804_l.add(new ModelBox(bone4, 0, 122, -15.0711F, -69.7156F, -80.5959F, 4, 67, 4, 0.0F, false));

			this.leg22 = new RendererModel(this);
			this.leg22.func_78793_a(12.0F, -30.0F, 30.0F);

			this.leg2 = new RendererModel(this);
			this.leg2.func_78793_a(1.0F, 0.0F, 0.0F);
			this.leg22.func_78792_a(leg2);
			setRotationAngle(leg2, -0.7854F, 0.7854F, 0.0F);
			this.leg2.field_78804_l.add(new ModelBox(leg2, 0, 121, -3.0711F, -10.1213F, -7.3713F, 6, 14, 6, 0.0F, false));

			this.bone5 = new RendererModel(this);
			this.bone5.func_78793_a(13.0F, 40.0F, -30.0F);
			this.leg2.func_78792_a(bone5);
			setRotationAngle(bone5, -0.5236F, 0.0F, 0.0F);
			this.bone5.field_78804_l.add(new ModelBox(bone5, 0, 120, -16.0811F, -68.6329F, -5.2914F, 6, 14, 6, 0.0F, false));

			this.bone6 = new RendererModel(this);
			this.bone6.func_78793_a(0.0F, 0.0F, 0.0F);
			this.bone5.func_78792_a(bone6);
			setRotationAngle(bone6, -0.6109F, 0.0F, 0.0F);
			this.bone6.field_78804_l.add(new ModelBox(bone6, 0, 121, -16.1F, -67.2368F, -43.8081F, 6, 14, 6, 0.0F, false));

			this.bone7 = new RendererModel(this);
			this.bone7.func_78793_a(0.0F, 0.0F, 0.0F);
			this.bone6.func_78792_a(bone7);
			setRotationAngle(bone7, -0.9599F, 0.0F, 0.0F);
			this.bone7.field_78804_l.add(new ModelBox(bone7, 0, 122, -15.0711F, -69.7156F, -80.5959F, 4, 67, 4, 0.0F, false));

			this.leg33 = new RendererModel(this);
			this.leg33.func_78793_a(12.0F, -30.0F, -29.0F);

			this.leg3 = new RendererModel(this);
			this.leg3.func_78793_a(0.0F, 0.0F, -1.0F);
			this.leg33.func_78792_a(leg3);
			setRotationAngle(leg3, -0.7854F, 2.3562F, 0.0F);
			// leg3 and leg4 use slightly shifted box offsets compared with leg1 and leg2, for
			// example -3.4246 against -3.0711, and the same shift repeats through their three
			// bones.
			this.leg3.field_78804_l.add(new ModelBox(leg3, 0, 121, -3.4246F, -10.3713F, -7.1213F, 6, 14, 6, 0.0F, false));

			this.bone8 = new RendererModel(this);
			this.bone8.func_78793_a(13.0F, 40.0F, -30.0F);
			this.leg3.func_78792_a(bone8);
			setRotationAngle(bone8, -0.5236F, 0.0F, 0.0F);
			this.bone8.field_78804_l.add(new ModelBox(bone8, 0, 120, -16.4346F, -68.9744F, -5.1999F, 6, 14, 6, 0.0F, false));

			this.bone9 = new RendererModel(this);
			this.bone9.func_78793_a(0.0F, 0.0F, 0.0F);
			this.bone8.func_78792_a(bone9);
			setRotationAngle(bone9, -0.6109F, 0.0F, 0.0F);
			this.bone9.field_78804_l.add(new ModelBox(bone9, 0, 121, -16.4536F, -67.569F, -43.929F, 6, 14, 6, 0.0F, false));

			this.bone10 = new RendererModel(this);
			this.bone10.func_78793_a(0.0F, 0.0F, 0.0F);
			this.bone9.func_78792_a(bone10);
			setRotationAngle(bone10, -0.9599F, 0.0F, 0.0F);
			this.bone10.field_78804_l.add(new ModelBox(bone10, 0, 122, -15.4246F, -69.8071F, -80.9374F, 4, 67, 4, 0.0F, false));

			this.leg44 = new RendererModel(this);
			this.leg44.func_78793_a(-12.0F, -30.0F, -29.0F);

			this.leg4 = new RendererModel(this);
			this.leg4.func_78793_a(0.0F, 0.25F, 0.0F);
			this.leg44.func_78792_a(leg4);
			setRotationAngle(leg4, -0.7854F, -2.3562F, 0.0F);
			this.leg4.field_78804_l.add(new ModelBox(leg4, 0, 121, -3.4246F, -10.3713F, -7.1213F, 6, 14, 6, 0.0F, false));

			this.bone11 = new RendererModel(this);
			this.bone11.func_78793_a(13.0F, 40.0F, -30.0F);
			this.leg4.func_78792_a(bone11);
			setRotationAngle(bone11, -0.5236F, 0.0F, 0.0F);
			this.bone11.field_78804_l.add(new ModelBox(bone11, 0, 120, -16.4346F, -68.9744F, -5.1999F, 6, 14, 6, 0.0F, false));

			this.bone12 = new RendererModel(this);
			this.bone12.func_78793_a(0.0F, 0.0F, 0.0F);
			this.bone11.func_78792_a(bone12);
			setRotationAngle(bone12, -0.6109F, 0.0F, 0.0F);
			this.bone12.field_78804_l.add(new ModelBox(bone12, 0, 121, -16.4536F, -67.569F, -43.929F, 6, 14, 6, 0.0F, false));

			this.bone13 = new RendererModel(this);
			this.bone13.func_78793_a(0.0F, 0.0F, 0.0F);
			this.bone12.func_78792_a(bone13);
			setRotationAngle(bone13, -0.9599F, 0.0F, 0.0F);
			this.bone13.field_78804_l.add(new ModelBox(bone13, 0, 122, -15.4246F, -69.8071F, -80.9374F, 4, 67, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the body and the four leg roots receive f5 here; every other part is reached
			// through the func_78792_a links made in the constructor.
			bone.func_78785_a(f5);
			leg11.func_78785_a(f5);
			leg22.func_78785_a(f5);
			leg33.func_78785_a(f5);
			leg44.func_78785_a(f5);
		}

		/**
		 * Writes the three angle fields directly. Only the constructor calls it; the animation
		 * method writes the leg roots' first field itself.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// Super runs before the legs are overwritten. Diagonal roots share a sign: leg11 and
			// leg33 get the negated product and leg22 and leg44 the positive one, so the two
			// diagonals move against each other. f1 multiplies the result, so with f1 = 0 all four
			// first angles become 0.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			this.leg11.field_78795_f = (float) MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.leg22.field_78795_f = (float) MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.leg33.field_78795_f = (float) MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.leg44.field_78795_f = (float) MathHelper.func_76134_b(f * 1f) * 1f * f1;
		}
	}
}
