/*
 * Registers a hostile melee mob with its spawn egg and attributes, adds it to the monster spawns
 * of six biomes, and runs ClodCloudProcedure with the mob's world, position and self on each call
 * of func_70030_z. The constructor puts the renderer and attribute handlers on the mod bus, and
 * this object on the Forge bus for BiomeLoadingEvent. init then restricts natural spawns to ground
 * spots that pass a MonsterEntity check. Every registration shares the static entity field, while
 * CustomEntity sets the goals, drops and sounds of each instance.
 */
package net.rensalor.ancient_realms3.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.renderer.CyclodRenderer;
import net.rensalor.ancient_realms3.item.CloudyBoneItem;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.ClodCloudProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class CyclodEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Created at class load, so the suppliers in initElements and the spawn entry all see this one
	 * instance; the client factory is the constructor that takes a packet.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CustomEntity::new).func_220321_a(0.5f, 2.3f)).func_206830_a("cyclod")
					.setRegistryName("cyclod");
	public CyclodEntity(AncientRealms3ModElements instance) {
		super(instance, 1038);
		FMLJavaModLoadingContext.get().getModEventBus().register(new CyclodRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		// Without this line, addFeatureToBiomes is never called, because BiomeLoadingEvent is
		// posted on the Forge bus.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The supplier hands the same static entity to the egg, so the egg spawns the registered
		// type.
		elements.items.add(() -> new SpawnEggItem(entity, -3750202, -6906193,
				new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("cyclod_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Each check compares a constant against the loading biome's name, so a null name matches
		// nothing. The six names are distinct, so at most one matches, and the single add below
		// runs once for that biome.
		if(new ResourceLocation("ancient_realms3:plain_lands").equals(event.getName()))
			biomeCriteria = true;
		if(new ResourceLocation("ancient_realms3:sky_forest").equals(event.getName()))
			biomeCriteria = true;
		if(new ResourceLocation("ancient_realms3:sun_lands").equals(event.getName()))
			biomeCriteria = true;
		if(new ResourceLocation("ancient_realms3:fallen_lands").equals(event.getName()))
			biomeCriteria = true;
		if(new ResourceLocation("ancient_realms3:lose_lands").equals(event.getName()))
			biomeCriteria = true;
		if(new ResourceLocation("ancient_realms3:carav_forest").equals(event.getName()))
			biomeCriteria = true;
		if(!biomeCriteria)
			return;
		// Spawn weight 3, groups of 1 to 3. For example, loading sky_forest ends here with one new
		// entry, while any other biome has already returned above.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 3, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Candidates must be ON_GROUND spots on the MOTION_BLOCKING_NO_LEAVES heightmap and must
		// also pass MonsterEntity::func_223324_d.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Rebuilt from the MobEntity defaults on each event with four overrides; event.put is
			// what attaches the finished map to this type.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.2);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 50);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 5);
			event.put(entity, attributes.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and uses the static entity, so client instances get the
			// registered type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet routes client creation through the custom client factory
			// set on the builder.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Melee is at priority 1 in field_70714_bg, ahead of wandering at 3. Targeting sits in
			// field_70715_bh, with players at 2 and retaliation at 4. The numbers are compared
			// only within the same selector.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false) {
				// Reach is 4.0 plus the square of the target's func_213311_cf(); for example, 0.5
				// gives 4.0 + 0.25 = 4.25.
				@Override
				protected double func_179512_a(LivingEntity entity) {
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(4, (new HurtByTargetGoal(this)).func_220794_a());
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource dds, int looting, boolean recentlyHitIn) {
			super.func_213333_a(dds, looting, recentlyHitIn);
			// Added after the inherited drops as one single-item stack, independent of looting and
			// recentlyHitIn.
			this.func_199701_a_(new ItemStack(CloudyBoneItem.block));
		}

		@Override
		public SoundEvent func_184639_G() {
			// The name is resolved in the sound registry on every call; the hyphenated names must
			// match the registered keys exactly.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:cyclod-ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:cyclod-hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:cyclod-death"));
		}

		@Override
		public void func_70030_z() {
			// super runs first, so the procedure sees the mob's state after the inherited work.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// This local hides the static EntityType field of the same name, so inside this method
			// entity is the mob instance, and that instance is what goes into the map.
			Entity entity = this;
			{
				// A fresh map is built on each call. The keys world, x, y, z and entity are handed
				// as they are to ClodCloudProcedure.executeProcedure, so renaming a key changes
				// what the procedure receives.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", this.field_70170_p);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				ClodCloudProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
