/*
 * Registers a large cube-shaped melee monster, its spawn rules and its client renderer with the
 * mod's element system. initElements sets the static EntityType and queues it and a spawn egg.
 * init, run at common setup, then uses that same static to add biome spawns and a placement rule,
 * so it depends on initElements having run first. registerModels, reached because the constructor
 * registers the element on the mod event bus, binds ModelBigJellyCube and one texture to
 * CustomEntity, which fights in melee, plays vanilla slime sounds and ignores one damage source.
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
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
		public class BigJellyCubeEntity extends AncientRealms3ModElements.ModElement {
	public static EntityType entity = null;
		public BigJellyCubeEntity(AncientRealms3ModElements instance) {
				super(instance, 494);
				FMLJavaModLoadingContext.get().getModEventBus().register(this);
			}

		@Override
		public void initElements() {
			// The 2 by 2 hitbox matches the model's 32-unit cube, since model units are sixteenths
			// of a block.
			entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
						.setCustomClientFactory(CustomEntity::new).func_220321_a(2f, 2f)).func_206830_a("bigjellycube").setRegistryName("bigjellycube");
						elements.entities.add(() -> entity);
						// Built lazily inside the supplier so the egg gets the EntityType assigned
						// above instead of null.
						elements.items.add(() ->
						new SpawnEggItem(entity, -52429, -39322, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("bigjellycube_spawn_egg")
							);
					}

	@Override
				public void init(FMLCommonSetupEvent event) {
							for(Biome biome : ForgeRegistries.BIOMES.getValues()) {
							boolean biomeCriteria = false;
							// Only the biome registered as ancient_realms3:jelly_land gets spawns.
							// If no such biome exists, nothing is added.
							if (ForgeRegistries.BIOMES.getKey((biome)).equals(new ResourceLocation("ancient_realms3:jelly_land")))
								biomeCriteria = true;
							if (!biomeCriteria)
								continue;
								// Weight 6 in the biome's monster list, spawning in groups of 2 to
								// 5.
								biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 6, 2, 5));
							}
							// Placement is registered once after the loop, whether or not any
							// biome matched: spawns sit on the MOTION_BLOCKING_NO_LEAVES heightmap
							// surface and must pass MobEntity::func_223315_a.
							EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
							Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
				RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
					// The shadow radius of 2 matches the hitbox width.
					return new MobRenderer(renderManager, new ModelBigJellyCube(), 2f) {
						@Override
						protected ResourceLocation func_110775_a(Entity entity) {
									return new ResourceLocation("ancient_realms3:textures/jelly_mob.png");
						}
					};
			});
		}

	public static class ModelBigJellyCube extends EntityModel<Entity> {
		private final RendererModel Cube;
		public ModelBigJellyCube() {
			// A 128 by 128 sheet fits the 32-unit cube's unwrapped faces, which span 2*(32+32) =
			// 128 texels wide, and the inner cube's UV rows 112 to 127.
			field_78090_t = 128;
			field_78089_u = 128;
			Cube = new RendererModel(this);
			Cube.func_78793_a(0.0F, 24.0F, 0.0F);
			// With the pivot at y 24 and the outer box from -32 to 0, the cube rests on the
			// ground; the 8-unit inner box (-20 to -12 in y, -4 to 4 across) lies wholly inside
			// it.
			Cube.field_78804_l.add(new ModelBox(Cube, 0, 0, -16.0F, -32.0F, -16.0F, 32, 32, 32, 0.0F, false));
			Cube.field_78804_l.add(new ModelBox(Cube, 0, 112, -4.0F, -20.0F, -4.0F, 8, 8, 8, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		Cube.func_78785_a(f5);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity entity, float f, float f1, float f2, float f3, float f4, float f5){
			super.func_212844_a_(entity, f, f1, f2, f3, f4, f5);
			}
	}

// Custom Entity \\
		public static class CustomEntity extends MonsterEntity {
			@SuppressWarnings("unchecked")
			public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Like the client factory it serves, this needs the static entity set before any spawn
			// packet arrives.
			this(entity, world);
	}
	public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
					field_70728_aV = 22;
					func_94061_f(false);
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void func_184651_r() {
		super.func_184651_r();
		// Targeting tries hitting back first (1), then the nearest player (3); priorities compare
		// only within one selector.
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
		// Behaviour goals run from priority 2 to 7: melee at 1.2 times speed first, then looking
		// at players within 60, leaping with 2.0, wandering at speed 1, and idle looking around.
		this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, true));
		this.field_70715_bh.func_75776_a(3,
				new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
		this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class,  60.0F));
		this.field_70714_bg.func_75776_a(5, new LeapAtTargetGoal(this, 2.0F));
		this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 1));
		this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
	}

	@Override
	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	@Override
	public SoundEvent func_184639_G() {
		// A name without a namespace resolves to minecraft, so these three methods return the
		// vanilla slime sounds.
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.squish"));
	}

	@Override
	public SoundEvent func_184601_bQ(DamageSource ds) {
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.hurt"));
	}

	@Override
	public SoundEvent func_184615_bR() {
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.death"));
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Damage from this one source is refused outright, returning false without reaching super;
		// every other source goes through normal handling.
		if (source == DamageSource.field_76369_e)
			return false;
		return super.func_70097_a(source, amount);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Same guard pattern as the other monsters: three attributes set only if present (0.3, 30
		// and 0); the last is registered if missing before being set to 4.
		if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
		if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
		if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
		if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
	}
}
}
