/*
 * Declares a ranged monster that targets players, keeps its distance and fires through
 * KunzitearrowsmobdebugItem.shoot. Unlike the other two elements, its constructor registers only
 * the renderer and attribute handlers on the mod bus and never puts this object on the Forge bus.
 * init is empty and there is no biome handler, so this file gives the mob no natural spawns or
 * placement rules. initElements still supplies the type and a spawn egg. CustomEntity implements
 * IRangedAttackMob, whose attack callback is reached through the RangedAttackGoal added in its
 * goal setup.
 */
package net.rensalor.ancient_realms3.entity;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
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
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.renderer.AbadonDragaeArcherFlameRenderer;
import net.rensalor.ancient_realms3.item.KunzitearrowsmobdebugItem;
import net.rensalor.ancient_realms3.itemgroup.AncientMobsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class AbadonDragaeArcherFlameEntity extends AncientRealms3ModElements.ModElement
{
	/**
	 * A single static type read by every method here. The custom client factory resolves to the
	 * packet constructor below.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new,EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f,2f)).func_206830_a("abadon_dragae_archer_flame").setRegistryName("abadon_dragae_archer_flame");

	public AbadonDragaeArcherFlameEntity(AncientRealms3ModElements instance)
	{
		// 1096 is passed through unchanged.
		super(instance,1096);
		FMLJavaModLoadingContext.get().getModEventBus().register(new AbadonDragaeArcherFlameRenderer.ModelRegisterHandler());
		// Nothing is registered on the Forge bus, and this class has no handler that would need
		// it.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements()
	{
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity,-1535149,-11758352,new Item.Properties().func_200916_a(AncientMobsItemGroup.tab)).setRegistryName("abadon_dragae_archer_flame_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Base mob attributes plus four overrides. The values 75.0 and 8.0 fall between the
			// abadamander and golem values in the same slots.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 75.0);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0.0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 8.0);
			event.put(entity, attributes.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob
	{
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world)
		{
			// Client factory path. The packet is ignored and the static type is used.
			this(entity,world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV=6;
			this.func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what routes client creation through the custom factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Targeting goals use field_70715_bh and the rest use field_70714_bg. HurtByTargetGoal
			// at 2 ranks below player targeting at 1.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2, (new HurtByTargetGoal(this)).func_220794_a());
			// Looks at players up to 60.0 away, much farther than the golem's 6.0.
			this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 60.0F));
			// Moves away from players within 3.0, at speed 1D when farther off and 1.2 when close.
			this.field_70714_bg.func_75776_a(4, new AvoidEntityGoal(this, PlayerEntity.class,3.0F, 1D, 1.2));
			this.field_70714_bg.func_75776_a(5, new FollowMobGoal(this,1D,10.0F,5.0F));
			this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 1));

			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));

			this.field_70714_bg.func_75776_a(8, new SwimGoal(this));

			// Added last but given priority 1 in the same selector as the movement goals, so it is
			// tried ahead of avoiding, following and wandering. It is built with speed 1.25, an
			// interval of 20 and a range of 10.0.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10.0F) {
				// keep shooting only while the goal could start anew
				@Override
				public boolean func_75253_b() {
					// Delegating to the start check ends the goal as soon as its start conditions
					// stop holding, for example when the target is lost.
					return super.func_75250_a();
				}
			});
		}
		@Override
		public CreatureAttribute func_70668_bt()
		{
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public SoundEvent func_184639_G()
		{
			// The ambient sound uses a dragae_archer name, while hurt and death use shorter dragae
			// names. Each is fetched from the registry on every call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:dragae_archer_ambient"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds)
		{
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:dragae_hurt"));
		}
		@Override
		public SoundEvent func_184615_bR()
		{
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:dragae_death"));
		}
		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// Called through the RangedAttackGoal. The float argument is ignored, and the shot is
			// left entirely to KunzitearrowsmobdebugItem.shoot.
			KunzitearrowsmobdebugItem.shoot(this, target);
		}


	}
}
