/*
 * Defines a creature mod element that builds its entity type and spawn egg, adds spawn entries to
 * a single biome, sets a placement rule and, on the client, links the entity to a box model and
 * texture. The static entity field is filled in initElements and then read by the egg supplier,
 * the biome loop, the placement registration and the packet constructor, so initElements must run
 * before any of them. CustomEntity swaps in flying movement and navigation, keeps gravity off,
 * picks wander targets in three dimensions and emits one particle each time its overridden update
 * method runs.
 */
package net.rensalor.ancient_realms3.entity;

import java.util.Random;

import net.minecraft.block.BlockState;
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
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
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

/**
 * The tag annotation marks this element for the mod's element collection; the instance wires
 * registration, setup and client rendering for the creature.
 */
@AncientRealms3ModElements.ModElement.Tag
public class CladeSadEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Stays null until initElements runs; the registration lambdas read it when they are invoked,
	 * not when they are created.
	 */
	public static EntityType entity = null;
	public CladeSadEntity(AncientRealms3ModElements instance) {
		super(instance, 508);
		// Registering on the mod event bus is what lets the @SubscribeEvent method below receive
		// the model registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder sets a tracking range of 64, an update interval of 3, a 0.5 by 0.5 size, and
		// a client factory that routes spawn packets to the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.5f, 0.5f)).func_206830_a("clade_sad")
						.setRegistryName("clade_sad");
		// Suppliers defer reading the field, so the registered values are whatever initElements
		// assigned.
		elements.entities.add(() -> entity);
		// The two integer arguments are the egg's colour values, and the item is placed in the
		// mod's mob creative tab.
		elements.items
				.add(() -> new SpawnEggItem(entity, -6184543, -12232238, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("clade_sad_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is checked, but only the one keyed ancient_realms3:lose_lands
		// passes and gets an entry.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:lose_lands")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry has weight 7 and a group size of 1 to 2 in the creature category.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 7, 1, 2));
		}
		// The predicate needs the block under pos to have material field_151577_b and the value
		// func_201669_a returns for pos to be above 8; both must hold.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_201669_a(pos, 0) > 8));
	}

	/**
	 * Only on the client, so the renderer and model are never loaded on a dedicated server.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The renderer uses a shadow size of 0.5 and always returns the same texture, whatever
			// entity it draws.
			return new MobRenderer(renderManager, new ModelClade(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/clade_sad.png");
				}
			};
		});
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Builds from the static type, so a spawn packet must not arrive before initElements has
		 * run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// Flying controller and navigator let paths run through air, matching the three-axis
			// wander target and the forced gravity flag.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawn packet is what triggers the client factory set on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8, 20) {
				// Picks a random target within 16 blocks on every axis, so the mob wanders in the air too
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each offset lies between -16 and 16; for example x = 100 with nextFloat 0.75
					// gives 100 + 0.5 * 16 = 108.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// All three sound methods look up the sound by registry name on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:clade_sad_ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:clade_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:clade_death"));
		}

		/**
		 * The empty body drops the superclass behaviour for these two arguments.
		 */
		@Override
		public void func_180430_e(float l, float d) {
		}

		@Override
		protected void func_110147_ax() {
			// Optional attributes are set only if present; the last two are registered first when
			// missing, because getting an unregistered attribute returns null and the set call
			// would fail.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		/**
		 * The empty body keeps the superclass code for this call from running.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// Gravity stays off whatever value is requested
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// The flag is forced again after super each time, in case super changed it.
			this.func_189654_d(true);
			double x = this.field_70165_t;
			double y = this.field_70163_u;
			double z = this.field_70161_v;
			Entity entity = this;
			Random random = this.field_70146_Z;
			// The loop body runs once, so one particle is spawned per call.
			for (int l = 0; l < 1; ++l) {
				// The spawn point is offset by 0 up to 1 block on each axis from the entity's
				// position.
				double d0 = x + (double) random.nextFloat();
				double d1 = y + (double) random.nextFloat();
				double d2 = z + (double) random.nextFloat();
				int i1 = random.nextInt(2) * 2 - 1;
				// Each velocity lies between -0.1 and 0.1; nextFloat 0.9 gives (0.4) * 0.2 = 0.08.
				double d3 = ((double) random.nextFloat() - 0.5D) * 0.2000000014901161D;
				double d4 = ((double) random.nextFloat() - 0.5D) * 0.2000000014901161D;
				double d5 = ((double) random.nextFloat() - 0.5D) * 0.2000000014901161D;
				this.field_70170_p.func_195594_a(ParticleTypes.field_218425_n, d0, d1, d2, d3, d4, d5);
			}
		}
	}

	/**
	 * A single bone at pivot (0, 24, 0) holds all nine boxes, which use a 32 by 32 texture.
	 */
	public static class ModelClade extends EntityModel<Entity> {
		private final RendererModel bone;
		public ModelClade() {
			field_78090_t = 32;
			field_78089_u = 32;
			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			// Arguments are texture u and v, box origin x, y, z, then sizes; this box spans x -3
			// to 3, y -6 to 0 and z -5 to 5 relative to the pivot.
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -3.0F, -6.0F, -5.0F, 6, 6, 10, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -4.0F, -4.0F, -6.0F, 3, 3, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 1.0F, -4.0F, -6.0F, 3, 3, 3, 0.0F, false));
			// The remaining boxes take texture rows from v = 16, so they share the lower half of
			// the texture.
			bone.field_78804_l.add(new ModelBox(bone, 0, 16, 1.0F, -5.0F, -3.0F, 4, 4, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 16, -5.0F, -5.0F, -3.0F, 4, 4, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 16, -2.0F, -7.0F, -4.0F, 4, 8, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 16, -2.0F, -7.0F, 1.0F, 4, 8, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 16, 1.0F, -4.0F, 2.0F, 4, 3, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 16, -5.0F, -5.0F, 2.0F, 4, 3, 4, 0.0F, false));
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only delegates, so the model has no animation of its own.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Drawing the bone draws every box in it, scaled by f5.
			bone.func_78785_a(f5);
		}
		/**
		 * The values go straight into the part's three fields with no conversion, so callers must
		 * pass the units those fields hold.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
