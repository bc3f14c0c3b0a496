/*
 * Registers a creature entity type and its spawn egg, adds the type to the creature spawn lists of
 * four mod biomes with a ground placement check, and on the client binds a renderer built from a
 * hand-assembled box model. The static entity field ties the parts together: initElements assigns
 * it, while init, the spawn egg supplier, the packet constructor and the renderer setup all read
 * it, so they depend on initElements having run first. CustomEntity supplies AI goals, sounds and
 * attributes. ModelBabyLiteEnt builds its parts once and re-poses legs, arms and head on every
 * animation call.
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
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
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

@AncientRealms3ModElements.ModElement.Tag
public class LiteEntSaplingEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Stays null until initElements runs. Everything else in this class that needs the type reads
	 * it from here rather than taking it as a parameter.
	 */
	public static EntityType entity = null;
	public LiteEntSaplingEntity(AncientRealms3ModElements instance) {
		super(instance, 526);
		// Registering this instance on the mod event bus is what makes the @SubscribeEvent method
		// registerModels get called.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory points at the packet constructor, so the client can build the
		// entity from the packet returned by func_213297_N. The same "lite_ent_sapling" string is
		// passed to the builder and used as the registry name. It also sets a tracking range of 64
		// and an update interval of 3.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.7f, 3.0f).func_206830_a("lite_ent_sapling")
				.setRegistryName("lite_ent_sapling");
		// Suppliers are used so that the type is read when the registry calls them, after the
		// assignment above, instead of capturing null.
		elements.entities.add(() -> entity);
		// The egg takes the two fixed colour ints as given and is placed in the
		// AncientMobsItemGroup tab.
		elements.items
				.add(() -> new SpawnEggItem(entity, -15041412, -8728495, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("lite_ent_sapling_spawn_egg"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked against four registry ids. The flag only ever goes
		// from false to true, so matching any one id is enough, and biomes matching none are
		// skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:plain_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:sky_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:lose_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:carav_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry has weight 21 and groups of 1 to 4. It is added to the CREATURE list only,
			// the same classification the type was built with.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 21, 1, 4));
		}
		// The check needs both of these: the block under the spawn position (pos.func_177977_b())
		// must have material field_151577_b, and world.func_201669_a(pos, 0) must be strictly
		// greater than 8. A value of exactly 8 blocks the spawn.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_201669_a(pos, 0) > 8));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// A new ModelBabyLiteEnt is created for each renderer the factory builds. The 0.7f is
			// MobRenderer's shadow size.
			return new MobRenderer(renderManager, new ModelBabyLiteEnt(), 0.7f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every instance uses the same texture, whatever its state.
					return new ResourceLocation("ancient_realms3:textures/baby_lite_ent.png");
				}
			};
		});
	}
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are ignored. The type comes from the static field, so this
			// constructor depends on initElements having run on the client.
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
			// Target goals live in field_70715_bh and movement goals in field_70714_bg, and a
			// lower number takes precedence. Retaliating against whatever hurt it comes first,
			// with its own class passed to func_220794_a. Picking the nearest player comes second.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[] { this.getClass() }));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// The melee goal runs at a 1.2 speed multiplier, compared with 1 for wandering.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 6.0F));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up in the registry by name on every call. The ambient and hurt
			// sounds share the wood-hit sound, and death uses wood-break.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.break"));
		}

		@Override
		protected void func_110147_ax() {
			// The super call must come first so the inherited attributes exist before they are
			// overwritten. Each attribute is set only if present, giving values 0.3, 30, 0 and 5.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// field_111264_e is registered when it is missing, so the unguarded set on the next
			// line never meets null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}

	}
	public static class ModelBabyLiteEnt extends EntityModel<Entity> {
		private final RendererModel leg1;
		private final RendererModel leg2;
		private final RendererModel body;
		private final RendererModel Head;
		private final RendererModel Arm1;
		private final RendererModel bone;
		private final RendererModel bone2;
		private final RendererModel Arm2;
		private final RendererModel bone3;
		private final RendererModel bone4;

		public ModelBabyLiteEnt() {
			// Sets the texture sheet to 96 by 96, which the UV offsets of the boxes below (up to
			// 80) must fit inside.
			field_78090_t = 96;
			field_78089_u = 96;

			leg1 = new RendererModel(this);
			// Each leg pivots at x = ±3, y = 14. It has a 2x10x2 column and a 4x2x4 foot whose top
			// sits 8 units below the pivot.
			leg1.func_78793_a(-3.0F, 14.0F, 0.0F);
			leg1.field_78804_l.add(new ModelBox(leg1, 0, 0, -1.0F, 0.0F, -1.0F, 2, 10, 2, 0.0F, false));
			leg1.field_78804_l.add(new ModelBox(leg1, 0, 0, -2.0F, 8.0F, -2.0F, 4, 2, 4, 0.0F, false));

			leg2 = new RendererModel(this);
			leg2.func_78793_a(3.0F, 14.0F, 0.0F);
			leg2.field_78804_l.add(new ModelBox(leg2, 0, 0, -1.0F, 0.0F, -1.0F, 2, 10, 2, 0.0F, false));
			leg2.field_78804_l.add(new ModelBox(leg2, 0, 0, -2.0F, 8.0F, -2.0F, 4, 2, 4, 0.0F, false));

			body = new RendererModel(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -5.0F, -23.0F, -2.0F, 10, 13, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.5F, -27.0F, -1.5F, 3, 4, 3, 0.0F, false));

			Head = new RendererModel(this);
			// Head is not a child of body, so its pivot at (0, -3, 0) is in model space, and
			// turning the head does not move the body.
			Head.func_78793_a(0.0F, -3.0F, 0.0F);
			Head.field_78804_l.add(new ModelBox(Head, 72, 36, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 80, -6.0F, -9.0F, -6.0F, 12, 4, 12, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 80, -4.0F, -13.0F, -4.0F, 8, 4, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 15, 65, -3.5F, -11.5F, -3.5F, 7, 7, 7, 0.0F, false));

			Arm1 = new RendererModel(this);
			Arm1.func_78793_a(5.0F, 2.0F, 0.0F);
			Arm1.field_78804_l.add(new ModelBox(Arm1, 0, 0, 0.0F, -1.0F, -1.0F, 2, 8, 2, 0.0F, false));

			bone = new RendererModel(this);
			// bone hangs from Arm1 and is tilted -0.1745 rad, about 10 degrees. bone2 hangs from
			// bone with a further -0.3491 rad, about 20 degrees. Because children inherit their
			// parent's rotation, bone2 ends up about 30 degrees off Arm1.
			bone.func_78793_a(-5.0F, 22.0F, 0.0F);
			setRotationAngle(bone, -0.1745F, 0.0F, 0.0F);
			Arm1.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 5.5F, -15.0F, -3.0F, 1, 5, 1, 0.0F, false));

			bone2 = new RendererModel(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone2, -0.3491F, 0.0F, 0.0F);
			bone.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 5.51F, -9.0F, -6.5F, 1, 5, 1, 0.0F, false));

			Arm2 = new RendererModel(this);
			Arm2.func_78793_a(-5.0F, 2.0F, 0.0F);
			Arm2.field_78804_l.add(new ModelBox(Arm2, 0, 0, -2.0F, -1.0F, -1.0F, 2, 8, 2, 0.0F, false));

			bone3 = new RendererModel(this);
			// Arm2's chain mirrors Arm1's, except that bone3 is offset to -7 and bone4's box sits
			// at z -6.75 instead of -6.5.
			bone3.func_78793_a(-7.0F, 22.0F, 0.0F);
			setRotationAngle(bone3, -0.1745F, 0.0F, 0.0F);
			Arm2.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 0, 5.5F, -15.0F, -3.0F, 1, 5, 1, 0.0F, false));

			bone4 = new RendererModel(this);
			bone4.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone4, -0.3491F, 0.0F, 0.0F);
			bone3.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 0, 5.51F, -9.0F, -6.75F, 1, 5, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			leg1.func_78785_a(f5);
			leg2.func_78785_a(f5);
			body.func_78785_a(f5);
			Head.func_78785_a(f5);
			Arm1.func_78785_a(f5);
			Arm2.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// The angles are raw radians, applied as given.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// The two legs use the same cosine with opposite signs, so they swing in opposite
			// directions. For example, f = 0 and f1 = 1 gives leg1 -1 and leg2 1, and f1 = 0
			// leaves both at 0.
			this.leg1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Dividing by 57.295776, the number of degrees in a radian, converts degrees to
			// radians. For example, f3 = 90 gives a yaw of about 1.5708.
			this.Head.field_78796_g = f3 / 57.295776F;
			this.Head.field_78795_f = f4 / 57.295776F;
			this.leg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// The arms swing more slowly than the legs (f * 0.6662). Adding PI puts Arm2 half a
			// cycle behind Arm1, so the arms move opposite each other.
			this.Arm2.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.Arm1.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
