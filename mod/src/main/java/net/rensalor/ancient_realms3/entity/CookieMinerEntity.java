/*
 * Defines a mob of the MONSTER class that attacks players and spawns in ten of the mod's candy
 * biomes. It holds a SugaraldPickaxeItem stack and drops a CookieChunkItem stack. One static
 * EntityType, built when the class loads, ties every step together: initElements hands it and its
 * spawn egg to the mod's element lists, and EntityAttributesRegisterHandler binds an attribute map
 * to it on the mod bus. addFeatureToBiomes adds it to biome spawn lists on the Forge bus, and init
 * registers a ground placement rule that defers to
 * CookieMinerNaturalEntitySpawningConditionProcedure. CustomEntity is the live mob, with its
 * goals, drops and sounds.
 */
package net.rensalor.ancient_realms3.entity;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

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
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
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
import net.rensalor.ancient_realms3.entity.renderer.CookieMinerRenderer;
import net.rensalor.ancient_realms3.item.CookieChunkItem;
import net.rensalor.ancient_realms3.item.SugaraldPickaxeItem;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.CookieMinerNaturalEntitySpawningConditionProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class CookieMinerEntity extends AncientRealms3ModElements.ModElement {
    /**
     * Built once at class load, before the constructor runs, so the element lists, the attribute
     * handler, the biome hook, the placement rule and the packet constructor all share this one
     * object. The id "cookie_miner" is passed to both func_206830_a and setRegistryName. Tracking
     * range is 64, and updates go out every 3 ticks.
     */
    public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("cookie_miner").setRegistryName("cookie_miner");
    public CookieMinerEntity(AncientRealms3ModElements instance) {
        super(instance, 1008);
        // The renderer's model handler and the attribute handler go on the mod event bus, where
        // EntityAttributeCreationEvent is posted. This instance goes on the Forge bus so that
        // addFeatureToBiomes receives BiomeLoadingEvent.
        FMLJavaModLoadingContext.get().getModEventBus().register(new CookieMinerRenderer.ModelRegisterHandler());
        FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void initElements() {
        // Suppliers are added rather than instances, so the egg is built only when its supplier is
        // invoked. By then the static entity it reads already exists.
        elements.entities.add(() -> entity);
        elements.items.add(() -> new SpawnEggItem(entity, -13159, -3355393, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("cookie_miner_spawn_egg"));
    }

    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {
        // The flag starts false and each of the ten checks below can only set it. The order of the
        // checks therefore doesn't matter, and a biome not in the list returns with its spawn
        // lists unchanged.
        boolean biomeCriteria = false;
        if (new ResourceLocation("ancient_realms3:sweet_plains").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("ancient_realms3:cotton_forest").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("ancient_realms3:sweet_desert").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("ancient_realms3:fallen_cotton_forest").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("ancient_realms3:candy_corn_plains").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("ancient_realms3:caramel_hills").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("ancient_realms3:jelly_land").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("ancient_realms3:marshmallow_plains").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("ancient_realms3:chocolate_crater").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("ancient_realms3:gummy_land").equals(event.getName()))
            biomeCriteria = true;
        if (!biomeCriteria)
            return;
        // Adds a MONSTER spawn entry with weight 10 and group sizes from 6 to 8 to each matching
        // biome.
        event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 10, 6, 8));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Places the mob ON_GROUND against the MOTION_BLOCKING_NO_LEAVES heightmap. Instead of the
        // stock monster predicate, the lambda below decides each spawn.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> {
                    int x = pos.func_177958_n();
                    int y = pos.func_177956_o();
                    int z = pos.func_177952_p();
                    // Only y goes into the map, so the procedure sees no x or z. The stream
                    // collects its one entry into a HashMap: a position at y 40 gives {y=40}. The
                    // procedure's boolean is the placement answer.
                    return CookieMinerNaturalEntitySpawningConditionProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("y", y)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
                });
    }

    /**
     * Listens on the mod bus. Each func_233815_a_ call returns the builder, which is why the
     * result is reassigned every time; the values set here are 0.2, 20, 0 and 5.
     */
    private static class EntityAttributesRegisterHandler {
        @SubscribeEvent
        public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
            AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
            attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.2);
            attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 20);
            attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
            attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 5);
            // func_233813_a_ finishes the builder, and the result is stored against the same
            // shared entity type that initElements hands out.
            event.put(entity, attributes.func_233813_a_());
        }
    }

    /**
     * The in-world mob. Both constructors end in the (type, world) one, so every instance gets the
     * same setup whether it is made on the server or from a spawn packet.
     */
    public static class CustomEntity extends MonsterEntity {
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // The packet's contents are not read; only the static entity type is used, which is
            // what lets setCustomClientFactory point at this constructor.
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 8;
            func_94061_f(false);
            // Each new instance starts with a fresh SugaraldPickaxeItem.block stack in MAINHAND.
            // Because this happens in the constructor, copies built from the packet get it too.
            func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(SugaraldPickaxeItem.block));
        }

        @Override
        public IPacket<?> func_213297_N() {
            // Sends Forge's spawn packet, so the client builds its copy through the packet
            // constructor above.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            // The superclass's goals are added first, then five more. Within each selector a lower
            // number ranks higher. field_70714_bg gets RandomWalkingGoal at 1, MeleeAttackGoal at
            // 3 and LookAtGoal at 5. field_70715_bh gets the targeting goals: HurtByTargetGoal at
            // 2, then players at 4.
            super.func_184651_r();
            this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
            this.field_70715_bh.func_75776_a(2, (new HurtByTargetGoal(this)).func_220794_a());
            this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, true) {
                @Override
                protected double func_179512_a(LivingEntity entity) {
                    // Returns 4.0 plus the square of the target's func_213311_cf(). A value of 0.6
                    // gives 4.0 + 0.36 = 4.36.
                    return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
                }
            });
            this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
            this.field_70714_bg.func_75776_a(5, new LookAtGoal(this, PlayerEntity.class, 60));
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            super.func_213333_a(source, looting, recentlyHitIn);
            // Runs after the superclass's drops and adds one CookieChunkItem.block stack on every
            // death. looting and recentlyHitIn are only passed on to super and don't change this
            // extra stack.
            func_199701_a_(new ItemStack(CookieChunkItem.block));
        }

        @Override
        public SoundEvent func_184639_G() {
            // Every call looks the sound up by id in the Forge registry instead of caching it. The
            // hurt and death sounds below use the same cookie_folk prefix.
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cookie_folk_ambient"));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cookie_folk_hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cookie_folk_death"));
        }
    }
}
