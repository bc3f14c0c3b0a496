/*
 * Defines a large four-legged creature for the fallen lands biome and connects it to the mod's
 * element system. The constructor registers this element on the mod event bus. initElements then
 * builds the entity type into the static entity field and queues the type and a spawn egg for
 * registration. init needs that field already set, and uses it to add spawn entries and a ground
 * placement rule. On the client, registerModels binds CustomEntity to a renderer that draws
 * Modelsurawelbig3 with a fixed texture. CustomEntity sets goals, sounds and attributes, and the
 * model builds a body with four jointed legs whose hip pivots swing while walking.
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
public class FallenMotherSurawelEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Stays null until initElements runs; init, the spawn egg supplier and the packet constructor
	 * all read it, so each of them depends on that call having happened first.
	 */
	public static EntityType entity = null;
	public FallenMotherSurawelEntity(AncientRealms3ModElements instance) {
		super(instance, 502);
		// Registering on the mod event bus is what lets the annotated registerModels method below
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Creature-class type with a 1.1 by 3.5 hitbox, tracked within 64 blocks and updated every
		// 3 ticks; the custom client factory sends client-side creation to the packet constructor
		// of CustomEntity.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1.1f, 3.5f).func_206830_a("fallen_mother_surawel")
				.setRegistryName("fallen_mother_surawel");
		// Both lists hold suppliers, so the type and the egg are handed over only when the element
		// system calls them, by which point entity has been assigned above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -32897, -11636368, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
				.setRegistryName("fallen_mother_surawel_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Only the biome whose registry key is ancient_realms3:fallen_lands gets an entry; every
		// other biome hits the continue and is left unchanged.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:fallen_lands")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 6 with groups of 2 to 4, added to the creature spawn list of the matching
			// biome.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 6, 2, 4));
		}
		// Natural spawns are placed on the ground at the motion-blocking height that ignores
		// leaves. The predicate also needs the block below to have the given material and a light
		// value above 8 at the position, so a spot with light 8 or less is refused.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_201669_a(pos, 0) > 8));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer uses a 1.1 shadow radius and returns the same texture for every instance.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new Modelsurawelbig3(), 1.1f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/surawel_fallenlands_big.png");
				}
			};
		});
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Reached on the client through the custom client factory; it ignores the packet and
		 * builds from the static type, so entity must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// No experience is dropped on death, and AI is explicitly left enabled so the goals
			// below run.
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet carries the entity type so the client can build the instance
			// through the custom factory instead of a vanilla path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Wandering at speed multiplier 1 gets priority 1 and swimming priority 2; no attack
			// or targeting goal is added here.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// The undefined attribute, so the creature is treated neither as undead nor as an
			// arthropod for damage bonuses.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up by name in the registry on every call rather than kept in a
			// field.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:mother_surawel_ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The damage source is ignored, so every kind of hit plays the same sound.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:mother_surawel_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:mother_surawel_death"));
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of these base values is changed only if the attribute exists: movement speed
			// 0.3, max health 50, armor 0.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// Attack damage is added when it is missing; without this the unconditional set on the
			// next line would dereference null and fail while attributes are being registered.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	/**
	 * Parts form a hierarchy on a 256 by 256 texture: bone carries the body boxes and three groups
	 * of upright panels, and each of four hip pivots holds a four-segment leg chain.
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
			field_78090_t = 256;
			field_78089_u = 256;

			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, 10.0F, 0.0F);
			// Box arguments are texture offset, corner offset, then size; the body is 32 wide, 16
			// tall and 46 long, with 24 by 12 by 6 blocks capping both ends at z 23 and z -29.
			bone.field_78804_l.add(new ModelBox(bone, 0, 194, -16.0F, -52.0F, -23.0F, 32, 16, 46, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 196, 238, -12.0F, -50.0F, 23.0F, 24, 12, 6, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 196, 238, -12.0F, -50.0F, -29.0F, 24, 12, 6, 0.0F, false));

			bone14 = new RendererModel(this);
			bone14.func_78793_a(0.0F, 0.0F, 0.0F);
			bone.func_78792_a(bone14);
			// A zero x size makes these flat 32 by 46 panels, one standing on each side of the
			// body.
			bone14.field_78804_l.add(new ModelBox(bone14, 0, 18, 16.1107F, -84.0F, -22.1278F, 0, 32, 46, 0.0F, false));
			bone14.field_78804_l.add(new ModelBox(bone14, 0, 18, -15.8893F, -84.0F, -22.1278F, 0, 32, 46, 0.0F, false));

			bone15 = new RendererModel(this);
			bone15.func_78793_a(0.0F, 0.0F, 0.0F);
			bone.func_78792_a(bone15);
			// Angles are radians; bone15 turns about -0.4363 around Y and bone16 about 0.3491 the
			// other way, fanning their panels apart.
			setRotationAngle(bone15, 0.0F, -0.4363F, 0.0F);
			bone15.field_78804_l.add(new ModelBox(bone15, 0, 18, 5.2814F, -84.0F, -26.7841F, 0, 32, 46, 0.0F, false));
			bone15.field_78804_l.add(new ModelBox(bone15, 88, 18, -4.7186F, -84.0F, -18.7841F, 0, 32, 46, 0.0F, false));

			bone16 = new RendererModel(this);
			bone16.func_78793_a(0.0F, 0.0F, 0.0F);
			bone.func_78792_a(bone16);
			setRotationAngle(bone16, 0.0F, 0.3491F, 0.0F);
			bone16.field_78804_l.add(new ModelBox(bone16, 0, 18, -6.5897F, -84.0F, -25.8407F, 0, 32, 46, 0.0F, false));
			bone16.field_78804_l.add(new ModelBox(bone16, 88, 18, 6.4103F, -84.0F, -18.8407F, 0, 32, 46, 0.0F, false));

			leg11 = new RendererModel(this);
			// This hip pivot holds no boxes of its own; it exists so the walking animation can
			// rotate the whole leg chain about this point.
			leg11.func_78793_a(-12.0F, -30.0F, 29.0F);


			leg1 = new RendererModel(this);
			leg1.func_78793_a(-1.0F, 0.0F, 1.0F);
			leg11.func_78792_a(leg1);
			// Each later segment adds its own X rotation of -0.5236, -0.6109 and -0.9599 on top of
			// its parent's, so the leg bends further with every joint.
			setRotationAngle(leg1, -0.7854F, -0.7854F, 0.0F);
			leg1.field_78804_l.add(new ModelBox(leg1, 0, 121, -3.0711F, -10.1213F, -7.3713F, 6, 14, 6, 0.0F, false));

			bone2 = new RendererModel(this);
			bone2.func_78793_a(13.0F, 40.0F, -30.0F);
			leg1.func_78792_a(bone2);
			setRotationAngle(bone2, -0.5236F, 0.0F, 0.0F);
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 120, -16.0811F, -68.6329F, -5.2914F, 6, 14, 6, 0.0F, false));

			bone3 = new RendererModel(this);
			bone3.func_78793_a(0.0F, 0.0F, 0.0F);
			bone2.func_78792_a(bone3);
			setRotationAngle(bone3, -0.6109F, 0.0F, 0.0F);
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 121, -16.1F, -67.2368F, -43.8081F, 6, 14, 6, 0.0F, false));

			bone4 = new RendererModel(this);
			bone4.func_78793_a(0.0F, 0.0F, 0.0F);
			bone3.func_78792_a(bone4);
			setRotationAngle(bone4, -0.9599F, 0.0F, 0.0F);
			// The last segment is a 4 by 67 by 4 shaft, much longer than the 14-tall segments
			// above it.
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 122, -15.0711F, -69.7156F, -80.5959F, 4, 67, 4, 0.0F, false));

			leg22 = new RendererModel(this);
			leg22.func_78793_a(12.0F, -30.0F, 30.0F);


			leg2 = new RendererModel(this);
			leg2.func_78793_a(1.0F, 0.0F, 0.0F);
			leg22.func_78792_a(leg2);
			// Same chain as the first leg, with the Y angle flipped to +0.7854 so it splays to the
			// opposite side.
			setRotationAngle(leg2, -0.7854F, 0.7854F, 0.0F);
			leg2.field_78804_l.add(new ModelBox(leg2, 0, 121, -3.0711F, -10.1213F, -7.3713F, 6, 14, 6, 0.0F, false));

			bone5 = new RendererModel(this);
			bone5.func_78793_a(13.0F, 40.0F, -30.0F);
			leg2.func_78792_a(bone5);
			setRotationAngle(bone5, -0.5236F, 0.0F, 0.0F);
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 120, -16.0811F, -68.6329F, -5.2914F, 6, 14, 6, 0.0F, false));

			bone6 = new RendererModel(this);
			bone6.func_78793_a(0.0F, 0.0F, 0.0F);
			bone5.func_78792_a(bone6);
			setRotationAngle(bone6, -0.6109F, 0.0F, 0.0F);
			bone6.field_78804_l.add(new ModelBox(bone6, 0, 121, -16.1F, -67.2368F, -43.8081F, 6, 14, 6, 0.0F, false));

			bone7 = new RendererModel(this);
			bone7.func_78793_a(0.0F, 0.0F, 0.0F);
			bone6.func_78792_a(bone7);
			setRotationAngle(bone7, -0.9599F, 0.0F, 0.0F);
			bone7.field_78804_l.add(new ModelBox(bone7, 0, 122, -15.0711F, -69.7156F, -80.5959F, 4, 67, 4, 0.0F, false));

			leg33 = new RendererModel(this);
			leg33.func_78793_a(12.0F, -30.0F, -29.0F);


			leg3 = new RendererModel(this);
			leg3.func_78793_a(0.0F, 0.0F, -1.0F);
			leg33.func_78792_a(leg3);
			// Y angles of 2.3562 here and -2.3562 on leg4 turn these chains around by three
			// quarters of pi, so they splay toward the other end of the body.
			setRotationAngle(leg3, -0.7854F, 2.3562F, 0.0F);
			leg3.field_78804_l.add(new ModelBox(leg3, 0, 121, -3.4246F, -10.3713F, -7.1213F, 6, 14, 6, 0.0F, false));

			bone8 = new RendererModel(this);
			bone8.func_78793_a(13.0F, 40.0F, -30.0F);
			leg3.func_78792_a(bone8);
			setRotationAngle(bone8, -0.5236F, 0.0F, 0.0F);
			bone8.field_78804_l.add(new ModelBox(bone8, 0, 120, -16.4346F, -68.9744F, -5.1999F, 6, 14, 6, 0.0F, false));

			bone9 = new RendererModel(this);
			bone9.func_78793_a(0.0F, 0.0F, 0.0F);
			bone8.func_78792_a(bone9);
			setRotationAngle(bone9, -0.6109F, 0.0F, 0.0F);
			bone9.field_78804_l.add(new ModelBox(bone9, 0, 121, -16.4536F, -67.569F, -43.929F, 6, 14, 6, 0.0F, false));

			bone10 = new RendererModel(this);
			bone10.func_78793_a(0.0F, 0.0F, 0.0F);
			bone9.func_78792_a(bone10);
			setRotationAngle(bone10, -0.9599F, 0.0F, 0.0F);
			bone10.field_78804_l.add(new ModelBox(bone10, 0, 122, -15.4246F, -69.8071F, -80.9374F, 4, 67, 4, 0.0F, false));

			leg44 = new RendererModel(this);
			leg44.func_78793_a(-12.0F, -30.0F, -29.0F);


			leg4 = new RendererModel(this);
			leg4.func_78793_a(0.0F, 0.25F, 0.0F);
			leg44.func_78792_a(leg4);
			setRotationAngle(leg4, -0.7854F, -2.3562F, 0.0F);
			leg4.field_78804_l.add(new ModelBox(leg4, 0, 121, -3.4246F, -10.3713F, -7.1213F, 6, 14, 6, 0.0F, false));

			bone11 = new RendererModel(this);
			bone11.func_78793_a(13.0F, 40.0F, -30.0F);
			leg4.func_78792_a(bone11);
			setRotationAngle(bone11, -0.5236F, 0.0F, 0.0F);
			bone11.field_78804_l.add(new ModelBox(bone11, 0, 120, -16.4346F, -68.9744F, -5.1999F, 6, 14, 6, 0.0F, false));

			bone12 = new RendererModel(this);
			bone12.func_78793_a(0.0F, 0.0F, 0.0F);
			bone11.func_78792_a(bone12);
			setRotationAngle(bone12, -0.6109F, 0.0F, 0.0F);
			bone12.field_78804_l.add(new ModelBox(bone12, 0, 121, -16.4536F, -67.569F, -43.929F, 6, 14, 6, 0.0F, false));

			bone13 = new RendererModel(this);
			bone13.func_78793_a(0.0F, 0.0F, 0.0F);
			bone12.func_78792_a(bone13);
			setRotationAngle(bone13, -0.9599F, 0.0F, 0.0F);
			bone13.field_78804_l.add(new ModelBox(bone13, 0, 122, -15.4246F, -69.8071F, -80.9374F, 4, 67, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only the five root parts are drawn, and every child renders through its parent; a
			// new part must be attached under one of these roots or it will not appear.
			bone.func_78785_a(scale);
			leg11.func_78785_a(scale);
			leg22.func_78785_a(scale);
			leg33.func_78785_a(scale);
			leg44.func_78785_a(scale);
		}

		/**
		 * Overwrites all three rotation angles of the part; the constructor uses it to set fixed
		 * rest poses.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
			super.func_212844_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
			// leg11 and leg33 get the negated cosine and leg22 and leg44 the positive one, so each
			// diagonal pair swings together, opposite the other pair. For example, limbSwing 0 and
			// amount 0.5 give cos 0 = 1, so leg11 and leg33 tilt -0.5 and leg22 and leg44 tilt
			// 0.5; at limbSwing pi the signs swap.
			this.leg11.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg22.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg33.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg44.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}

}
