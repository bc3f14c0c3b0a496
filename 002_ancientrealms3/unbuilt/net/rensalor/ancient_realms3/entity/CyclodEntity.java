/*
 * Defines a hostile mob called "cyclod" and how it is registered, spawned, rendered and animated.
 * initElements builds the shared static entity type and a spawn egg as suppliers. init later reads
 * that type to add spawn entries to six of the mod's biomes and to register a ground placement
 * rule, so it relies on initElements having run first. On the client, registerModels binds
 * CustomEntity to a renderer that draws Modelcyclod with one texture. CustomEntity sets the mob's
 * goals, sounds and attributes, and each time func_70030_z runs it hands itself, its position and
 * its world to ClodCloudProcedure.
 */
package net.rensalor.ancient_realms3.entity;

import java.util.HashMap;
import java.util.Map;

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
public class CyclodEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Shared by every step of this element and by the packet constructor of CustomEntity; it stays
	 * null until initElements assigns it.
	 */
	public static EntityType entity = null;
	public CyclodEntity(AncientRealms3ModElements instance) {
		super(instance, 515);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The same CustomEntity::new reference serves as the normal factory and as the client
		// factory, where it resolves to the packet constructor. The chain sets tracking range 64
		// and update interval 3, passes 0.5f and 2.3f to func_220321_a, and uses "cyclod" as both
		// id and registry name.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.5f, 2.3f).func_206830_a("cyclod")
				.setRegistryName("cyclod"));
		// The lambda reads the static field when the supplier is called, not when it is added, so
		// it yields the built type.
		elements.entities.add(() -> entity);
		// The egg reads entity only when this supplier runs, pairs it with the two packed colour
		// ints and places it in AncientMobsItemGroup.tab.
		elements.items.add(
				() -> new SpawnEggItem(entity, -3750202, -6906193, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
						.setRegistryName("cyclod_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is tested. The six checks below are independent, and any one
		// match sets the flag, so their order does not matter.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// For example, a biome keyed "ancient_realms3:sun_lands" fails the first two checks
			// and matches the third, and only that one sets biomeCriteria.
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
			// Adds weight 3 with groups of 1 to 3 to the MONSTER list. Running init again would
			// append a second entry to each matching biome.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 3, 1, 3));
		}
		// Registered once, after the loop and for all biomes, with the ON_GROUND type, the
		// MOTION_BLOCKING_NO_LEAVES heightmap and MobEntity::func_223315_a as the check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The anonymous MobRenderer builds a new Modelcyclod each time the factory runs, with
			// 0.6f as its shadow size.
			return new MobRenderer(renderManager, new Modelcyclod(), 0.6f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/cyclod.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet itself is not read; the type comes from the static field, so that field must
		 * be set before the client spawns one.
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
			// Sends Forge's spawning packet, which lets the client side build the entity through
			// the custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals at 1, 3, 5 and 6 go to field_70714_bg and targets at 2 and 4 go to
			// field_70715_bh, and lower numbers take precedence. The melee goal uses speed 1.2,
			// and player targeting is passed false twice.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, (double) 1.2, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(4, (new HurtByTargetGoal(this, new Class[0])).func_220794_a(new Class[] { this.getClass() }));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each of the three sound getters looks its sound up by name on every call rather than
			// caching it.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:cyclod-ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:cyclod-hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:cyclod-death"));
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// The position is copied into boxed doubles so that the procedure receives only the
			// map.
			double x = this.field_70165_t;
			double y = this.field_70163_u;
			double z = this.field_70161_v;
			Entity entity = this;
			// The keys "entity", "x", "y", "z" and "world" make up the whole input of
			// ClodCloudProcedure.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			ClodCloudProcedure.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			// The first three attributes are set to 0.2, 50 and 0 only if present. The fourth is
			// added when absent, so the call that sets it to 5 cannot hit null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	public static class Modelcyclod extends EntityModel<Entity> {
		private final RendererModel bone;
		private final RendererModel Arm1;
		private final RendererModel bone2;
		private final RendererModel bone4;
		private final RendererModel Arm2;
		private final RendererModel bone3;
		private final RendererModel bone5;
		private final RendererModel Head;

		/**
		 * Boxes go into each part's field_78804_l list, and func_78792_a hangs bone2 under Arm1,
		 * bone4 under bone2, bone3 under Arm2 and bone5 under bone3, so each child follows its
		 * parent's transform.
		 */
		public Modelcyclod() {
			field_78090_t = 64;
			field_78089_u = 64;

			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -6.0F, -35.0F, -2.5F, 12, 24, 6, 0.0F, false));

			Arm1 = new RendererModel(this);
			Arm1.func_78793_a(-6.0F, -11.0F, 0.0F);

			bone2 = new RendererModel(this);
			bone2.func_78793_a(3.0F, 8.0F, 0.0F);
			// The angles are in radians: 0.0873 is about 5 degrees and 0.1745 about 10. The two
			// arm parts get mirrored Z signs, +0.0873 here and -0.0873 on bone3.
			setRotationAngle(bone2, 0.0F, 0.0F, 0.0873F);
			Arm1.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 48, 0, -7.75F, -7.5F, -1.5F, 4, 10, 4, 0.0F, false));

			bone4 = new RendererModel(this);
			bone4.func_78793_a(3.0F, 27.0F, 0.0F);
			setRotationAngle(bone4, -0.1745F, 0.0F, 0.0F);
			bone2.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 48, 14, -10.76F, -24.5F, -5.75F, 4, 10, 4, 0.0F, false));

			Arm2 = new RendererModel(this);
			Arm2.func_78793_a(6.0F, -11.0F, 0.0F);

			bone3 = new RendererModel(this);
			bone3.func_78793_a(0.0F, 0.0F, 0.5F);
			setRotationAngle(bone3, 0.0F, 0.0F, -0.0873F);
			Arm2.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 48, 0, -0.019F, 0.4358F, -2.0F, 4, 10, 4, 0.0F, false));

			bone5 = new RendererModel(this);
			bone5.func_78793_a(-3.0F, 7.0F, 0.0F);
			setRotationAngle(bone5, -0.1745F, 0.0F, 0.0F);
			bone3.func_78792_a(bone5);
			bone5.field_78804_l.add(new ModelBox(bone5, 48, 14, 2.991F, 3.1792F, -1.4243F, 4, 10, 4, 0.0F, false));

			Head = new RendererModel(this);
			Head.func_78793_a(0.0F, -19.0F, 0.0F);
			Head.field_78804_l.add(new ModelBox(Head, 0, 48, -3.0F, -5.0F, -2.5F, 6, 10, 6, 0.0F, false));
			// The head is three crossing boxes sized 6x10x6, 10x6x6 and 6x6x10.
			Head.field_78804_l.add(new ModelBox(Head, 0, 52, -5.0F, -3.0F, -2.5F, 10, 6, 6, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 32, 32, -3.0F, -3.0F, -4.5F, 6, 6, 10, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
								 float netHeadYaw, float headPitch, float scale) {
			// Only the four root parts are rendered here, and the child bones are drawn through
			// their parents.
			bone.func_78785_a(scale);
			Arm1.func_78785_a(scale);
			Arm2.func_78785_a(scale);
			Head.func_78785_a(scale);
		}

		/**
		 * Writes the three angle fields directly, and func_212844_a_ later overwrites some of
		 * these fields on the root parts.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Converts degrees to radians: with f3 = 90, 90 / 57.2958 gives about 1.571.
			this.Head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.Head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both arms use the cosine of f * 0.6662 scaled by f1, but Arm1's argument is shifted
			// by π, so the two swing opposite. With f = 0 and f1 = 1, Arm2 gets 1 and Arm1 gets
			// -1.
			this.Arm2.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.Arm1.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
