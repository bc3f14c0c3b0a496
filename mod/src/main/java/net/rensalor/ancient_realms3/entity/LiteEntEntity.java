/*
 * Registers a large two-legged creature with the mod framework, spawns it in four of the mod's
 * biomes, and draws it with a hand-built box model. initElements builds the EntityType and a spawn
 * egg, and init then adds biome spawn entries and a placement rule for that same type.
 * initElements must therefore run first, or both would see a null type. On the client,
 * registerModels binds CustomEntity to a MobRenderer that uses ModelLiteEnt and a fixed texture.
 * CustomEntity holds the game behaviour (goals, attributes, sounds and a hurt hook), and
 * ModelLiteEnt holds the geometry plus a per-frame pose update for legs, head and arms.
 */
package net.rensalor.ancient_realms3.entity;

import java.util.HashMap;
import java.util.Map;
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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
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
import net.rensalor.ancient_realms3.procedures.LiteEntEntityIsHurtProcedure;

/**
 * The Tag annotation and the ModElement superclass place this class in AncientRealms3ModElements'
 * element handling; the static entity field is the one link between registration, spawning, the
 * client factory and rendering.
 */
@AncientRealms3ModElements.ModElement.Tag
public class LiteEntEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Raw EntityType shared by the whole class; it is null until initElements assigns it, and it
	 * is read later by the queued suppliers, by init and by the packet constructor of
	 * CustomEntity.
	 */
	public static EntityType entity = null;
	public LiteEntEntity(AncientRealms3ModElements instance) {
		// 527 is handed to the ModElement superclass unchanged; its meaning is decided there.
		super(instance, 527);
		// Registering this instance on the mod event bus is what lets the SubscribeEvent method
		// registerModels receive ModelRegistryEvent; without it the renderer would never be bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the normal factory and the custom client factory, the
		// type is classed as CREATURE, tracked within 64 with updates every 3 ticks plus velocity
		// updates, given 0.9 and 6 through func_220321_a, and named "lite_ent" both in
		// func_206830_a and as its registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.9f, 6f)).func_206830_a("lite_ent")
				.setRegistryName("lite_ent");
		// A supplier is queued rather than an instance; the lambda reads the static field only
		// when it is called, and by then the assignment above has already happened.
		elements.entities.add(() -> entity);
		// The spawn egg is also created lazily inside a supplier, so it picks up the finished
		// type; it carries the two colour ints, joins AncientMobsItemGroup.tab through
		// func_200916_a and is named "lite_ent_spawn_egg".
		elements.items.add(() -> new SpawnEggItem(entity, -15041412, -11497422,
				new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("lite_ent_spawn_egg"));
	}

	/**
	 * Runs at common setup, after initElements has set entity; both the spawn entries and the
	 * placement rule refer to that static type.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is visited, including biomes from other mods, but only four keys
		// pass the filter below.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// The four ifs act as independent ORs on the biome's registry key: the flag turns true
			// on any match and never goes back to false. For example, "ancient_realms3:sky_forest"
			// fails the first check, passes the second, and falls through the other two with the
			// flag still true.
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:plain_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:sky_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:lose_lands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ancient_realms3:carav_forest")))
				biomeCriteria = true;
			// A biome whose key matched none of the four names is skipped, so its spawn list stays
			// unchanged.
			if (!biomeCriteria)
				continue;
			// Appends an entry to the list returned for CREATURE with weight 12 and group sizes
			// from 2 to 4; because this is a plain append, running init a second time would put a
			// second identical entry in each matching biome.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 12, 2, 4));
		}
		// Placement is ON_GROUND and uses the MOTION_BLOCKING_NO_LEAVES heightmap, with an extra
		// predicate that must also hold at the candidate position.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					// Both conditions must pass. The block state fetched at pos.func_177977_b()
					// must have material Material.field_151577_b, and func_201669_a(pos, 0) must
					// be strictly greater than 8, so a reading of 8 rejects the spot and 9 accepts
					// it.
					return (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
							&& world.func_201669_a(pos, 0) > 8);
				});
	}

	/**
	 * Client-only, and reached only because the constructor registered this object on the mod
	 * event bus.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		// The handler is registered per class, so every CustomEntity instance gets a renderer
		// built the same way.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// Each renderer made by this factory gets its own ModelLiteEnt instance; 0.9f is
			// passed as MobRenderer's shadow size.
			return new MobRenderer(renderManager, new ModelLiteEnt(), 0.9f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// The path ignores the entity argument, so every instance draws with the same
					// image whatever its state.
					return new ResourceLocation("ancient_realms3:textures/lite_ent.png");
				}
			};
		});
	}
	/**
	 * Creature instance on both sides; its behaviour is CreatureEntity's plus the overrides below.
	 */
	public static class CustomEntity extends CreatureEntity {
		/**
		 * The spawn packet's contents are not read; the type comes from the static field, so this
		 * constructor relies on initElements having run on the client as well.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Main constructor used by the type's factory; the packet constructor also ends up here.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Both settings are made right after super, so they are in place from the entity's
			// first tick.
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet so that the client side builds the entity through the
			// custom client factory and the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals from the superclass are registered first, and the ones below are added on top.
			super.func_184651_r();
			// Priorities 1 to 3 go to field_70714_bg: random walking at speed factor 1, then
			// swimming, then looking around randomly.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			// The HurtByTargetGoal goes to the separate field_70715_bh selector at priority 4;
			// func_220794_a receives this.getClass(), so the argument follows the runtime class of
			// the creature.
			this.field_70715_bh.func_75776_a(4, (new HurtByTargetGoal(this)).func_220794_a(this.getClass()));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Returns the fixed CreatureAttribute.field_223222_a_ for every instance.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up by id in the Forge sound registry on every call rather than
			// cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:entidle"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// This id has no namespace, so ResourceLocation resolves it under "minecraft"; the
			// DamageSource is not consulted, so every kind of hit plays the same sound.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			// Same per-call lookup pattern as the ambient sound, under the ancient_realms3
			// namespace.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:entdeath"));
		}

		/**
		 * Every incoming damage call first runs LiteEntEntityIsHurtProcedure and then hands the
		 * hit to the superclass, whose result is returned unchanged.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			double x = this.field_70165_t;
			double y = this.field_70163_u;
			double z = this.field_70161_v;
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			// The procedure gets a map with exactly one key, "entity", mapped to this creature;
			// the position values and the source entity are not put into it.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			// It runs before super, so the procedure sees the creature before this hit is applied,
			// and it runs even when the superclass then rejects the damage.
			LiteEntEntityIsHurtProcedure.executeProcedure($_dependencies);
			return super.func_70097_a(source, amount);
		}

		/**
		 * Sets base attribute values; super runs first so the inherited attributes exist before
		 * they are overwritten.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are changed only if already present: field_111263_d
			// becomes 0.1, field_111267_a becomes 60 and field_188791_g becomes 0; an absent one
			// is simply left out.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// field_111264_e is registered on the attribute map when it is missing, so the
			// unconditional call on the next line has an instance to set to 6 instead of
			// dereferencing null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}

	/**
	 * Geometry for the creature as a tree of RendererModel parts, each with a pivot, an optional
	 * rotation and a list of ModelBox cuboids; child parts follow their parent's pivot and
	 * rotation.
	 */
	public static class ModelLiteEnt extends EntityModel<Entity> {
		/**
		 * One field per part; only leg1, leg2, body, Head, Arm1 and Arm2 are drawn directly, and
		 * every other part is reached as a descendant of one of them.
		 */
		private final RendererModel leg1;
		private final RendererModel toes;
		private final RendererModel legdecoration;
		private final RendererModel leg2;
		private final RendererModel toes2;
		private final RendererModel legdecoration2;
		private final RendererModel body;
		private final RendererModel bone2;
		private final RendererModel bone;
		private final RendererModel bone7;
		private final RendererModel Head;
		private final RendererModel Arm1;
		private final RendererModel bone3;
		private final RendererModel bone4;
		private final RendererModel bone10;
		private final RendererModel bone14;
		private final RendererModel bone9;
		private final RendererModel bone15;
		private final RendererModel bone5;
		private final RendererModel bone13;
		private final RendererModel bone6;
		private final RendererModel bone12;
		private final RendererModel bone8;
		private final RendererModel bone11;
		private final RendererModel Arm2;
		private final RendererModel bone16;
		private final RendererModel bone17;
		private final RendererModel bone18;
		private final RendererModel bone19;
		private final RendererModel bone20;
		private final RendererModel bone21;
		private final RendererModel bone22;
		private final RendererModel bone23;
		private final RendererModel bone24;
		private final RendererModel bone25;
		private final RendererModel bone26;
		private final RendererModel bone27;

		public ModelLiteEnt() {
			// Both texture-size fields are set to 256, and the texture offsets used below, which
			// reach 160 across and 120 down, fall inside that square.
			field_78090_t = 256;
			field_78089_u = 256;

			leg1 = new RendererModel(this);
			// The pivot sits at -11, -24, 0, and the boxes run from y 0 to 48 relative to it, so
			// this leg spans y -24 to 24 in model space.
			leg1.func_78793_a(-11.0F, -24.0F, 0.0F);
			// ModelBox takes the owner, texture U and V, the box corner relative to the pivot, the
			// x, y and z sizes, an inflation of 0 and no mirroring; this first box is 12 by 4 by
			// 12 with its top at y 44.
			leg1.field_78804_l.add(new ModelBox(leg1, 0, 0, -6.0F, 44.0F, -6.0F, 12, 4, 12, 0.0F, false));
			leg1.field_78804_l.add(new ModelBox(leg1, 0, 0, -5.0F, 36.0F, -3.0F, 9, 8, 9, 0.0F, false));
			leg1.field_78804_l.add(new ModelBox(leg1, 0, 0, -4.0F, 24.0F, -4.0F, 9, 12, 9, 0.0F, false));
			leg1.field_78804_l.add(new ModelBox(leg1, 0, 0, -4.0F, 0.0F, -4.0F, 9, 12, 9, 0.0F, false));
			leg1.field_78804_l.add(new ModelBox(leg1, 0, 0, -5.0F, 12.0F, -3.0F, 9, 12, 9, 0.0F, false));

			toes = new RendererModel(this);
			// A pivot of 11, 48, 0 under leg1's -11, -24, 0 puts the toes' origin at 0, 24, 0 in
			// model space, the same origin the body uses, so these box coordinates read in the
			// body's frame.
			toes.func_78793_a(11.0F, 48.0F, 0.0F);
			// Attached as a child, so the toes follow leg1's swing from the pose update; the same
			// holds for legdecoration below.
			leg1.func_78792_a(toes);
			// Every toe box uses texture offset 14, 76 and so draws from one patch of the texture.
			toes.field_78804_l.add(new ModelBox(toes, 14, 76, -9.0F, -3.0F, -7.0F, 2, 3, 2, 0.0F, false));
			toes.field_78804_l.add(new ModelBox(toes, 14, 76, -13.0F, -3.0F, -8.0F, 2, 3, 2, 0.0F, false));
			toes.field_78804_l.add(new ModelBox(toes, 14, 76, -18.0F, -3.0F, -7.0F, 2, 3, 2, 0.0F, false));
			toes.field_78804_l.add(new ModelBox(toes, 14, 76, -18.0F, -3.0F, -3.0F, 2, 3, 2, 0.0F, false));
			toes.field_78804_l.add(new ModelBox(toes, 14, 76, -19.0F, -3.0F, 0.0F, 2, 3, 2, 0.0F, false));
			toes.field_78804_l.add(new ModelBox(toes, 14, 76, -18.0F, -3.0F, 5.0F, 2, 3, 2, 0.0F, false));
			toes.field_78804_l.add(new ModelBox(toes, 14, 76, -10.0F, -3.0F, 6.0F, 2, 3, 2, 0.0F, false));
			toes.field_78804_l.add(new ModelBox(toes, 14, 76, -6.0F, -3.0F, 5.0F, 2, 3, 2, 0.0F, false));
			toes.field_78804_l.add(new ModelBox(toes, 14, 76, -6.0F, -3.0F, 1.0F, 2, 3, 2, 0.0F, false));
			toes.field_78804_l.add(new ModelBox(toes, 14, 76, -6.0F, -3.0F, -7.0F, 2, 3, 2, 0.0F, false));
			toes.field_78804_l.add(new ModelBox(toes, 14, 76, -5.0F, -3.0F, -4.0F, 2, 3, 2, 0.0F, false));
			toes.field_78804_l.add(new ModelBox(toes, 14, 76, -14.0F, -3.0F, 5.0F, 2, 3, 2, 0.0F, false));
			toes.field_78804_l.add(new ModelBox(toes, 14, 76, -15.0F, -2.0F, 4.0F, 4, 2, 4, 0.0F, false));
			toes.field_78804_l.add(new ModelBox(toes, 14, 76, -7.0F, -1.0F, 4.0F, 4, 1, 4, 0.0F, false));
			toes.field_78804_l.add(new ModelBox(toes, 14, 76, -6.0F, -1.0F, -5.0F, 4, 1, 4, 0.0F, false));
			toes.field_78804_l.add(new ModelBox(toes, 14, 76, -10.0F, -2.0F, -8.0F, 4, 2, 4, 0.0F, false));
			toes.field_78804_l.add(new ModelBox(toes, 14, 76, -19.0F, -1.0F, -8.0F, 4, 1, 4, 0.0F, false));
			toes.field_78804_l.add(new ModelBox(toes, 14, 76, -20.0F, -2.0F, -1.0F, 4, 2, 4, 0.0F, false));

			legdecoration = new RendererModel(this);
			// Same pivot arrangement as the toes: 11 + (-11) gives 0 in x and 48 + (-24) gives 24
			// in y.
			legdecoration.func_78793_a(11.0F, 48.0F, 0.0F);
			leg1.func_78792_a(legdecoration);
			// Decoration strips use texture offset 27, 75, are one to four units thick, and lie
			// around the leg between y -55 and -4 in this frame.
			legdecoration.field_78804_l.add(new ModelBox(legdecoration, 27, 75, -7.0F, -12.0F, 0.0F, 1, 8, 4, 0.0F, false));
			legdecoration.field_78804_l.add(new ModelBox(legdecoration, 27, 75, -10.0F, -12.0F, -4.0F, 1, 8, 1, 0.0F, false));
			legdecoration.field_78804_l.add(new ModelBox(legdecoration, 27, 75, -15.0F, -12.0F, -4.0F, 2, 8, 1, 0.0F, false));
			legdecoration.field_78804_l.add(new ModelBox(legdecoration, 27, 75, -16.0F, -24.0F, -2.0F, 1, 12, 2, 0.0F, false));
			legdecoration.field_78804_l.add(new ModelBox(legdecoration, 27, 75, -16.0F, -24.0F, 1.0F, 1, 12, 4, 0.0F, false));
			legdecoration.field_78804_l.add(new ModelBox(legdecoration, 27, 75, -12.0F, -24.0F, 5.0F, 4, 12, 1, 0.0F, false));
			legdecoration.field_78804_l.add(new ModelBox(legdecoration, 27, 75, -7.0F, -36.0F, 3.0F, 1, 12, 2, 0.0F, false));
			legdecoration.field_78804_l.add(new ModelBox(legdecoration, 27, 75, -7.0F, -36.0F, -2.0F, 1, 12, 4, 0.0F, false));
			legdecoration.field_78804_l.add(new ModelBox(legdecoration, 27, 75, -11.0F, -36.0F, -4.0F, 3, 12, 1, 0.0F, false));
			legdecoration.field_78804_l.add(new ModelBox(legdecoration, 27, 75, -14.0F, -36.0F, -4.0F, 1, 12, 1, 0.0F, false));
			legdecoration.field_78804_l.add(new ModelBox(legdecoration, 27, 75, -16.0F, -48.0F, -3.0F, 1, 12, 3, 0.0F, false));
			legdecoration.field_78804_l.add(new ModelBox(legdecoration, 27, 75, -14.0F, -55.0F, -4.0F, 2, 7, 1, 0.0F, false));
			legdecoration.field_78804_l.add(new ModelBox(legdecoration, 27, 75, -11.0F, -55.0F, -4.0F, 3, 7, 1, 0.0F, false));
			legdecoration.field_78804_l.add(new ModelBox(legdecoration, 27, 75, -16.0F, -55.0F, -2.0F, 1, 7, 2, 0.0F, false));
			legdecoration.field_78804_l.add(new ModelBox(legdecoration, 27, 75, -16.0F, -55.0F, 2.0F, 1, 7, 1, 0.0F, false));
			legdecoration.field_78804_l.add(new ModelBox(legdecoration, 27, 75, -15.0F, -55.0F, 4.0F, 3, 7, 1, 0.0F, false));
			legdecoration.field_78804_l.add(new ModelBox(legdecoration, 27, 75, -9.0F, -55.0F, 4.0F, 2, 7, 1, 0.0F, false));
			legdecoration.field_78804_l.add(new ModelBox(legdecoration, 27, 75, -16.0F, -48.0F, 2.0F, 1, 12, 2, 0.0F, false));
			legdecoration.field_78804_l.add(new ModelBox(legdecoration, 27, 75, -14.0F, -48.0F, 5.0F, 3, 12, 1, 0.0F, false));
			legdecoration.field_78804_l.add(new ModelBox(legdecoration, 27, 75, -10.0F, -48.0F, 5.0F, 2, 12, 1, 0.0F, false));

			leg2 = new RendererModel(this);
			// The second leg sits at x 11 with box offsets close to leg1's but not an exact
			// mirror; for example, leg1's segment from y 36 to 44 starts at x -5, z -3, while this
			// one starts at x -4, z -4.
			leg2.func_78793_a(11.0F, -24.0F, 0.0F);
			leg2.field_78804_l.add(new ModelBox(leg2, 0, 0, -6.0F, 44.0F, -6.0F, 12, 4, 12, 0.0F, false));
			leg2.field_78804_l.add(new ModelBox(leg2, 0, 0, -4.0F, 36.0F, -4.0F, 9, 8, 9, 0.0F, false));
			leg2.field_78804_l.add(new ModelBox(leg2, 0, 0, -5.0F, 24.0F, -3.0F, 9, 12, 9, 0.0F, false));
			leg2.field_78804_l.add(new ModelBox(leg2, 0, 0, -5.0F, 0.0F, -4.0F, 9, 12, 9, 0.0F, false));
			leg2.field_78804_l.add(new ModelBox(leg2, 0, 0, -4.0F, 12.0F, -4.0F, 9, 12, 9, 0.0F, false));

			toes2 = new RendererModel(this);
			// A pivot of -11, 48, 0 under leg2's 11, -24, 0 again nets to 0, 24, 0, so toes2 and
			// legdecoration2 use the body frame like their counterparts on leg1.
			toes2.func_78793_a(-11.0F, 48.0F, 0.0F);
			leg2.func_78792_a(toes2);
			toes2.field_78804_l.add(new ModelBox(toes2, 14, 76, 12.0F, -3.0F, -7.0F, 2, 3, 2, 0.0F, false));
			toes2.field_78804_l.add(new ModelBox(toes2, 14, 76, 8.0F, -3.0F, -8.0F, 2, 3, 2, 0.0F, false));
			toes2.field_78804_l.add(new ModelBox(toes2, 14, 76, 4.0F, -3.0F, -7.0F, 2, 3, 2, 0.0F, false));
			toes2.field_78804_l.add(new ModelBox(toes2, 14, 76, 4.0F, -3.0F, -5.0F, 2, 3, 2, 0.0F, false));
			toes2.field_78804_l.add(new ModelBox(toes2, 14, 76, 3.0F, -3.0F, 1.0F, 2, 3, 2, 0.0F, false));
			toes2.field_78804_l.add(new ModelBox(toes2, 14, 76, 4.0F, -3.0F, 5.0F, 2, 3, 2, 0.0F, false));
			toes2.field_78804_l.add(new ModelBox(toes2, 14, 76, 13.0F, -3.0F, 6.0F, 2, 3, 2, 0.0F, false));
			toes2.field_78804_l.add(new ModelBox(toes2, 14, 76, 16.0F, -3.0F, 5.0F, 2, 3, 2, 0.0F, false));
			toes2.field_78804_l.add(new ModelBox(toes2, 14, 76, 16.0F, -3.0F, 0.0F, 2, 3, 2, 0.0F, false));
			toes2.field_78804_l.add(new ModelBox(toes2, 14, 76, 16.0F, -3.0F, -7.0F, 2, 3, 2, 0.0F, false));
			toes2.field_78804_l.add(new ModelBox(toes2, 14, 76, 17.0F, -3.0F, -3.0F, 2, 3, 2, 0.0F, false));
			toes2.field_78804_l.add(new ModelBox(toes2, 14, 76, 9.0F, -3.0F, 5.0F, 2, 3, 2, 0.0F, false));
			toes2.field_78804_l.add(new ModelBox(toes2, 14, 76, 8.0F, -2.0F, 4.0F, 4, 2, 4, 0.0F, false));
			toes2.field_78804_l.add(new ModelBox(toes2, 14, 76, 15.0F, -1.0F, 4.0F, 4, 1, 4, 0.0F, false));
			toes2.field_78804_l.add(new ModelBox(toes2, 14, 76, 16.0F, -1.0F, -1.0F, 4, 1, 4, 0.0F, false));
			toes2.field_78804_l.add(new ModelBox(toes2, 14, 76, 7.0F, -2.0F, -9.0F, 4, 2, 4, 0.0F, false));
			toes2.field_78804_l.add(new ModelBox(toes2, 14, 76, 3.0F, -1.0F, -8.0F, 4, 1, 4, 0.0F, false));
			toes2.field_78804_l.add(new ModelBox(toes2, 14, 76, 2.0F, -1.0F, 0.0F, 4, 1, 4, 0.0F, false));

			legdecoration2 = new RendererModel(this);
			legdecoration2.func_78793_a(-11.0F, 48.0F, 0.0F);
			leg2.func_78792_a(legdecoration2);
			legdecoration2.field_78804_l.add(new ModelBox(legdecoration2, 27, 75, 6.0F, -12.0F, 0.0F, 1, 8, 4, 0.0F, false));
			legdecoration2.field_78804_l.add(new ModelBox(legdecoration2, 27, 75, 12.0F, -12.0F, 5.0F, 1, 8, 1, 0.0F, false));
			legdecoration2.field_78804_l.add(new ModelBox(legdecoration2, 27, 75, 7.0F, -12.0F, 5.0F, 2, 8, 1, 0.0F, false));
			legdecoration2.field_78804_l.add(new ModelBox(legdecoration2, 27, 75, 15.0F, -24.0F, -2.0F, 1, 12, 2, 0.0F, false));
			legdecoration2.field_78804_l.add(new ModelBox(legdecoration2, 27, 75, 15.0F, -24.0F, 1.0F, 1, 12, 4, 0.0F, false));
			legdecoration2.field_78804_l.add(new ModelBox(legdecoration2, 27, 75, 10.0F, -24.0F, -4.0F, 4, 12, 1, 0.0F, false));
			legdecoration2.field_78804_l.add(new ModelBox(legdecoration2, 27, 75, 6.0F, -36.0F, 3.0F, 1, 12, 2, 0.0F, false));
			legdecoration2.field_78804_l.add(new ModelBox(legdecoration2, 27, 75, 6.0F, -36.0F, -2.0F, 1, 12, 4, 0.0F, false));
			legdecoration2.field_78804_l.add(new ModelBox(legdecoration2, 27, 75, 11.0F, -36.0F, 5.0F, 3, 12, 1, 0.0F, false));
			legdecoration2.field_78804_l.add(new ModelBox(legdecoration2, 27, 75, 8.0F, -36.0F, 5.0F, 1, 12, 1, 0.0F, false));
			legdecoration2.field_78804_l.add(new ModelBox(legdecoration2, 27, 75, 15.0F, -48.0F, -3.0F, 1, 12, 3, 0.0F, false));
			legdecoration2.field_78804_l.add(new ModelBox(legdecoration2, 27, 75, 15.0F, -55.0F, -2.0F, 1, 7, 2, 0.0F, false));
			legdecoration2.field_78804_l.add(new ModelBox(legdecoration2, 27, 75, 15.0F, -55.0F, 2.0F, 1, 7, 1, 0.0F, false));
			legdecoration2.field_78804_l.add(new ModelBox(legdecoration2, 27, 75, 13.0F, -55.0F, 4.0F, 1, 7, 1, 0.0F, false));
			legdecoration2.field_78804_l.add(new ModelBox(legdecoration2, 27, 75, 9.0F, -55.0F, 4.0F, 1, 7, 1, 0.0F, false));
			legdecoration2.field_78804_l.add(new ModelBox(legdecoration2, 27, 75, 7.0F, -55.0F, 4.0F, 3, 7, 1, 0.0F, false));
			legdecoration2.field_78804_l.add(new ModelBox(legdecoration2, 27, 75, 12.0F, -55.0F, -4.0F, 1, 7, 1, 0.0F, false));
			legdecoration2.field_78804_l.add(new ModelBox(legdecoration2, 27, 75, 7.0F, -55.0F, -4.0F, 2, 7, 1, 0.0F, false));
			legdecoration2.field_78804_l.add(new ModelBox(legdecoration2, 27, 75, 15.0F, -48.0F, 2.0F, 1, 12, 2, 0.0F, false));
			legdecoration2.field_78804_l.add(new ModelBox(legdecoration2, 27, 75, 8.0F, -48.0F, 5.0F, 3, 12, 1, 0.0F, false));
			legdecoration2.field_78804_l.add(new ModelBox(legdecoration2, 27, 75, 12.0F, -48.0F, 5.0F, 2, 12, 1, 0.0F, false));

			body = new RendererModel(this);
			// The body pivots at 0, 24, 0, the same origin as the toes and decorations, so its
			// first bar spans y -55 to -48, the same band as the topmost decoration strips.
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 0, 0, -15.0F, -55.0F, -3.0F, 30, 7, 7, 0.0F, false));
			// Three thin plates 22 units wide sit at z -5, -7 and -8 as y rises from -64 to -82,
			// stepping forward with height.
			body.field_78804_l.add(new ModelBox(body, 82, 120, -11.0F, -64.0F, -5.0F, 22, 7, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 82, 120, -11.0F, -73.0F, -7.0F, 22, 7, 1, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 82, 120, -11.0F, -82.0F, -8.0F, 22, 7, 1, 0.0F, false));

			bone2 = new RendererModel(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			// 0.1745 rad is about 10 degrees of pitch, applied to every bone2 box and inherited by
			// its children.
			setRotationAngle(bone2, 0.1745F, 0.0F, 0.0F);
			body.func_78792_a(bone2);
			// Most boxes after the first two are one-unit strips at z 12.5, exactly where the slab
			// that starts at 6.5 and is 6 deep ends, so they lie flush on its back face.
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -13.0F, -61.0F, 6.5F, 26, 8, 6, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -11.0F, -87.0F, 6.5F, 22, 26, 6, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 2.0F, -61.0F, 12.5F, 1, 8, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -6.0F, -64.0F, 12.5F, 1, 11, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 7.0F, -67.0F, 12.5F, 1, 14, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 3.0F, -67.0F, 12.5F, 1, 5, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 1.0F, -70.0F, 12.5F, 1, 8, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -5.0F, -73.0F, 12.5F, 1, 8, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -7.0F, -70.0F, 12.5F, 1, 5, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 6.0F, -73.0F, 12.5F, 1, 5, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 8.0F, -75.0F, 12.5F, 1, 7, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -1.0F, -71.0F, 12.5F, 4, 1, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 4.0F, -74.0F, 12.5F, 4, 1, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -7.0F, -74.0F, 12.5F, 4, 1, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -5.0F, -61.0F, 12.5F, 4, 1, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 8.0F, -59.0F, 12.5F, 4, 1, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -3.0F, -73.0F, 12.5F, 1, 6, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 2.0F, -77.0F, 12.5F, 1, 6, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -1.0F, -82.0F, 12.5F, 1, 11, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -7.0F, -85.0F, 12.5F, 1, 11, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 4.0F, -85.0F, 12.5F, 1, 11, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 6.0F, -79.0F, 12.5F, 1, 5, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -1.9F, -66.0F, 12.5F, 1, 5, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -3.0F, -67.0F, 12.5F, 4, 1, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 1.0F, -62.0F, 12.5F, 3, 1, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -7.0F, -65.0F, 12.5F, 3, 1, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 6.0F, -68.0F, 12.5F, 3, 1, 1, 0.0F, false));
			// Side strips come in pairs at x -12 and 11 with the same y and z, one on each side of
			// the slab that spans x -11 to 11.
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -12.0F, -67.0F, 9.5F, 1, 6, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 11.0F, -67.0F, 9.5F, 1, 6, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -12.0F, -68.0F, 8.5F, 1, 1, 3, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 11.0F, -68.0F, 8.5F, 1, 1, 3, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -12.0F, -76.0F, 7.5F, 1, 4, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 11.0F, -76.0F, 7.5F, 1, 4, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -12.0F, -72.0F, 10.5F, 1, 4, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 11.0F, -72.0F, 10.5F, 1, 4, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -12.0F, -73.0F, 10.5F, 1, 1, 2, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 11.0F, -73.0F, 10.5F, 1, 1, 2, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -12.0F, -80.0F, 11.5F, 1, 7, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 11.0F, -80.0F, 11.5F, 1, 7, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -12.0F, -77.0F, 6.5F, 1, 1, 3, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 11.0F, -77.0F, 6.5F, 1, 1, 3, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -12.0F, -82.0F, 6.5F, 1, 5, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 11.0F, -82.0F, 6.5F, 1, 5, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -12.0F, -85.0F, 8.5F, 1, 8, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 11.0F, -85.0F, 8.5F, 1, 8, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -12.0F, -72.0F, 8.5F, 1, 4, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 11.0F, -72.0F, 8.5F, 1, 4, 1, 0.0F, false));

			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, 0.0F, 0.0F);
			// About 20 more degrees of pitch on top of bone2's 10, so these boxes tilt about 30
			// degrees in total.
			setRotationAngle(bone, 0.3491F, 0.0F, 0.0F);
			bone2.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 6.0F, -68.0F, 37.5F, 2, 2, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -1.0F, -72.0F, 37.5F, 2, 2, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -6.0F, -61.0F, 34.5F, 2, 2, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 4.0F, -77.0F, 40.5F, 2, 2, 8, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -8.0F, -77.0F, 40.5F, 2, 2, 8, 0.0F, false));

			bone7 = new RendererModel(this);
			bone7.func_78793_a(0.0F, 0.0F, 0.0F);
			// A further 0.6109 rad, about 35 degrees, stacks with the parents' rotations to
			// roughly 65 degrees for bone7's boxes.
			setRotationAngle(bone7, 0.6109F, 0.0F, 0.0F);
			bone.func_78792_a(bone7);
			bone7.field_78804_l.add(new ModelBox(bone7, 0, 0, 4.01F, -35.75F, 82.75F, 2, 2, 8, 0.0F, false));
			bone7.field_78804_l.add(new ModelBox(bone7, 0, 0, 3.01F, -36.75F, 88.75F, 4, 4, 4, 0.0F, false));
			// Each 5-unit cube with texture offset 160, 30 sits half a unit outside a neighbouring
			// 4-unit cube, so it encloses it; for example, x 2.51 to 7.51 contains 3.01 to 7.01.
			bone7.field_78804_l.add(new ModelBox(bone7, 160, 30, 2.51F, -37.25F, 88.5F, 5, 5, 5, 0.0F, false));
			bone7.field_78804_l.add(new ModelBox(bone7, 160, 30, -2.49F, -34.75F, 83.0F, 5, 5, 5, 0.0F, false));
			bone7.field_78804_l.add(new ModelBox(bone7, 160, 30, 4.51F, -31.5F, 80.5F, 5, 5, 5, 0.0F, false));
			bone7.field_78804_l.add(new ModelBox(bone7, 160, 30, -7.49F, -27.5F, 74.5F, 5, 5, 5, 0.0F, false));
			bone7.field_78804_l.add(new ModelBox(bone7, 160, 30, -9.49F, -37.25F, 88.5F, 5, 5, 5, 0.0F, false));
			bone7.field_78804_l.add(new ModelBox(bone7, 0, 0, -8.99F, -36.75F, 88.75F, 4, 4, 4, 0.0F, false));
			bone7.field_78804_l.add(new ModelBox(bone7, 0, 0, -1.99F, -34.75F, 83.75F, 4, 4, 4, 0.0F, false));
			bone7.field_78804_l.add(new ModelBox(bone7, 0, 0, 5.01F, -31.0F, 80.75F, 4, 4, 4, 0.0F, false));
			bone7.field_78804_l.add(new ModelBox(bone7, 0, 0, -7.04F, -27.0F, 74.75F, 4, 4, 4, 0.0F, false));
			bone7.field_78804_l.add(new ModelBox(bone7, 0, 0, -7.99F, -35.75F, 82.75F, 2, 2, 8, 0.0F, false));
			bone7.field_78804_l.add(new ModelBox(bone7, 0, 0, -0.99F, -33.25F, 77.5F, 2, 2, 8, 0.0F, false));
			bone7.field_78804_l.add(new ModelBox(bone7, 0, 0, 6.01F, -30.0F, 75.0F, 2, 2, 8, 0.0F, false));
			bone7.field_78804_l.add(new ModelBox(bone7, 0, 0, -5.99F, -26.0F, 68.75F, 2, 2, 8, 0.0F, false));

			Head = new RendererModel(this);
			// Head is a root part, not a child of body, with its pivot at 0, -68, 0; the pose
			// update turns it about that point.
			Head.func_78793_a(0.0F, -68.0F, 0.0F);
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -2.0F, 0.0F, -8.0F, 4, 5, 4, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 80, 100, -4.0F, -8.0F, -10.0F, 8, 8, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -6.0F, -14.0F, -12.0F, 12, 8, 12, 0.0F, false));
			// The stacked layers widen upward, 4, 8, 12, 18 and then 32 units across, and are
			// capped by a 16-wide box reaching y -33.75.
			Head.field_78804_l.add(new ModelBox(Head, 123, 10, -9.0F, -19.5F, -15.0F, 18, 14, 18, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 109, 7, -15.0F, -20.0F, -21.75F, 32, 14, 32, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 109, 7, -7.0F, -33.75F, -13.75F, 16, 14, 16, 0.0F, false));
			// Thin panels, 12 by 16 by 1 or 1 by 16 by 12, hang on all four sides from about the
			// widest layer down to y 7 to 10.
			Head.field_78804_l.add(new ModelBox(Head, 80, 64, 4.0F, -8.75F, -18.75F, 12, 16, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 80, 64, -14.0F, -5.75F, -14.75F, 12, 16, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 80, 64, -11.0F, -5.75F, 0.25F, 12, 16, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 80, 64, 2.0F, -9.75F, 5.25F, 12, 16, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 81, 71, 9.0F, -5.75F, -7.75F, 1, 16, 12, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 81, 71, 15.0F, -10.75F, -14.75F, 1, 16, 12, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 81, 71, -9.0F, -5.75F, -13.75F, 1, 16, 12, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 81, 71, -14.0F, -11.75F, -2.75F, 1, 16, 12, 0.0F, false));

			Arm1 = new RendererModel(this);
			// Root part with a 0.0873 rad (about 5 degree) pitch set here; the pose update later
			// assigns a new pitch to the same field.
			Arm1.func_78793_a(-11.0F, -60.0F, -6.0F);
			setRotationAngle(Arm1, 0.0873F, 0.0F, 0.0F);

			bone3 = new RendererModel(this);
			// The y pivot of 84 cancels the box's y of -84, so that box starts level with Arm1's
			// pivot; the 0.2618 rad roll is about 15 degrees.
			bone3.func_78793_a(3.0F, 84.0F, 6.0F);
			setRotationAngle(bone3, 0.0F, 0.0F, 0.2618F);
			Arm1.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 0, -29.0F, -84.0F, -9.0F, 6, 15, 6, 0.0F, false));

			bone4 = new RendererModel(this);
			// Pivots at 0, -1, 12 inside bone3 and pitches -0.1745 rad; all five branch chains
			// below hang from this part.
			bone4.func_78793_a(0.0F, -1.0F, 12.0F);
			setRotationAngle(bone4, -0.1745F, 0.0F, 0.0F);
			bone3.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 0, -28.5F, -63.75F, -32.0F, 5, 15, 5, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 0, -29.5F, -48.75F, -30.25F, 7, 9, 2, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 16, 84, -27.5F, -48.75F, -31.0F, 3, 7, 3, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 0, -28.0F, -48.75F, -31.5F, 4, 3, 4, 0.0F, false));

			// bone10, bone9, bone5, bone6 and bone8 are siblings under bone4, and bone6 and bone8
			// also roll by 0.4363 and -0.2618; each has one child (bone14, bone15, bone13, bone12
			// and bone11 in turn) that adds more pitch.
			bone10 = new RendererModel(this);
			bone10.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone10, -0.2618F, 0.0F, 0.0F);
			bone4.func_78792_a(bone10);
			bone10.field_78804_l.add(new ModelBox(bone10, 16, 84, -24.5F, -31.75F, -39.75F, 2, 7, 2, 0.0F, false));

			// Pitches add along a chain: bone4's -0.1745, bone10's -0.2618 and this -0.1745 give
			// about -0.61 rad, roughly -35 degrees.
			bone14 = new RendererModel(this);
			bone14.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone14, -0.1745F, 0.0F, 0.0F);
			bone10.func_78792_a(bone14);
			bone14.field_78804_l.add(new ModelBox(bone14, 16, 84, -24.0F, -17.75F, -43.0F, 1, 12, 1, 0.0F, false));

			bone9 = new RendererModel(this);
			bone9.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone9, -0.1745F, 0.0F, 0.0F);
			bone4.func_78792_a(bone9);
			bone9.field_78804_l.add(new ModelBox(bone9, 16, 84, -27.0F, -34.75F, -37.0F, 2, 8, 2, 0.0F, false));

			bone15 = new RendererModel(this);
			// The only part under bone4 with a nonzero pivot, one unit to the side in x.
			bone15.func_78793_a(1.0F, 0.0F, 0.0F);
			setRotationAngle(bone15, -0.2618F, 0.0F, 0.0F);
			bone9.func_78792_a(bone15);
			bone15.field_78804_l.add(new ModelBox(bone15, 16, 84, -27.5F, -16.75F, -42.0F, 1, 12, 1, 0.0F, false));

			bone5 = new RendererModel(this);
			bone5.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone5, -0.2618F, 0.0F, 0.0F);
			bone4.func_78792_a(bone5);
			bone5.field_78804_l.add(new ModelBox(bone5, 16, 84, -29.5F, -31.75F, -39.75F, 2, 7, 2, 0.0F, false));

			bone13 = new RendererModel(this);
			bone13.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone13, -0.2618F, 0.0F, 0.0F);
			bone5.func_78792_a(bone13);
			bone13.field_78804_l.add(new ModelBox(bone13, 16, 84, -29.0F, -13.75F, -44.25F, 1, 12, 1, 0.0F, false));

			bone6 = new RendererModel(this);
			bone6.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone6, -0.1745F, 0.0F, 0.4363F);
			bone4.func_78792_a(bone6);
			bone6.field_78804_l.add(new ModelBox(bone6, 16, 84, -45.75F, -24.75F, -35.0F, 2, 12, 2, 0.0F, false));

			bone12 = new RendererModel(this);
			bone12.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone12, -0.2618F, 0.0F, 0.0F);
			bone6.func_78792_a(bone12);
			bone12.field_78804_l.add(new ModelBox(bone12, 16, 84, -45.25F, -3.75F, -36.5F, 1, 12, 1, 0.0F, false));

			bone8 = new RendererModel(this);
			bone8.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone8, -0.1745F, 0.0F, -0.2618F);
			bone4.func_78792_a(bone8);
			bone8.field_78804_l.add(new ModelBox(bone8, 16, 84, -12.0F, -43.75F, -38.0F, 2, 13, 2, 0.0F, false));

			bone11 = new RendererModel(this);
			bone11.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone11, -0.1745F, 0.0F, 0.0F);
			bone8.func_78792_a(bone11);
			bone11.field_78804_l.add(new ModelBox(bone11, 16, 84, -11.5F, -23.75F, -42.5F, 1, 12, 1, 0.0F, false));

			Arm2 = new RendererModel(this);
			// Second root arm with pivot 15, -61, -6, one unit higher than Arm1's -60, and the
			// same 0.0873 pitch.
			Arm2.func_78793_a(15.0F, -61.0F, -6.0F);
			setRotationAngle(Arm2, 0.0873F, 0.0F, 0.0F);

			bone16 = new RendererModel(this);
			// This subtree repeats Arm1's boxes, rotations and pivots one for one, from bone16 for
			// bone3 and bone17 for bone4 through to bone27 for bone11. Only this part differs: its
			// pivot is 43.5, 71, 6 instead of 3, 84, 6, and its roll is -0.2618 instead of 0.2618.
			// A change to one arm's geometry therefore has to be copied to the other.
			bone16.func_78793_a(43.5F, 71.0F, 6.0F);
			setRotationAngle(bone16, 0.0F, 0.0F, -0.2618F);
			Arm2.func_78792_a(bone16);
			bone16.field_78804_l.add(new ModelBox(bone16, 0, 0, -29.0F, -84.0F, -9.0F, 6, 15, 6, 0.0F, false));

			bone17 = new RendererModel(this);
			bone17.func_78793_a(0.0F, -1.0F, 12.0F);
			setRotationAngle(bone17, -0.1745F, 0.0F, 0.0F);
			bone16.func_78792_a(bone17);
			bone17.field_78804_l.add(new ModelBox(bone17, 0, 0, -28.5F, -63.75F, -32.0F, 5, 15, 5, 0.0F, false));
			bone17.field_78804_l.add(new ModelBox(bone17, 0, 0, -29.5F, -48.75F, -30.25F, 7, 9, 2, 0.0F, false));
			bone17.field_78804_l.add(new ModelBox(bone17, 16, 84, -27.5F, -48.75F, -31.0F, 3, 7, 3, 0.0F, false));
			bone17.field_78804_l.add(new ModelBox(bone17, 0, 0, -28.0F, -48.75F, -31.5F, 4, 3, 4, 0.0F, false));

			bone18 = new RendererModel(this);
			bone18.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone18, -0.2618F, 0.0F, 0.0F);
			bone17.func_78792_a(bone18);
			bone18.field_78804_l.add(new ModelBox(bone18, 16, 84, -24.5F, -31.75F, -39.75F, 2, 7, 2, 0.0F, false));

			bone19 = new RendererModel(this);
			bone19.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone19, -0.1745F, 0.0F, 0.0F);
			bone18.func_78792_a(bone19);
			bone19.field_78804_l.add(new ModelBox(bone19, 16, 84, -24.0F, -17.75F, -43.0F, 1, 12, 1, 0.0F, false));

			bone20 = new RendererModel(this);
			bone20.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone20, -0.1745F, 0.0F, 0.0F);
			bone17.func_78792_a(bone20);
			bone20.field_78804_l.add(new ModelBox(bone20, 16, 84, -27.0F, -34.75F, -37.0F, 2, 8, 2, 0.0F, false));

			bone21 = new RendererModel(this);
			bone21.func_78793_a(1.0F, 0.0F, 0.0F);
			setRotationAngle(bone21, -0.2618F, 0.0F, 0.0F);
			bone20.func_78792_a(bone21);
			bone21.field_78804_l.add(new ModelBox(bone21, 16, 84, -27.5F, -16.75F, -42.0F, 1, 12, 1, 0.0F, false));

			bone22 = new RendererModel(this);
			bone22.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone22, -0.2618F, 0.0F, 0.0F);
			bone17.func_78792_a(bone22);
			bone22.field_78804_l.add(new ModelBox(bone22, 16, 84, -29.5F, -31.75F, -39.75F, 2, 7, 2, 0.0F, false));

			bone23 = new RendererModel(this);
			bone23.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone23, -0.2618F, 0.0F, 0.0F);
			bone22.func_78792_a(bone23);
			bone23.field_78804_l.add(new ModelBox(bone23, 16, 84, -29.0F, -13.75F, -44.25F, 1, 12, 1, 0.0F, false));

			bone24 = new RendererModel(this);
			bone24.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone24, -0.1745F, 0.0F, 0.4363F);
			bone17.func_78792_a(bone24);
			bone24.field_78804_l.add(new ModelBox(bone24, 16, 84, -45.75F, -24.75F, -35.0F, 2, 12, 2, 0.0F, false));

			bone25 = new RendererModel(this);
			bone25.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone25, -0.2618F, 0.0F, 0.0F);
			bone24.func_78792_a(bone25);
			bone25.field_78804_l.add(new ModelBox(bone25, 16, 84, -45.25F, -3.75F, -36.5F, 1, 12, 1, 0.0F, false));

			bone26 = new RendererModel(this);
			bone26.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone26, -0.1745F, 0.0F, -0.2618F);
			bone17.func_78792_a(bone26);
			bone26.field_78804_l.add(new ModelBox(bone26, 16, 84, -12.0F, -43.75F, -38.0F, 2, 13, 2, 0.0F, false));

			bone27 = new RendererModel(this);
			bone27.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone27, -0.1745F, 0.0F, 0.0F);
			bone26.func_78792_a(bone27);
			bone27.field_78804_l.add(new ModelBox(bone27, 16, 84, -11.5F, -23.75F, -42.5F, 1, 12, 1, 0.0F, false));


		}
		/**
		 * Draws only the six root parts at the given scale; children are drawn through them, so a
		 * new part that is neither attached to one of these roots nor added here is not rendered.
		 */
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			leg1.func_78785_a(scale);
			leg2.func_78785_a(scale);
			body.func_78785_a(scale);
			Head.func_78785_a(scale);
			Arm1.func_78785_a(scale);
			Arm2.func_78785_a(scale);
		}

		/**
		 * Assigns the three rotation fields outright, replacing earlier angles rather than adding
		 * to them; the constructor uses it for each part's fixed pose.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			// The superclass call runs first, and the lines below then overwrite the root parts'
			// angles on every call.
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// Both legs take the same wave scaled by limbSwingAmount but with opposite signs, so
			// one pitches forward by exactly as much as the other pitches back; at a
			// limbSwingAmount of 0, both are 0.
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// 57.295776 is degrees per radian, so a netHeadYaw of 90 becomes about 1.5708 rad;
			// headPitch is converted the same way.
			this.Head.field_78796_g = netHeadYaw / 57.295776F;
			this.Head.field_78795_f = headPitch / 57.295776F;
			// Arms use the factor 0.6662 where the legs use 1.0. Adding π to Arm1's input puts it
			// half a cycle away from Arm2, so the two arms swing opposite each other. These
			// assignments also replace the 0.0873 pitch set in the constructor.
			this.Arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.Arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
	}
