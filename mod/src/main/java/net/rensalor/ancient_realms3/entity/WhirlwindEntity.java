/*
 * Defines a "whirlwind" creature and registers it. It builds the entity type and a spawn egg, adds
 * the creature to the spawn lists of five named biomes with a ground placement rule, and on the
 * client binds a box model, a texture and an additively blended overlay layer. The entity uses a
 * flying movement controller and path navigator, drifts toward random points up to 16 blocks away
 * on each axis, and can be ridden by a player who interacts with it, steering it by the rider's
 * facing and forward input. `init` and the packet constructor read the static `entity` field that
 * `initElements` assigns, so they must run after it.
 */
package net.rensalor.ancient_realms3.entity;

import com.mojang.blaze3d.platform.GLX;
import com.mojang.blaze3d.platform.GlStateManager;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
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
public class WhirlwindEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Shared entity type, null until `initElements` runs; the spawn egg supplier, the biome spawn
	 * entries, the placement registration and the client packet constructor all read it.
	 */
	public static EntityType entity = null;

	public WhirlwindEntity(AncientRealms3ModElements instance) {
		// Registering on the mod event bus is what lets the `@SubscribeEvent` method
		// `registerModels` receive its event.
		super(instance, 513);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory makes clients build the entity through the packet constructor
		// below; tracking range is 64 with an update interval of 3.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.9f, 1.4f).func_206830_a("whirlwind").setRegistryName("whirlwind"));
		// Suppliers defer reading `entity` until the lists are consumed, so the field must be set
		// by then.
		elements.entities.add(() -> entity);
		// The egg is given the entity type read when the supplier is invoked, plus two colour
		// ints, and is placed in the mod's creature item group.
		elements.items.add(
				() -> new SpawnEggItem(entity, -1, -3342337, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("whirlwind_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Set by any of the five ID checks; extra matches only set it to true again, so a
			// biome gets at most one entry per pass.
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:plain_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:sky_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:sun_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:lose_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:carav_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds a spawn entry with weight 2 and a group size of exactly 2 (minimum 2, maximum
			// 2) to the creature list of each matching biome.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 2, 2, 2));
		}
		// Spawns are accepted only when the block below `pos` has the given material and the
		// `func_201669_a(pos, 0)` query is above 8; both must hold.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_201669_a(pos, 0) > 8));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory runs once per render manager and returns an anonymous mob renderer.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// Uses the box model below with a shadow size of 0.8.
			return new MobRenderer(renderManager, new ModelWhirlWinds(), 0.8f) {
				{
					// Instance initializer, so the layer is given the finished renderer as its
					// parent.
					this.func_177094_a(new GlowingLayer<>(this));
				}

				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// A single fixed texture for every instance, whatever its state.
					return new ResourceLocation("ancient_realms3:textures/whirlwind.png");
				}
			};
		});
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("ancient_realms3:textures/whirlwind_overlay.png");

		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_212842_a_(final T entityIn, final float limbSwing, final float limbSwingAmount, final float partialTicks, final float ageInTicks, final float netHeadYaw,
				final float headPitch, final float scale) {
			// Blending with source and destination factors ONE adds overlay colour on top of the
			// base pass, so black texels leave the base unchanged.
			func_215333_a(GlowingLayer.GLOW_TEXTURE);
			GlStateManager.enableBlend();
			GlStateManager.disableAlphaTest();
			GlStateManager.blendFunc(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
			// Depth writes are turned off when `func_82150_aj()` is true and on otherwise.
			if (entityIn.func_82150_aj()) {
				GlStateManager.depthMask(false);
			} else {
				GlStateManager.depthMask(true);
			}
			// full-bright lightmap coordinates for the overlay
			int i = 61680;
			// Splits the packed value into two lightmap texture coordinates: 61680 % 65536 = 61680
			// and 61680 / 65536 = 0.
			int j = i % 65536;
			int k = i / 65536;
			GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, (float) j, (float) k);
			GlStateManager.color4f(1.0f, 1.0f, 1.0f, 1.0f);
			GameRenderer gamerenderer = Minecraft.func_71410_x().field_71460_t;
			// The true/false calls bracket only the model render, so the setting does not leak
			// into other rendering.
			gamerenderer.func_191514_d(true);
			this.func_215332_c().func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			gamerenderer.func_191514_d(false);
			// Restores the entity's own packed light value, split the same way, so later passes
			// are lit normally.
			i = entityIn.func_70070_b();
			j = i % 65536;
			k = i / 65536;
			GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, (float) j, (float) k);
			this.func_215334_a(entityIn);
			// Returns depth writes, blending and alpha test to the states they were switched from
			// at the start.
			GlStateManager.depthMask(true);
			GlStateManager.disableBlend();
			GlStateManager.enableAlphaTest();
		}

		@Override
		public boolean func_177142_b() {
			// Always returns false.
			return false;
		}

	}

	/**
	 * Static box model made of five parts, each a list of boxes added once in the constructor;
	 * nothing is animated.
	 */
	public static class ModelWhirlWinds extends EntityModel {
		private final RendererModel Head;
		private final RendererModel body;
		private final RendererModel Tail1;
		private final RendererModel tail2;
		private final RendererModel tail3;

		public ModelWhirlWinds() {
			this.field_78090_t = 128;
			this.field_78089_u = 128;

			// Each `ModelBox` takes its part, texture offsets u and v, the box corner x, y, z, its
			// size in x, y, z, an inflate of 0 and no mirroring.
			this.Head = new RendererModel(this);
			// The head pivot is shifted to x 9 and z -20.4, and its boxes start near x -18.9, so
			// the head is centred close to x 0 in front of the body.
			this.Head.func_78793_a(9.0F, 12.0F, -20.4F);
			this.Head.field_78804_l.add(new ModelBox(this.Head, 0, 0, -18.9F, -14.0F, -9.8F, 20, 12, 20, 0.0F, false));
			this.Head.field_78804_l.add(new ModelBox(this.Head, 68, 82, -17.9F, -13.0F, 10.2F, 18, 10, 1, 0.0F, false));
			this.Head.field_78804_l.add(new ModelBox(this.Head, 60, 0, -17.9F, -13.0F, -10.8F, 18, 10, 1, 0.0F, false));
			this.Head.field_78804_l.add(new ModelBox(this.Head, 0, 51, -17.9F, -2.0F, -8.8F, 18, 1, 18, 0.0F, false));
			this.Head.field_78804_l.add(new ModelBox(this.Head, 0, 32, -17.9F, -15.0F, -8.8F, 18, 1, 18, 0.0F, false));
			this.Head.field_78804_l.add(new ModelBox(this.Head, 92, 62, -3.9F, -9.6F, -11.8F, 7, 7, 9, 0.0F, false));
			this.Head.field_78804_l.add(new ModelBox(this.Head, 82, 11, -20.9F, -9.6F, -11.8F, 7, 7, 9, 0.0F, false));
			this.Head.field_78804_l.add(new ModelBox(this.Head, 62, 14, -19.9F, -13.0F, -8.8F, 1, 10, 18, 0.0F, false));
			this.Head.field_78804_l.add(new ModelBox(this.Head, 54, 54, 1.1F, -13.0F, -8.8F, 1, 10, 18, 0.0F, false));

			// The body pivot is at y 24, and its boxes sit between y -28.3 and -13.7 relative to
			// it.
			this.body = new RendererModel(this);
			this.body.func_78793_a(0.0F, 24.0F, 0.0F);
			this.body.field_78804_l.add(new ModelBox(this.body, 0, 32, -4.0F, -24.0F, 5.0F, 8, 8, 1, 0.0F, false));
			this.body.field_78804_l.add(new ModelBox(this.body, 0, 32, -4.0F, -24.0F, -6.0F, 8, 8, 1, 0.0F, false));
			this.body.field_78804_l.add(new ModelBox(this.body, 0, 0, -6.0F, -24.0F, -4.0F, 1, 8, 8, 0.0F, false));
			this.body.field_78804_l.add(new ModelBox(this.body, 21, 70, -4.0F, -15.0F, -4.0F, 8, 1, 8, 0.0F, false));
			this.body.field_78804_l.add(new ModelBox(this.body, 21, 70, -4.0F, -26.0F, -4.0F, 8, 1, 8, 0.0F, false));
			this.body.field_78804_l.add(new ModelBox(this.body, 0, 0, 5.0F, -24.0F, -4.0F, 1, 8, 8, 0.0F, false));
			this.body.field_78804_l.add(new ModelBox(this.body, 0, 70, -8.0F, -27.5F, -6.0F, 4, 14, 13, 0.0F, false));
			this.body.field_78804_l.add(new ModelBox(this.body, 0, 70, 4.0F, -27.5F, -6.0F, 4, 14, 13, 0.0F, false));
			this.body.field_78804_l.add(new ModelBox(this.body, 0, 41, -1.7F, -20.4F, -10.0F, 4, 4, 4, 0.0F, false));
			this.body.field_78804_l.add(new ModelBox(this.body, 0, 41, -5.2F, -28.3F, 3.6F, 4, 4, 4, 0.0F, false));
			this.body.field_78804_l.add(new ModelBox(this.body, 0, 41, 5.6F, -18.7F, -6.7F, 4, 4, 4, 0.0F, false));
			this.body.field_78804_l.add(new ModelBox(this.body, 0, 41, 5.3F, -25.5F, 3.6F, 4, 4, 4, 0.0F, false));
			this.body.field_78804_l.add(new ModelBox(this.body, 0, 41, -9.8F, -16.7F, -1.4F, 4, 4, 4, 0.0F, false));
			// The 10x10x10 core box holds the body together; the smaller boxes before it frame and
			// decorate it.
			this.body.field_78804_l.add(new ModelBox(this.body, 74, 42, -5.0F, -25.0F, -5.0F, 10, 10, 10, 0.0F, false));

			// The three tail parts share the pivot (0, 24, 2) and extend further along +z: Tail1
			// spans about z 9.2 to 20.2, tail2 23.6 to 30.6 and tail3 34 to 36.
			this.Tail1 = new RendererModel(this);
			this.Tail1.func_78793_a(0.0F, 24.0F, 2.0F);
			this.Tail1.field_78804_l.add(new ModelBox(this.Tail1, 43, 105, -4.2F, -25.0F, 10.2F, 9, 9, 9, 0.0F, false));
			this.Tail1.field_78804_l.add(new ModelBox(this.Tail1, 21, 70, -3.7F, -26.0F, 10.65F, 8, 1, 8, 0.0F, false));
			this.Tail1.field_78804_l.add(new ModelBox(this.Tail1, 21, 70, -3.6F, -16.0F, 10.7F, 8, 1, 8, 0.0F, false));
			this.Tail1.field_78804_l.add(new ModelBox(this.Tail1, 0, 0, -5.1F, -24.6F, 10.8F, 1, 8, 8, 0.0F, false));
			this.Tail1.field_78804_l.add(new ModelBox(this.Tail1, 0, 0, 4.8F, -24.6F, 10.6F, 1, 8, 8, 0.0F, false));
			this.Tail1.field_78804_l.add(new ModelBox(this.Tail1, 0, 32, -3.7F, -24.5F, 19.2F, 8, 8, 1, 0.0F, false));
			this.Tail1.field_78804_l.add(new ModelBox(this.Tail1, 0, 32, -3.7F, -24.5F, 9.2F, 8, 8, 1, 0.0F, false));

			this.tail2 = new RendererModel(this);
			this.tail2.func_78793_a(0.0F, 24.0F, 2.0F);
			this.tail2.field_78804_l.add(new ModelBox(this.tail2, 0, 0, -2.7F, -22.3F, 25.6F, 1, 3, 3, 0.0F, false));
			this.tail2.field_78804_l.add(new ModelBox(this.tail2, 0, 16, -0.7F, -18.4F, 25.6F, 3, 1, 3, 0.0F, false));
			this.tail2.field_78804_l.add(new ModelBox(this.tail2, 68, 93, -1.7F, -23.3F, 24.6F, 5, 5, 5, 0.0F, false));
			this.tail2.field_78804_l.add(new ModelBox(this.tail2, 0, 0, 3.3F, -22.3F, 25.6F, 1, 3, 3, 0.0F, false));
			this.tail2.field_78804_l.add(new ModelBox(this.tail2, 10, 0, -0.7F, -22.3F, 23.6F, 3, 3, 1, 0.0F, false));
			this.tail2.field_78804_l.add(new ModelBox(this.tail2, 10, 0, -0.7F, -22.3F, 29.6F, 3, 3, 1, 0.0F, false));
			this.tail2.field_78804_l.add(new ModelBox(this.tail2, 0, 16, -0.7F, -24.15F, 25.6F, 3, 1, 3, 0.0F, false));

			this.tail3 = new RendererModel(this);
			this.tail3.func_78793_a(0.0F, 24.0F, 2.0F);
			this.tail3.field_78804_l.add(new ModelBox(this.tail3, 0, 6, 0.75F, -19.3F, 34.5F, 1, 1, 1, 0.0F, false));
			this.tail3.field_78804_l.add(new ModelBox(this.tail3, 0, 6, -0.8F, -20.8F, 34.5F, 1, 1, 1, 0.0F, false));
			this.tail3.field_78804_l.add(new ModelBox(this.tail3, 0, 6, 2.2F, -20.8F, 34.5F, 1, 1, 1, 0.0F, false));
			this.tail3.field_78804_l.add(new ModelBox(this.tail3, 0, 6, 0.7F, -22.3F, 34.5F, 1, 1, 1, 0.0F, false));
			this.tail3.field_78804_l.add(new ModelBox(this.tail3, 10, 4, 0.2F, -21.3F, 34.0F, 2, 2, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {

			this.Head.func_78785_a(scale);
			this.body.func_78785_a(scale);
			this.Tail1.func_78785_a(scale);
			this.tail2.func_78785_a(scale);
			this.tail3.func_78785_a(scale);
		}

		/**
		 * Writes the three rotation values straight into the given part.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(entity, f, f1, f2, f3, f4, f5);

		}
	}

	public static class CustomEntity extends CreatureEntity {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The client constructor ignores the packet and uses the static type, so `entity` must
			// already be set when spawn packets arrive.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// Flying controller and navigator replace the defaults, so path targets off the ground
			// can be reached.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// A Forge spawn packet is needed for the custom client factory to be used on the
			// receiving side.
			return NetworkHooks.getEntitySpawningPacket(this);

		}
		@Override
		protected void func_184651_r() {
			// Goals at priorities 1 to 3, where a lower number runs first.
			super.func_184651_r();
			// The wander goal runs at speed 0.8 and picks its target with the override below.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 0.8, 20) {

				@Override
				protected Vec3d func_190864_f() {
					// Each axis gets its own offset of (nextFloat*2-1)*16, in [-16, 16); for
					// example nextFloat 0.75 gives (1.5-1)*16 = 8 blocks. The y offset can also
					// point up or down, which only a flying navigator can follow.
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:whirlwind_ambient"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:whirlwind_hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:whirlwind_death"));
		}
		@Override
		public void func_180430_e(float fl, float f) {

		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			sourceentity.func_184586_b(hand);
			boolean retval = true;
			// The parent's result is discarded: the method always returns true and always makes
			// the player start riding this entity.
			super.func_184645_a(sourceentity, hand);
			double x = this.field_70165_t;
			double y = this.field_70163_u;
			double z = this.field_70161_v;
			Entity entity = this;

			sourceentity.func_184220_m(this);

			return retval;
		}
		@Override
		protected void func_110147_ax() {
			// Attributes that already exist get their values set; the two checked for null are
			// registered first when absent, so the unconditional set calls that follow each do not
			// act on a missing attribute.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 3f);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}
		@Override
		public void func_213352_e(Vec3d dir) {
			// First passenger, or null when there are none.
			Entity entity = this.func_184188_bt().isEmpty() ? null : (Entity) this.func_184188_bt().get(0);
			// Ridden branch: yaw follows the rider, pitch is half the rider's, movement speed
			// comes from the first attribute set in the attribute method, and only the rider's
			// forward input is used, with strafe fixed at 0.
			if (this.func_184207_aI()) {
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				// A step height of 1.0 while steered, reset to 0.5 in the unsteered path below.
				this.field_70138_W = 1.0F;
				if (entity instanceof LivingEntity) {
					this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
					float forward = ((LivingEntity) entity).field_191988_bg;
					float strafe = 0;
					super.func_213352_e(new Vec3d(strafe, 0, forward));
				}
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.field_70165_t - this.field_70169_q;
				double d0 = this.field_70161_v - this.field_70166_s;
				// Limb animation speed comes from horizontal distance moved this tick times 4,
				// capped at 1; moving 0.1 and 0.2 gives sqrt(0.05) ≈ 0.224, times 4 ≈ 0.894.
				float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
				if (f1 > 1.0F) {
					f1 = 1.0F;
				}
				// Moves 40% of the way toward the target each tick; from 0.5 toward 0.894 it
				// becomes 0.5 + 0.394*0.4 ≈ 0.658.
				this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
				return;
			}
			this.field_70138_W = 0.5F;
			this.field_70747_aH = 0.02F;
			super.func_213352_e(dir);
		}
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {

		}
		@Override
		public void func_189654_d(boolean ignored) {
			// The argument is ignored and true is always passed on, so no caller can set false.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reapplied after every tick's update in case anything in the parent changed it in
			// between.
			this.func_189654_d(true);
		}
	}
}
