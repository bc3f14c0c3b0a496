/*
 * Defines a ghostly melee mob that rejects a fixed list of damage sources before any normal damage
 * handling happens. The constructor registers the renderer and attribute handlers on the mod event
 * bus, and initElements gives suppliers for the type and spawn egg to the shared lists.
 * CustomEntity sets melee, retaliation and player-targeting goals, reuses the cave golem sounds,
 * and filters incoming damage in func_70097_a. The static entity type is shared by the
 * constructors, the spawn egg and the attribute handler.
 */
package net.rensalor.ancient_realms3.entity;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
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
import net.rensalor.ancient_realms3.entity.renderer.GhostStoneCaveGolemRenderer;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;

/**
 * The spectral copy of the stone cave golem: like the other ghost mobs, players, arrows, potions,
 * falls, explosions and the other sources below cannot hurt it.
 */
@AncientRealms3ModElements.ModElement.Tag
public class GhostStoneCaveGolemEntity extends AncientRealms3ModElements.ModElement {

	/**
	 * The explicit IFactory cast chooses the world constructor for the server-side factory. The
	 * custom client factory then resolves to the packet constructor.
	 */
	public static EntityType entity = (EntityType.Builder.<GhostStoneCaveGolemEntity.CustomEntity>func_220322_a(
			(EntityType.IFactory<GhostStoneCaveGolemEntity.CustomEntity>) CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new)
			.func_220320_c().func_220321_a(1f, 2.2f)).func_206830_a("ghost_stone_cave_golem")
					.setRegistryName("ghost_stone_cave_golem");

	public GhostStoneCaveGolemEntity(AncientRealms3ModElements instance) {
		super(instance, 1135);
		 FMLJavaModLoadingContext.get().getModEventBus().register(new GhostStoneCaveGolemRenderer.ModelRegisterHandler());
		 FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The spawn egg is built only when the supplier is called, using its own color pair.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -13421773,
				new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("ghost_stone_cave_golem_spawn_egg"));

	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		
	}
	
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
    		AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
    		// Sets 0.2, 35.0, 0.0 and 6.0. This is the slowest of these mobs but has the highest
    		// damage-style value together with the Ever Watcher.
    		attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.2);
    		attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 35.0);
    		attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0.0);
    		attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 6.0);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// The value given to field_70728_aV here is 0, the lowest among these mobs.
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
			// Melee is the top action goal at priority 1 and passes false where the other mobs
			// pass true. Reach is 4.0 plus the square of the target's func_213311_cf(), so a
			// target at 0.6 gives 4.36.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false) {
				protected double func_179512_a(LivingEntity entity) {
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			// Built with an empty class array and without the func_220794_a call the other mobs
			// chain on.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			// Retaliation at 2 outranks targeting players at 3, the reverse of the other mobs. The
			// numbers share one sequence across both selectors.
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 20.0F));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Sounds come from the ancient_realms3 cave golem ids and are looked up by name on
			// each call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:cave_golem_ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:cave_golem_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ancient_realms3:cave_golem_death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof AbstractArrowEntity)
				return false;
			// Checks the entity that func_76364_f() returns. An arrow is caught by the previous
			// check, and a player returned here is caught by this one.
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			// Both thrown potions and effect clouds are filtered by the same test.
			if (source.func_76364_f() instanceof PotionEntity || source.func_76364_f() instanceof AreaEffectCloudEntity)
				return false;
			// These checks compare by identity against DamageSource's shared constants, so only
			// those exact instances match. A new DamageSource with the same name would pass
			// through.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			// Blocks every source for which func_94541_c() is true, whatever its name or entity.
			if (source.func_94541_c())
				return false;
			// Matched by name, so any source whose func_76355_l() is "trident" is rejected.
			// Identity does not matter here.
			if (source.func_76355_l().equals("trident"))
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			if (source == DamageSource.field_188407_q)
				return false;
			if (source == DamageSource.field_82727_n)
				return false;
			// Also matched by name.
			if (source.func_76355_l().equals("witherSkull"))
				return false;
			// Only sources that pass every check above reach the normal damage handling and its
			// result.
			return super.func_70097_a(source, amount);
		}

	}
}
