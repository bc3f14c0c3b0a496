/*
 * Defines a MONSTER-class melee mob that spawns only in the mod's scaro_forest biome, seeks out
 * players and strikes back when hurt. It overrides no drop method. Everything centres on one
 * static EntityType built at class load: initElements registers it with a spawn egg, and the
 * mod-bus attribute handler gives it its values. addFeatureToBiomes adds it to the biome's MONSTER
 * spawn list on the Forge bus, and init places it with MonsterEntity's own predicate. CustomEntity
 * holds the goals and sounds.
 */
package net.rensalor.ancient_realms3.entity;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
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
import net.rensalor.ancient_realms3.entity.renderer.CuroZombieRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class CuroZombieEntity extends AncientRealms3ModElements.ModElement {
    /**
     * Built before the constructor runs, so every hook in this class refers to this one instance.
     * The id curo_zombie is given to both func_206830_a and setRegistryName, with tracking range
     * 64 and an update interval of 3 ticks.
     */
    public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)).setShouldReceiveVelocityUpdates(true)
            .setTrackingRange(64)
            .setUpdateInterval(3)
            .setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
            .func_206830_a("curo_zombie")
            .setRegistryName("curo_zombie");
    public CuroZombieEntity(AncientRealms3ModElements instance) {
        super(instance, 1080);
        // The renderer model handler and the attribute handler listen on the mod bus; this object
        // listens on the Forge bus for biome loading.
        FMLJavaModLoadingContext.get().getModEventBus().register(new CuroZombieRenderer.ModelRegisterHandler());
        FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void initElements() {
        elements.entities.add(() -> entity);
        // The supplier defers building the egg, which needs the static entity, until the element
        // list is consumed.
        elements.items.add(() -> new SpawnEggItem(entity, -9710915, -5622475, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("curo_zombie_spawn_egg"));
    }

    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {
        // The flag is set only for scaro_forest; every other biome returns without a spawn entry.
        boolean biomeCriteria = false;
        if (new ResourceLocation("ancient_realms3:scaro_forest").equals(event.getName())) {
            biomeCriteria = true;
        }
        if (!biomeCriteria)
            return;
        // The heaviest entry of the three mobs in this biome list: weight 30 against the curo
        // abadamander's 5, with groups of exactly 4.
        event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 30, 4, 4));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Ground placement on the MOTION_BLOCKING_NO_LEAVES heightmap, decided by
        // MonsterEntity::func_223324_d.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
                MonsterEntity::func_223324_d);
    }

    private static class EntityAttributesRegisterHandler {
        @SubscribeEvent
        public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
            // Each event builds a new map from MobEntity.func_233666_p_() and sets 0.3, 60, 0 and
            // 12. The last value is 12 here, where the other two mobs use 5.
            AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
            attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
            attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 60);
            attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
            attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 12);
            // The built map is stored under the shared entity type, so it must match the object
            // registered in initElements.
            event.put(entity, attributes.func_233813_a_());
        }
    }

    public static class CustomEntity extends MonsterEntity {
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // The packet is not read; the static type alone drives construction, which lets
            // setCustomClientFactory use this constructor.
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            // Set to 2; the mod's other mobs use 8 and 0.
            field_70728_aV = 2;
            func_94061_f(false);
        }

        @Override
        public IPacket<?> func_213297_N() {
            // Returns Forge's spawn packet, so the client creates its copy through the packet
            // constructor.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            // The superclass's goals come first. In field_70715_bh, seeking players at 1 outranks
            // HurtByTargetGoal at 3. In field_70714_bg, MeleeAttackGoal at 2 outranks LookAtGoal,
            // RandomWalkingGoal, LookRandomlyGoal and SwimGoal at 4 to 7.
            super.func_184651_r();
            // Both boolean flags are false here, where the cookie miner passes true for both.
            this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
            // Speed factor 1.2, with false as the third argument, where the cookie miner passes
            // true.
            this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false) {
                @Override
                protected double func_179512_a(LivingEntity entity) {
                    // Gives 4.0 plus the square of the target's func_213311_cf(); for a value of
                    // 0.6 that is 4.0 + 0.36 = 4.36.
                    return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
                }
            });
            this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
            this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 60));
            this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
            this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            // Returns field_223223_b_, where the other two mobs return field_223222_a_.
            return CreatureAttribute.field_223223_b_;
        }

        @Override
        public SoundEvent func_184639_G() {
            // Looked up by id in the Forge sound registry on every call. The hurt and death sounds
            // use the same curo_zombie prefix.
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:curo_zombie_ambient"));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:curo_zombie_hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:curo_zombie_death"));
        }
    }
}
