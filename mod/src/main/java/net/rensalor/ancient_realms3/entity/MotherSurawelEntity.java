/*
 * Adds a four-legged creature mob to the game, with its spawn egg, natural spawning, 3D model,
 * animation, sounds and attributes. The constructor hooks the element onto the mod event bus.
 * initElements then builds the shared EntityType in the static field and queues suppliers for it
 * and its egg. init adds the type to a single biome's creature spawn list and sets a ground
 * placement check. On the client, registerModels binds CustomEntity to a renderer built on the
 * nested model. Every CustomEntity, including client copies built from a spawn packet, reads the
 * static type, so initElements must run before anything spawns.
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
public class MotherSurawelEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Shared type for the whole mod, null until initElements assigns it. The packet constructor,
	 * the spawn egg supplier and init all read it, so using any of them earlier passes null along.
	 */
	public static EntityType entity = null;
	public MotherSurawelEntity(AncientRealms3ModElements instance) {
		super(instance, 499);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent. Without it the entity would have no renderer bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory sends client-side construction through the packet constructor,
		// which pairs with func_213297_N returning a Forge spawning packet. Tracking range 64 and
		// update interval 3 control how the entity is synced to clients.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.1f, 3.5f)).func_206830_a("mother_surawel")
				.setRegistryName("mother_surawel");
		// The lists take suppliers, so the static field is read when the supplier is called, not
		// here. By then it has already been assigned on the line above.
		elements.entities.add(() -> entity);
		// The egg is bound to the same static type and placed in the mod's mobs creative tab. The
		// two negative ints are passed through as its colour arguments.
		elements.items
				.add(() -> new SpawnEggItem(entity, -32897, -13159, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("mother_surawel_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is visited, but only the one whose key matches the sun_lands
		// location gets a spawn entry. All others are skipped by the continue. Running init twice
		// would add a duplicate entry to that biome.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:sun_lands")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry gives weight 6 with groups of 2 to 4 of this creature.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 6, 2, 4));
		}
		// The placement predicate passes only when two conditions hold. First, the block at the
		// position derived from pos has material field_151577_b. Second, the value func_201669_a
		// returns for pos and 0 is above 8. For example, a reading of 8 rejects the spawn and 9
		// accepts it.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_201669_a(pos, 0) > 8));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each renderer created for CustomEntity gets a new model instance and a shadow size of
		// 1.1. Every entity maps to the same fixed texture file.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new Modelsurawelbig3(), 1.1f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/surawel_big.png");
				}
			};
		});
	}
	/**
	 * The model is a body root, bone, plus four independent leg roots. Each part is a
	 * RendererModel whose children inherit its pivot and rotation, so drawing a root draws its
	 * whole chain.
	 */
	public static class Modelsurawelbig3 extends EntityModel<Entity> {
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
			// The texture is set to 256 by 256; the UV offsets passed to the boxes below, up to
			// 238, fall inside this area.
			field_78090_t = 256;
			field_78089_u = 256;

			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, 10.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 0, 194, -16.0F, -52.0F, -23.0F, 32, 16, 46, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 196, 238, -12.0F, -50.0F, 23.0F, 24, 12, 6, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 196, 238, -12.0F, -50.0F, -29.0F, 24, 12, 6, 0.0F, false));

			bone14 = new RendererModel(this);
			bone14.func_78793_a(0.0F, 0.0F, 0.0F);
			// Attaching bone14 as a child of bone is required, because the render method draws
			// only the roots. A part left unattached would never appear.
			bone.func_78792_a(bone14);
			// These boxes have zero width on one axis, so they render as flat 32 by 46 panels.
			bone14.field_78804_l.add(new ModelBox(bone14, 0, 18, 16.1107F, -84.0F, -22.1278F, 0, 32, 46, 0.0F, false));
			bone14.field_78804_l.add(new ModelBox(bone14, 0, 18, -15.8893F, -84.0F, -22.1278F, 0, 32, 46, 0.0F, false));

			bone15 = new RendererModel(this);
			bone15.func_78793_a(0.0F, 0.0F, 0.0F);
			bone.func_78792_a(bone15);
			// This panel pair is yawed by -0.4363 rad, about -25 degrees. bone16 below turns the
			// other way by 0.3491 rad, about 20 degrees.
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
			// The leg roots sit at the four corners, at x ±12, y -30 and z about ±29. This root
			// carries no fixed rotation, so setRotationAngles can overwrite its x angle each frame
			// without losing the leg's pose.
			leg11.func_78793_a(-12.0F, -30.0F, 29.0F);

			leg1 = new RendererModel(this);
			leg1.func_78793_a(-1.0F, 0.0F, 1.0F);
			leg11.func_78792_a(leg1);
			// The leg's fixed pose lives on the child, not the root. The yaws of the four legs are
			// -0.7854, 0.7854, 2.3562 and -2.3562 rad, which is -45, 45, 135 and -135 degrees,
			// each 90 degrees apart.
			setRotationAngle(leg1, -0.7854F, -0.7854F, 0.0F);
			leg1.field_78804_l.add(new ModelBox(leg1, 0, 121, -3.0711F, -10.1213F, -7.3713F, 6, 14, 6, 0.0F, false));

			bone2 = new RendererModel(this);
			bone2.func_78793_a(13.0F, 40.0F, -30.0F);
			leg1.func_78792_a(bone2);
			// bone2, bone3 and bone4 rotate only about x, and bone3 and bone4 pivot at bone2's
			// pivot. Their angles therefore add: -0.5236 - 0.6109 - 0.9599 = -2.0944 rad, about
			// -120 degrees, for the last segment relative to leg1.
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
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 122, -15.0711F, -69.7156F, -80.5959F, 4, 67, 4, 0.0F, false));

			leg22 = new RendererModel(this);
			leg22.func_78793_a(12.0F, -30.0F, 30.0F);

			leg2 = new RendererModel(this);
			leg2.func_78793_a(1.0F, 0.0F, 0.0F);
			leg22.func_78792_a(leg2);
			setRotationAngle(leg2, -0.7854F, 0.7854F, 0.0F);
			// leg2 repeats leg1's boxes and segment chain. Only its pivot and mirrored yaw differ.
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
			setRotationAngle(leg3, -0.7854F, 2.3562F, 0.0F);
			// The rear pair, leg3 and leg4, uses slightly shifted box offsets from the front pair.
			// This keeps the segments aligned under their larger yaw.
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
			leg4.func_78793_a(0, 0.25F, 0);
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
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the five roots are rendered, each at scale f5, and their children follow. The
			// entity and the other float arguments are not used here.
			bone.func_78785_a(f5);
			leg11.func_78785_a(f5);
			leg22.func_78785_a(f5);
			leg33.func_78785_a(f5);
			leg44.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Each leg root swings about x by cos(f) times f1. leg11 and leg33 are negated while
			// leg22 and leg44 are not, so diagonal pairs move opposite each other. For example, f
			// = 0 and f1 = 0.5 give -0.5 and 0.5 rad. With f1 = 0 every leg rests at 0.
			this.leg11.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg22.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg33.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg44.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side construction from a spawn packet ignores the packet and uses the static
			// type. That type must already be set by initElements.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Zeroes an inherited field and passes false to func_94061_f on every construction,
			// whichever constructor is used.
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
			// The random walk goal at priority 1 uses speed factor 1. The swim goal is registered
			// at priority 2.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up in the Forge registry by name on every call rather than
			// cached. The hurt and death sounds below work the same way.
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
			super.func_110147_ax();
			// The first three attributes get base values 0.3, 50 and 0, but only if the attribute
			// map already holds them.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// The fourth attribute is registered when absent. This guarantees the unconditional
			// call below finds it and sets its base value to 3.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

}
