/*
 * Defines a flying creature mob for one biome, from registration through to rendering.
 * initElements builds the EntityType into the static field entity and queues suppliers for the
 * type and its spawn egg. That field must be set before the suppliers, init or the client spawn
 * path read it. init adds biome spawn entries and a placement rule. registerModels runs only
 * because the constructor registers this object on the mod event bus, and it binds a MobRenderer
 * over ModelClade. CustomEntity pairs flying movement and navigation with gravity held off, and
 * wanders toward random points on all three axes.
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
public class CladeDeadEntity extends AncientRealms3ModElements.ModElement
{
	/**
	 * Null until initElements assigns it. The queued suppliers, the packet constructor, init and
	 * the spawn egg all read it afterwards, so anything reading it earlier gets null.
	 */
	public static EntityType entity = null;
	public CladeDeadEntity(AncientRealms3ModElements instance) 
	{
		super(instance, 511);
		// Registering this instance on the mod event bus is what delivers ModelRegistryEvent to
		// registerModels; without it no renderer is bound for CustomEntity.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() 
	{
		// CustomEntity::new serves twice: as the normal factory taking (type, world), and through
		// setCustomClientFactory as the client factory taking the spawn packet. Overload
		// resolution picks the matching constructor for each. The box is 0.5 by 0.5, and the same
		// string is used for both the builder name and the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.5f, 0.5f)).func_206830_a("clade_dead").setRegistryName("clade_dead");
		// The lambda reads entity when it is invoked, not now, so it returns whatever the field
		// holds at that moment.
		elements.entities.add(() -> entity);
		// The egg is built only when the supplier runs, so it captures entity then; the two ints
		// are its colours, passed as given.
		elements.items.add(() -> new SpawnEggItem(entity, -5723992, -10526881, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("clade_dead_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) 
	{
		// Every registered biome is visited, but only the one whose key equals
		// ancient_realms3:fallen_lands gets an entry; all others reach continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) 
		{
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:fallen_lands")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds a spawn entry with weight 7 and group sizes of 1 to 2.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 7, 1, 2));
		}
		// Spawning passes only when the block below pos has the Material field_151577_b and
		// func_201669_a(pos, 0) is above 8. For example, a value of 8 rejects the spot and 9
		// accepts it.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_201669_a(pos, 0) > 8));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event)
	{
		// The 0.5F is the renderer's shadow size; the anonymous subclass returns one fixed texture
		// for every entity.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> new MobRenderer(renderManager, new ModelClade(), 0.5F)
		{
			@Override
			protected ResourceLocation func_110775_a(Entity entity) 
			{
				return new ResourceLocation("ancient_realms3:textures/clade_dead.png");
			}
		});
	}

	public static class CustomEntity extends CreatureEntity 
	{
		/**
		 * The packet contents are ignored and the static type is used instead, so entity must
		 * already be set on the client when a spawn packet arrives.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world)
		{
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) 
		{
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// Swapping in a flying controller and navigator lets movement targets sit above or
			// below the entity, unlike ground pathing.
			field_70765_h = new FlyingMovementController(this);
			field_70699_by = new FlyingPathNavigator(this, field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() 
		{
			// Sends Forge's spawn packet, which the client turns back into an entity through the
			// custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() 
		{
			super.func_184651_r();
			// These goals are added after super's; in the goal selector a lower number takes
			// precedence, so looking around outranks swimming, and both walking goals come last.
			this.field_70714_bg.func_75776_a(1, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8, 20)
			{
				@Override
				protected Vec3d func_190864_f() 
				{
					Random random = CustomEntity.this.func_70681_au();
					// Each axis offset is (nextFloat * 2 - 1) * 16, which falls in [-16, 16). For
					// example, nextFloat 0.75 gives 0.5 * 16 = 8, so the target x is the current x
					// + 8. The y axis varies the same way.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// This lower-ranked walk uses the default target choice at speed 1.0.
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
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:clade_dead_ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) 
		{
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:clade_dead_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() 
		{
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:clade_dead_death"));
		}

		@Override
		public void func_180430_e(float l, float d) 
		{
		}

		@Override
		protected void func_110147_ax() 
		{
			super.func_110147_ax();
			// The first three attributes are set only if present. The last two are registered
			// first when missing, because their values are then set without a null check and a
			// null lookup would throw.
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
			// Re-asserts the no-gravity flag after super's update; the override above passes true
			// whatever argument it is given.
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
			// The pivot sits at y 24, and the boxes extend upward with negative y. The first box
			// starts at corner (-3, -6, -5) with size 6, 6, 10, so it spans x -3 to 3, y -6 to 0
			// and z -5 to 5.
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -3.0F, -6.0F, -5.0F, 6, 6, 10, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -4.0F, -4.0F, -6.0F, 3, 3, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 1.0F, -4.0F, -6.0F, 3, 3, 3, 0.0F, false));
			// From here on, boxes take their texture from offset (0, 16) rather than (0, 0).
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
			// Only bone is drawn; the angle and limb arguments are not used, so the model holds a
			// fixed pose.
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
