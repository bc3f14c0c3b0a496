/*
 * Registers a second flying creature with its spawn egg, spawn rules across four biomes, and a
 * renderer. initElements must run first, because it fills the static entity field that everything
 * else reads: the queued suppliers, init, the packet constructor and the spawn egg. init adds
 * spawn entries and a placement predicate, and registerModels binds the renderer when the mod
 * event bus delivers ModelRegistryEvent. CustomEntity installs a flying controller and navigator,
 * forces gravity off through its setter override, and picks wander targets in a cube around
 * itself. ModelClade builds a static box model from one bone.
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

@AncientRealms3ModElements.ModElement.Tag
public class CladeEntity extends AncientRealms3ModElements.ModElement
{
	/**
	 * Remains null until initElements runs; anything that reads it first receives null.
	 */
	public static EntityType entity = null;
	public CladeEntity(AncientRealms3ModElements instance) 
	{
		super(instance, 507);
		// Without this registration, registerModels would never receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() 
	{
		// Both constructors are reached through CustomEntity::new: the (type, world) one as the
		// server factory, and the packet one as the custom client factory. The entity is sized 0.5
		// by 0.5 and named clade.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.5f, 0.5f)).func_206830_a("clade").setRegistryName("clade");
		elements.entities.add(() -> entity);
		// The egg supplier reads entity only when called; the two ints are colours passed as
		// given.
		elements.items.add(() -> new SpawnEggItem(entity, -3092272, -8263455, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("clade_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) 
	{
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) 
		{
			// The flag becomes true if the biome key equals any of the four names; each check runs
			// on its own, so a match on one is not undone by the others.
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:plain_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:sky_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:sun_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:carav_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Matching biomes get a spawn entry with weight 14 and group sizes of 1 to 2.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 14, 1, 2));
		}
		// The predicate needs the block under pos to have the Material field_151577_b and
		// func_201669_a(pos, 0) above 8. A value of 9 passes and a value of 8 fails.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_201669_a(pos, 0) > 8));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event)
	{
		// The shadow size is 0.5F, and every instance uses the same texture path.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> new MobRenderer(renderManager, new ModelClade(), 0.5F)
		{
			@Override
			protected ResourceLocation func_110775_a(Entity entity) 
			{
				return new ResourceLocation("ancient_realms3:textures/clade_happy.png");
			}
		});
	}

	public static class CustomEntity extends CreatureEntity 
	{
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world)
		{
			// Builds from the static type and ignores what the packet carries.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) 
		{
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// The flying controller and navigator let targets at any height be used, which the
			// custom wander goal produces.
			field_70765_h = new FlyingMovementController(this);
			field_70699_by = new FlyingPathNavigator(this, field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() 
		{
			// Emits the Forge spawn packet that the client's custom factory consumes.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() 
		{
			super.func_184651_r();
			// Goals that super added stay in place. Here a lower number ranks higher, so
			// LookRandomlyGoal leads and the plain walk at 4 trails.
			this.field_70714_bg.func_75776_a(1, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8, 20)
			{
				@Override
				protected Vec3d func_190864_f() 
				{
					Random random = CustomEntity.this.func_70681_au();
					// Each axis adds (nextFloat * 2 - 1) * 16, within [-16, 16). For example,
					// nextFloat 0.25 gives -0.5 * 16 = -8, so the target x is 8 less than the
					// current x.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// This walk uses the default destination logic at speed 1.0.
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1.0));
		}

		@Override
		public CreatureAttribute func_70668_bt() 
		{
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() 
		{
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:clade_ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) 
		{
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:clade_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() 
		{
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:clade_death"));
		}

		@Override
		public void func_180430_e(float l, float d) 
		{
		}

		@Override
		protected void func_110147_ax() 
		{
			super.func_110147_ax();
			// Existing attributes get base values 0.3, 30 and 0 behind null checks. The last two
			// are registered when absent before being set, since those set calls have no null
			// guard.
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

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) 
		{
		}

		// Gravity always stays off, whatever value is requested
		@Override
		public void func_189654_d(boolean ignored) 
		{
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() 
		{
			super.func_70636_d();
			// The override above turns this into true regardless of argument, so the flag is put
			// back after super's update.
			this.func_189654_d(true);
		}
	}

	public static class ModelClade extends EntityModel<Entity> 
	{
		private final RendererModel bone;
		public ModelClade() 
		{
			field_78090_t = 32;
			field_78089_u = 32;
			bone = new RendererModel(this);
			// The bone pivot is at y 24, and the boxes are offset from it. The first box, at (-3,
			// -6, -5) with size 6 by 6 by 10, covers x -3 to 3, y -6 to 0 and z -5 to 5.
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -3.0F, -6.0F, -5.0F, 6, 6, 10, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -4.0F, -4.0F, -6.0F, 3, 3, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 1.0F, -4.0F, -6.0F, 3, 3, 3, 0.0F, false));
			// These boxes sample the texture at offset (0, 16); the earlier three use (0, 0).
			bone.field_78804_l.add(new ModelBox(bone, 0, 16, 1.0F, -5.0F, -3.0F, 4, 4, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 16, -5.0F, -5.0F, -3.0F, 4, 4, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 16, -2.0F, -7.0F, -4.0F, 4, 8, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 16, -2.0F, -7.0F, 1.0F, 4, 8, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 16, 1.0F, -4.0F, 2.0F, 4, 3, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 16, -5.0F, -5.0F, 2.0F, 4, 3, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) 
		{
			// Draws only bone at the given scale; the pose parameters go unused, so nothing
			// animates.
			bone.func_78785_a(scale);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) 
		{
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) 
		{
			super.func_212844_a_(e, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		}
	}
}
