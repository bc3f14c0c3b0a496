/*
 * Registers a falling projectile entity with the same setup as the dropped explosive: a static
 * type built at class load, attribute and renderer handlers added to the mod event bus, and an
 * entry in the element list. CustomEntity runs AutoRemoveFallingProjectileProcedure with its world
 * and position on each func_70030_z call. When func_70100_b_ is called with a player, it calls
 * func_70652_k on that player and, where func_201670_d is false, func_70106_y.
 */
package net.rensalor.ancient_realms3.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.procedures.AutoRemoveFallingProjectileProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class HellWaspDroppedProjectileEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * Same builder chain as the explosive except for the id string; the static value is read by
	 * the packet constructor and both handlers.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c()
			.func_220321_a(0.5f, 0.5f)).func_206830_a("hell_wasp_dropped_projectile").setRegistryName("hell_wasp_dropped_projectile");

	public HellWaspDroppedProjectileEntity(AncientRealms3ModElements instance) {
		// Handlers go on the mod event bus only; no method here listens on the Forge bus, so this
		// instance is not registered there.
		super(instance, 1117);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 4);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			// The last value is 4 here, where the dropped explosive sets 0; the other three match
			// it.
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 4);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	/**
	 * Dropped by the hell wasp queen: it falls, hurts the player it touches and is removed then or
	 * after 160 ticks.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Runs for both constructors, since the packet constructor delegates here with the
			// static type.
			field_70728_aV = 0;
			func_94061_f(true);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			// Returns false whatever distance and multiplier are passed.
			return false;
		}

		@Override
		public void func_70030_z() {
			// super.func_70030_z runs first, so the procedure sees the position that call left;
			// unlike the explosive, nothing else follows the procedure here.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				// World, x, y, z and entity are the only inputs; x, y and z go in boxed as Double.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", this.field_70170_p);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				AutoRemoveFallingProjectileProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The superclass handler runs first, then func_70652_k is called on every side; only
			// the func_70106_y call is limited to where func_201670_d is false.
			super.func_70100_b_(sourceentity);
			this.func_70652_k(sourceentity);
			if (!this.field_70170_p.func_201670_d())
				this.func_70106_y();
		}

		@Override
		public boolean func_70104_M() {
			// Returns false unconditionally; with the empty func_82167_n and func_85033_bc
			// overrides below, the superclass versions of all three are never used.
			return false;
		}

		@Override
		protected void func_82167_n(Entity entityIn) {
		}

		@Override
		protected void func_85033_bc() {
		}
	}

	/**
	 * No model of its own: drawn as an empty biped with the nothing texture, its look coming from
	 * the particles its procedures spawn.
	 */
	@OnlyIn(Dist.CLIENT)
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Registered on each ModelRegistryEvent delivery; the factory builds a BipedRenderer
			// with a 0.0f model and a 0.3f shadow, and the texture override ignores its entity
			// argument.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> new BipedRenderer(renderManager, new BipedModel(0.0f), 0.3f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/nothing.png");
				}
			});
		}
	}
}
