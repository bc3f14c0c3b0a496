/*
 * Registers a second hostile mob that builds on the vanilla spider class, along with its spawn egg
 * and its attribute map. It follows the same element pattern: the constructor subscribes the
 * renderer and attribute handlers, and initElements supplies the shared static type and an egg
 * bound to it. The mob adds attack, wander and retaliation goals to those it inherits, drops one
 * extra item stack, and uses skeleton sounds. It turns away the same fixed set of damage sources
 * as the crawler, but it calls no procedures.
 */
package net.rensalor.ancient_realms3.entity;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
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
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.renderer.GhostSkeletonSpiderRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class GhostSkeletonSpiderEntity extends AncientRealms3ModElements.ModElement {
    /**
     * Built once when the class loads. The attribute handler, initElements, the spawn egg and the
     * packet constructor all read this single instance.
     */
    public static EntityType entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
            .setShouldReceiveVelocityUpdates(true)
            .setTrackingRange(64)
            .setUpdateInterval(3)
            .setCustomClientFactory(CustomEntity::new)
            .func_220320_c()
            .func_220321_a(1.4F, 0.9F)
            .func_206830_a("ghost_skeleton_spider")
            .setRegistryName("ghost_skeleton_spider");

    /**
     * Registering on the mod event bus at construction puts both handlers in place before model
     * and attribute registration events are posted.
     */
    public GhostSkeletonSpiderEntity(AncientRealms3ModElements instance) {
        super(instance, 1141);
        FMLJavaModLoadingContext.get().getModEventBus().register(new GhostSkeletonSpiderRenderer.ModelRegisterHandler());
        FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
    }

    @Override
    public void initElements() {
        // Suppliers return the static type, so the egg and the registered entity share one type
        // object.
        elements.entities.add(() -> entity);
        elements.items.add(
                () -> new SpawnEggItem(entity, -1, -11443868, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
                        .setRegistryName("ghost_skeleton_spider_spawn_egg"));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
    }

    private static class EntityAttributesRegisterHandler {
        @SubscribeEvent
        public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
            // Overrides four attributes on the MobEntity.func_233666_p_ base map. It does not take
            // the spider superclass's own map, so only these values and the base defaults apply.
            AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
            attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
            attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 28.0);
            attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0.0);
            attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 3.0);
            event.put(entity, attributes.func_233813_a_());
        }
    }

    public static class CustomEntity extends SpiderEntity {

        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // Used by the client factory; the packet is ignored and the static type is passed on.
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 0;
            func_94061_f(false);
        }

        @Override
        public IPacket<?> func_213297_N() {
            // Forge's spawn packet is needed for the custom client factory set on the builder to
            // be used.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            // The goals from the spider superclass stay in place, and these are added on top of
            // them at the given priorities.
            super.func_184651_r();
            this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
            // The third argument is true here, unlike the crawler's melee goal. The reach is
            // computed as 4.0 plus the square of the target's func_213311_cf, so a value of 1.0
            // gives 5.0.
            this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, true) {
                @Override
                protected double func_179512_a(LivingEntity entity) {
                    return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
                }
            });
            this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
            // The retaliation goal is created through its func_220794_a call, which returns the
            // goal object that is then added.
            this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this).func_220794_a());
            this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            // The superclass drops are kept, and one extra stack of a single item is added on each
            // call.
            super.func_213333_a(source, looting, recentlyHitIn);
            this.func_199701_a_(new ItemStack(Items.field_151103_aS));
        }

        @Override
        public SoundEvent func_184639_G() {
            // These ids have no namespace, so ResourceLocation takes the default minecraft
            // namespace and they resolve to vanilla skeleton sounds.
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.skeleton.ambient"));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.skeleton.hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.skeleton.death"));
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // The filters match the crawler's. Any match returns false before the superclass is
            // reached, and there is no hurt procedure here, so rejected hits have no side effects.
            if (source.func_76364_f() instanceof AbstractArrowEntity)
                return false;
            if (source.func_76364_f() instanceof PlayerEntity)
                return false;
            if (source.func_76364_f() instanceof PotionEntity || source.func_76364_f() instanceof AreaEffectCloudEntity)
                return false;
            if (source == DamageSource.field_76379_h)
                return false;
            if (source == DamageSource.field_76367_g)
                return false;
            if (source == DamageSource.field_76369_e)
                return false;
            if (source == DamageSource.field_180137_b)
                return false;
            if (source.func_94541_c())
                return false;
            // Name comparisons cover sources that identity checks against the shared constants
            // cannot match.
            if (source.func_76355_l().equals("trident"))
                return false;
            if (source == DamageSource.field_82728_o)
                return false;
            if (source == DamageSource.field_188407_q)
                return false;
            if (source == DamageSource.field_82727_n)
                return false;
            if (source.func_76355_l().equals("witherSkull"))
                return false;
            return super.func_70097_a(source, amount);
        }
    }
}
