/*
 * Defines a hostile monster entity type, its spawn egg and its attribute table, and runs
 * per-entity procedure hooks on damage, death and every tick. The constructor puts the renderer
 * and attribute handlers on the mod event bus; initElements then hands the type and egg to the
 * shared element lists. When the attribute event fires, the nested handler attaches the attribute
 * map built from the MobEntity base. Each CustomEntity instance passes the world and its position
 * to a procedure class from its damage, death and tick overrides.
 */
package net.rensalor.ancient_realms3.entity;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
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
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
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
import net.rensalor.ancient_realms3.entity.renderer.AbadonDragaeNecromancerRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;
import net.rensalor.ancient_realms3.procedures.AbadonDragaeNecromancerEntityDiesProcedure;
import net.rensalor.ancient_realms3.procedures.AbadonDragaeNecromancerEntityIsHurtProcedure;
import net.rensalor.ancient_realms3.procedures.AbadonDragaeNecromancerOnEntityTickUpdateProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class AbadonDragaeNecromancerEntity extends AncientRealms3ModElements.ModElement {
    /**
     * Built once when the class loads and shared by the egg, the attribute handler and both
     * CustomEntity constructors. The custom client factory lets the client build the entity from
     * the spawn packet that func_213297_N sends.
     */
    public static EntityType entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
            .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
            .func_220320_c().func_220321_a(0.6f, 2f).func_206830_a("abadon_dragae_necromancer").setRegistryName("abadon_dragae_necromancer");

    /**
     * Both handlers must be on the mod bus before the attribute event fires, or the type would
     * have no attribute map.
     */
    public AbadonDragaeNecromancerEntity(AncientRealms3ModElements instance) {
        super(instance, 1103);
        FMLJavaModLoadingContext.get().getModEventBus().register(new AbadonDragaeNecromancerRenderer.ModelRegisterHandler());
        FMLJavaModLoadingContext.get().getModEventBus().register(new AbadonDragaeNecromancerEntity.EntityAttributesRegisterHandler());
    }

    @Override
    public void initElements() {
        elements.entities.add(() -> entity);
        // The two int arguments are the egg's colours; the egg is listed in the
        // AncientMobsItemGroup tab.
        elements.items.add(() -> new SpawnEggItem(entity, -15922162, -13491654, new Item.Properties().func_200916_a(AncientMobsItemGroup.tab))
                .setRegistryName("abadon_dragae_necromancer_spawn_egg"));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
    }

    private static class EntityAttributesRegisterHandler {
        @SubscribeEvent
        public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
            // Each func_233815_a_ call returns the builder, so the result is reassigned to chain
            // the four values 0.1, 80, 0.0 and 6 onto the base map.
            AttributeModifierMap.MutableAttribute ema = MobEntity.func_233666_p_();
            ema = ema.func_233815_a_(Attributes.field_233821_d_, 0.1);
            ema = ema.func_233815_a_(Attributes.field_233818_a_, 80);
            ema = ema.func_233815_a_(Attributes.field_233826_i_, 0.0);
            ema = ema.func_233815_a_(Attributes.field_233823_f_, 6);
            event.put(entity, ema.func_233813_a_());
        }
    }

    public static class CustomEntity extends MonsterEntity {
        /**
         * Used by the client factory: it ignores the packet contents and delegates with the shared
         * static type.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            // Runs on both sides, because the packet constructor also ends here.
            super(type, world);
            field_70728_aV = 0;
            func_94061_f(false);
            func_110163_bv();
        }

        public IPacket<?> func_213297_N() {
            // Uses the Forge spawning packet, so the client takes the custom factory path instead
            // of the vanilla one.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            // The inherited goals are kept, and these are added after them.
            super.func_184651_r();
            // The target goals (priorities 1 and 3) go into field_70715_bh, and the movement and
            // look goals (2, 4, 5, 6) into field_70714_bg. Within a selector, a lower number wins.
            this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
            this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false) {
                @Override
                protected double func_179512_a(LivingEntity entity) {
                    // Reach grows with the square of the target's func_213311_cf value. For
                    // example, 0.6 gives 4.0 + 0.36 = 4.36.
                    return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
                }
            });
            this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this).func_220794_a());
            this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 60.0F));
            this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1));
            this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        @Override
        public boolean func_213397_c(double distanceToClosestPlayer) {
            // Returns false for any distance, so the distance argument never changes the answer.
            return false;
        }

        @Override
        public SoundEvent func_184639_G() {
            // Looked up by id in the Forge sound registry on every call. The hurt and death sounds
            // below work the same way.
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:ashen_skeleton_ambient"));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:ashen_skeleton_hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:ashen_skeleton_death"));
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            double x = this.func_226277_ct_();
            double y = this.func_226278_cu_();
            double z = this.func_226281_cx_();
            Entity entity = this;
            Entity sourceentity = source.func_76346_g();
            {
                java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
                $_dependencies.put("world", this.field_70170_p);
                $_dependencies.put("x", x);
                $_dependencies.put("y", y);
                $_dependencies.put("z", z);
                // Runs before super, so the procedure fires on every damage attempt, even if the
                // superclass then rejects the damage and returns false.
                AbadonDragaeNecromancerEntityIsHurtProcedure.executeProcedure($_dependencies);
            }
            // The return value is left entirely to the superclass.
            return super.func_70097_a(source, amount);
        }

        @Override
        public void func_70645_a(DamageSource source) {
            // Super runs first, so the procedure sees the entity after the inherited death
            // handling.
            super.func_70645_a(source);
            double x = this.func_226277_ct_();
            double y = this.func_226278_cu_();
            double z = this.func_226281_cx_();
            Entity sourceentity = source.func_76346_g();
            Entity entity = this;
            {
                java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
                $_dependencies.put("world", this.field_70170_p);
                $_dependencies.put("x", x);
                $_dependencies.put("y", y);
                $_dependencies.put("z", z);
                // Only the world and coordinates are passed; the killer from func_76346_g is not
                // put in the map.
                AbadonDragaeNecromancerEntityDiesProcedure.executeProcedure($_dependencies);
            }
        }

        @Override
        public void func_70030_z() {
            // The inherited tick runs before the procedure, so x, y and z are read after this
            // tick's movement.
            super.func_70030_z();
            double x = this.func_226277_ct_();
            double y = this.func_226278_cu_();
            double z = this.func_226281_cx_();
            Entity entity = this;
            {
                java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
                $_dependencies.put("world", this.field_70170_p);
                $_dependencies.put("x", x);
                $_dependencies.put("y", y);
                $_dependencies.put("z", z);
                // A new dependency map is allocated and the procedure is invoked on every tick for
                // every instance.
                AbadonDragaeNecromancerOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
            }
        }
    }
}
