/*
 * Defines a hostile mob: it registers the entity type and a spawn egg, adds the mob to the monster
 * spawn lists of six mod biomes, and on the client attaches a renderer that draws a jointed model
 * with a fixed texture. The static type field is set in initElements and later read by the spawn
 * setup, the spawn egg supplier and the packet constructor, so initElements has to run first. The
 * mob melee-attacks players, sets its own attribute values, and hands its position and world to a
 * cloud procedure every base tick. The model turns the head to follow look angles and swings the
 * two arms out of phase while walking.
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
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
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
import net.rensalor.ancient_realms3.procedures.ClodCloudProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class ClodEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; the code that reads it later depends on that
	 * order.
	 */
	public static EntityType entity = null;
	public ClodEntity(AncientRealms3ModElements instance) {
		super(instance, 514);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}
	@Override
	public void initElements() {
		// Builds a monster-class type with a 0.4 by 1.8 hitbox, tracked within 64 blocks and
		// updated every 3 ticks. The custom client factory lets the client build the mob from the
		// spawn packet through the packet constructor.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
								.setCustomClientFactory(CustomEntity::new).func_220321_a(0.4f, 1.8f).func_206830_a("clod")
				.setRegistryName("clod");
		// The suppliers read the static field only when registration calls them, so they see the
		// type built above.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -3750202, -6901845, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
						.setRegistryName("clod_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// The biome key is compared to six fixed IDs, and any match sets the flag; biomes that
			// match none are skipped by the continue below.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:plain_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:sky_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:sun_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:fallen_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:lose_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:carav_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry has weight 3 and spawns groups of 1 to 2, added to the monster list of
			// each matching biome.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 3, 1, 2));
		}
		// Spawns are placed on the ground at the motion-blocking height that ignores leaves, and
		// the stock mob check decides each spawn.
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}


	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer is keyed by class, has a shadow radius of 0.6 and uses the same texture for
		// every instance.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new ModelClod(), 0.6f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/clod.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates with the static type, so it relies on initElements having already set that
			// field.
			this(entity, world);
		}public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world); {
				// Gives no experience on death and leaves AI enabled so the goals below run.
				this.field_70728_aV = 0;
				this.func_94061_f(false);}
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take priority within each selector. Attack and movement goals go in
			// the goal selector, and choosing targets goes in the target selector; melee chases at
			// 1.2 times base speed.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			// Strikes back at whoever hurt it and also calls nearby mobs of this same class to
			// help.
			this.field_70715_bh.func_75776_a(4,new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[]{this.getClass()}));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up in the registry on every call rather than cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:clod_ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:clod_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:clod_death"));
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// Runs the cloud procedure on every base tick
			{
				// Position and world are captured after the superclass tick, so the procedure sees
				// this tick's state.
				double x = this.field_70165_t;
				double y = this.field_70163_u;
				double z = this.field_70161_v;
				Entity entity = this;
				World world = this.field_70170_p;
				// The procedure gets its inputs only through this map, keyed by name, so the keys
				// here must be the ones it reads.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ClodCloudProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Speed 0.3, health 30 and armor 0 are set only when those attributes already exist.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// Attack damage is registered if it is missing, so the unchecked call after it finds
			// the attribute and sets a base damage of 5.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	public static class ModelClod extends EntityModel<Entity> {
		private final RendererModel bone;
		private final RendererModel Arm1;
		private final RendererModel bone2;
		private final RendererModel bone4;
		private final RendererModel Arm2;
		private final RendererModel bone3;
		private final RendererModel bone5;
		private final RendererModel Head;
		public ModelClod() {
			// The texture is 32 by 32, and the UV offsets of every box below must fit inside it.
			field_78090_t = 32;
			field_78089_u = 32;

			// The torso has no parent, so its rotation point at height 24 places its box, which
			// spans -28 to -16, relative to the ground line.
			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -3.0F, -28.0F, -1.5F, 6, 12, 3, 0.0F, false));

			Arm1 = new RendererModel(this);
			Arm1.func_78793_a(-3.0F, -3.0F, 0.0F);


			bone2 = new RendererModel(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			// 0.0873 rad is about 5 degrees of tilt for this arm segment; bone3 uses the negative
			// so the two arms mirror.
			setRotationAngle(bone2, 0.0F, 0.0F, 0.0873F);
			Arm1.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 24, 0, -2.0F, -1.0F, -1.0F, 2, 5, 2, 0.0F, false));

			bone4 = new RendererModel(this);
			bone4.func_78793_a(3.0F, 27.0F, 0.0F);
			// -0.1745 rad is about 10 degrees of tilt. The segment hangs off bone2, so it follows
			// the upper arm's rotation.
			setRotationAngle(bone4, -0.1745F, 0.0F, 0.0F);

			bone2.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 24, 7, -5.01F, -23.0F, -5.0F, 2, 5, 2, 0.0F, false));

			Arm2 = new RendererModel(this);
			Arm2.func_78793_a(3.0F, -3.0F, 0.0F);


			bone3 = new RendererModel(this);
			bone3.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone3, 0.0F, 0.0F, -0.0873F);
			Arm2.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 24, 0, 0.0F, -1.0F, -1.0F, 2, 5, 2, 0.0F, false));

			bone5 = new RendererModel(this);
			bone5.func_78793_a(0.0F, 0.0F, 0.0F);
			// Gets the same 10-degree tilt as bone4, so the lower segments of both arms match.
			setRotationAngle(bone5, -0.1745F, 0.0F, 0.0F);

			bone3.func_78792_a(bone5);
			bone5.field_78804_l.add(new ModelBox(bone5, 24, 7, 0.01F, 3.75F, -0.25F, 2, 5, 2, 0.0F, false));

			Head = new RendererModel(this);
			Head.func_78793_a(0.0F, -7.0F, 0.0F);
			// Three overlapping boxes make up the head, and the texture offset of each box picks
			// its patch of the image.
			Head.field_78804_l.add(new ModelBox(Head, 0, 24, -1.5F, -3.0F, -1.5F, 3, 5, 3, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 26, -2.5F, -2.0F, -1.5F, 5, 3, 3, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 16, 16, -1.5F, -2.0F, -2.5F, 3, 3, 5, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the root parts are drawn here; the arm segments are children and draw through
			// Arm1 and Arm2.
			bone.func_78785_a(f5);
			Arm1.func_78785_a(f5);
			Arm2.func_78785_a(f5);
			Head.func_78785_a(f5);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// The angles are in radians about the X, Y and Z axes.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_212844_a_ (Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor){
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
			// Look angles arrive in degrees, and dividing by 57.295776 (degrees per radian)
			// converts them: for example, a yaw of 90 becomes about 1.571.
			this.Head.field_78796_g = netHeadYaw / 57.295776F;
			this.Head.field_78795_f = headPitch / 57.295776F;
			// Both arms use the same cosine, shifted by pi for Arm1, so they swing opposite. At
			// limbSwing 0 and amount 1, Arm2 gets 1 and Arm1 gets -1 radian; an amount of 0 holds
			// both arms still.
			this.Arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.Arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;

		}
	}

}
