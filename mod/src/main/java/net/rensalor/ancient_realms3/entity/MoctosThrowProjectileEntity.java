/*
 * Registers a 1 by 1 flying monster type whose behaviour comes from three procedure classes
 * instead of AI goals. One procedure runs after initial spawn, one every tick, and one when a
 * player collides with it. CustomEntity swaps in a flying controller and navigator, refuses a long
 * list of damage sources before the superclass sees them, and keeps func_189654_d pinned to true.
 * Each procedure receives a new String-keyed map, and the keys put into it are the whole contract
 * with that procedure.
 */
package net.rensalor.ancient_realms3.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.renderer.QueenMoctosThrowProjectileRenderer;
import net.rensalor.ancient_realms3.procedures.QueenMoctosThrowProjectileOnEntityTickUpdateProcedure;
import net.rensalor.ancient_realms3.procedures.MoctosThrowProjectileOnInitialEntitySpawnProcedure;
import net.rensalor.ancient_realms3.procedures.QueenMoctosThrowProjectilePlayerCollidesWithThisEntityProcedure;

/**
 * The blob an adult moctos throws: it shares the queen's throw projectile model and tick, with
 * MoctosThrowProjectileOnInitialEntitySpawnProcedure choosing its arc.
 */
@AncientRealms3ModElements.ModElement.Tag
public class MoctosThrowProjectileEntity extends AncientRealms3ModElements.ModElement {
	/**
	 * The tracking range is 256, against 64 for the other types here. Clients therefore keep
	 * receiving its updates, with velocity, every 3 ticks over a much wider radius.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(256).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f)).func_206830_a("moctos_throw_projectile")
					.setRegistryName("moctos_throw_projectile");
	public MoctosThrowProjectileEntity(AncientRealms3ModElements instance) {
		super(instance, 1067);
		// Unlike the no-argument handlers in the other files, this renderer handler is given the
		// type and a texture path, so it is configured per type.
		FMLJavaModLoadingContext.get().getModEventBus().register(new QueenMoctosThrowProjectileRenderer.ModelRegisterHandler(entity, "ancient_realms3:textures/moctos_throw_projectile.png"));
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
 			// Compared with the tentacle and mouth maps: field_233821_d_ is 0.3 rather than 0,
 			// field_233818_a_ is 10, field_233826_i_ and field_233823_f_ are 0, and
 			// field_233820_c_ is 128. field_233822_e_ is set only here.
 			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();

			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);

			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 10);

			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);

			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 0);

			attributes = attributes.func_233815_a_(Attributes.field_233820_c_, 128);

			attributes = attributes.func_233815_a_(Attributes.field_233822_e_, 0.3);

			event.put(entity, attributes.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * This is the client factory path; the packet is ignored and the static type is used.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			this.func_94061_f(true);
			this.func_110163_bv();
			// The controller and navigator are replaced after super returns, so whatever the
			// superclass constructor installed is discarded. The navigator takes field_70170_p,
			// which super has already set from the world argument.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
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
			return false;
		}

		/**
		 * Returns false without calling super in these cases: the immediate source from
		 * func_76364_f is an arrow, player, potion or effect cloud; the source is one of seven
		 * DamageSource constants; func_94541_c() is true; or func_76355_l() is "trident" or
		 * "witherSkull". The constants are compared with ==, so only those shared instances match,
		 * and a separate DamageSource with the same name gets through. Only a source that passes
		 * every test reaches super.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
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

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData livingdata,
				@Nullable CompoundNBT tag) {
			// Super runs first and its result is returned unchanged. Only "entity" goes into the
			// map, so the spawn procedure cannot read the world or the position from it.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				MoctosThrowProjectileOnInitialEntitySpawnProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		public void func_70030_z() {
			// Super runs first; then world, x, y, z and this entity go to the tick procedure. The
			// coordinates are read after super returns and are autoboxed into Double objects.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// This local shadows the static type field, so the map's "entity" is this instance,
			// not the EntityType.
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", this.field_70170_p);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				QueenMoctosThrowProjectileOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// Unlike MutantFieryTentacle's version, the colliding player is not put in the map.
			// The procedure gets this entity and its position but not sourceentity.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", this.field_70170_p);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				QueenMoctosThrowProjectilePlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_70104_M() {
			return false;
		}

		@Override
		protected void func_82167_n(Entity entityIn) {
		}

		@Override
		protected void func_85033_bc() {
		}

		/**
		 * Empty: the y, onGroundIn, state and pos this hook receives are discarded, and the
		 * superclass body never runs.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// The argument is ignored and super always gets true, so no call through this class
			// can set the flag to false.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Re-applies the flag after super on every call. Through the override above, this also
			// reaches super with true.
			this.func_189654_d(true);
		}
	}
}
