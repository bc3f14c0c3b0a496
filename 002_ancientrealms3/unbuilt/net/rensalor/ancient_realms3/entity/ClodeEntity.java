/*
 * Defines a hostile humanoid mob and hooks it into mod loading in three stages. initElements
 * builds the entity type and a spawn egg and queues both for registration. init adds the type to
 * the monster spawn lists of six named biomes and sets one ground placement rule. registerModels,
 * on the client only, binds the entity class to a renderer built from ModelClode and a fixed
 * texture. The static entity field is shared by all three stages and by the packet constructor of
 * CustomEntity, so initElements has to run before any of them.
 */
package net.rensalor.ancient_realms3.entity;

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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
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
public class ClodeEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Assigned only in initElements and read later by init, the spawn egg supplier and the packet
	 * constructor; until then it is null.
	 */
	public static EntityType entity = null;
	public ClodeEntity(AncientRealms3ModElements instance) {
		super(instance, 518);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new is passed twice: once as the factory and once through
		// setCustomClientFactory. Each resolves to the constructor whose parameter types fit that
		// call site.
		entity = EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("clode").setRegistryName("clode");
		// The lambdas read entity only when the registry calls them, so the egg is built around
		// whatever entity holds at that moment.
		elements.entities.add(() -> entity);
		// The two ints are the egg colours, passed as signed ARGB values.
		elements.items.add(() -> new SpawnEggItem(entity, -3750202, -3342337, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("clode_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Each of the six checks is independent, so a biome qualifies if its registry key
			// matches any one of them; the flag only ever moves from false to true.
			boolean biomeCriteria = false;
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
			// Adds an entry with weight 3 and groups of 1 to 2. The list is not checked for an
			// existing entry, so calling init a second time would add a duplicate to every
			// matching biome.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 3, 1, 2));
		}
		// Runs once after the loop, whatever the match count, so the placement rule is set even if
		// none of the six biomes is registered.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The 0.6f passed to MobRenderer is the shadow size.
			return new MobRenderer(renderManager, new ModelClode(), 0.6f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/clode.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Built by the client factory. It ignores the packet and builds from the static entity, so
		 * it relies on initElements having assigned that field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cloda_folk_happy"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cloda_folk_hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cloda_folk_death"));
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if the entity already has them.
			// field_111264_e is registered when missing, so the final set to 5 never reads a null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null) {
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			}
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	public static class ModelClode extends EntityModel<Entity> {
		/**
		 * Only bone, Arm1, Arm2, Head, leg1 and leg2 are passed to func_78088_a. bone2 to bone5
		 * are linked beneath the arms by func_78792_a.
		 */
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

		public ModelClode() {
			field_78090_t = 64;
			field_78089_u = 32;

			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			// Box offsets are relative to the pivot. With the pivot at y 24 and the box starting
			// at -24 with height 12, it covers y 0 to 12 and x -3.5 to 3.5.
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -3.5F, -24.0F, -1.5F, 7, 12, 3, 0.0F, false));

			Arm1 = new RendererModel(this);
			Arm1.func_78793_a(-3.5F, 1.0F, 0.0F);

			bone2 = new RendererModel(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			Arm1.func_78792_a(bone2);
			// 0.0873 rad is about 5 degrees; bone3 below receives the mirrored value -0.0873.
			setRotationAngle(bone2, 0.0F, 0.0F, 0.0873F);
			bone2.field_78804_l.add(new ModelBox(bone2, 24, 0, -2.0F, -1.0F, -1.0F, 2, 5, 2, 0.0F, false));

			bone4 = new RendererModel(this);
			bone4.func_78793_a(3.0F, 27.0F, 0.0F);
			bone2.func_78792_a(bone4);
			// 0.1745 rad is about 10 degrees. The box start lands at x 3 - 5.01 = -2.01, y 27 - 23
			// = 4 and z -5 in bone2's frame.
			setRotationAngle(bone4, -0.1745F, 0.0F, 0.0F);
			bone4.field_78804_l.add(new ModelBox(bone4, 24, 7, -5.01F, -23.0F, -5.0F, 2, 5, 2, 0.0F, false));

			Arm2 = new RendererModel(this);
			Arm2.func_78793_a(3.5F, 1.0F, 0.0F);

			bone3 = new RendererModel(this);
			bone3.func_78793_a(0.0F, 0.0F, 0.0F);
			Arm2.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, 0.0F, -0.0873F);
			bone3.field_78804_l.add(new ModelBox(bone3, 24, 0, 0.0F, -1.0F, -1.0F, 2, 5, 2, 0.0F, false));

			bone5 = new RendererModel(this);
			bone5.func_78793_a(0.0F, 0.0F, 0.0F);
			bone3.func_78792_a(bone5);
			setRotationAngle(bone5, -0.1745F, 0.0F, 0.0F);
			// With a zero pivot, this box starts at y 3.75, just above where bone3's box ends at y
			// 4 (it spans -1 to 4).
			bone5.field_78804_l.add(new ModelBox(bone5, 24, 7, 0.01F, 3.75F, -0.25F, 2, 5, 2, 0.0F, false));

			Head = new RendererModel(this);
			Head.func_78793_a(0.0F, -4.5F, 0.0F);
			// The three boxes, sized 4x6x4, 6x4x4 and 4x4x6, each centred on the pivot, cross one
			// another to form the head.
			Head.field_78804_l.add(new ModelBox(Head, 0, 22, -2.0F, -3.0F, -2.0F, 4, 6, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 24, -3.0F, -2.0F, -2.0F, 6, 4, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 12, 16, -2.0F, -2.0F, -3.0F, 4, 4, 6, 0.0F, false));

			leg1 = new RendererModel(this);
			// The legs pivot at y 12, directly under the body box's lower edge, and are mirrored
			// in x at +1 and -1.
			leg1.func_78793_a(1.0F, 12.0F, 0.0F);
			leg1.field_78804_l.add(new ModelBox(leg1, 32, 0, -0.75F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false));

			leg2 = new RendererModel(this);
			leg2.func_78793_a(-1.0F, 12.0F, 0.0F);
			leg2.field_78804_l.add(new ModelBox(leg2, 32, 0, -2.25F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// f5 is the scale given to each top-level part; the other arguments are not used here.
			bone.func_78785_a(f5);
			Arm1.func_78785_a(f5);
			Arm2.func_78785_a(f5);
			Head.func_78785_a(f5);
			leg1.func_78785_a(f5);
			leg2.func_78785_a(f5);
		}

		/**
		 * These assignments fix field_78795_f, field_78796_g and field_78808_h as the x, y and z
		 * rotation slots that func_212844_a_ writes below.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// The legs swing in opposite phase. With f = 0 and f1 = 1, leg1 gets 1 rad and leg2
			// gets -1; with f1 = 0, both stay at 0.
			leg1.field_78795_f = MathHelper.func_76134_b(f * 1F) * 1F * f1;
			// Dividing by 180/PI converts degrees to radians, so f3 = 90 gives about 1.571.
			Head.field_78796_g = f3 / (180F / (float) Math.PI);
			Head.field_78795_f = f4 / (180F / (float) Math.PI);
			leg2.field_78795_f = MathHelper.func_76134_b(f * 1F) * -1F * f1;
			// Adding PI negates the cosine, so the arms also swing opposite each other, at 0.6662
			// times the rate of f. With f = 0 and f1 = 1, Arm1 gets 1 and Arm2 gets -1.
			Arm2.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			Arm1.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
