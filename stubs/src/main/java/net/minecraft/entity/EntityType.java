// Stand-in for the game's entity type: a registry entry that makes its entities through the factory
// given to the builder, with the size, group and fire immunity it was built with.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<LightningBoltEntity> field_200728_aG = Builder.<LightningBoltEntity>func_220322_a(LightningBoltEntity::new, EntityClassification.MISC)
			.func_200706_c().func_220321_a(0f, 0f).func_206830_a("lightning_bolt"); // LIGHTNING_BOLT
	public static final EntityType<ItemEntity> field_200765_E = Builder.<ItemEntity>func_220322_a(ItemEntity::new, EntityClassification.MISC)
			.func_220321_a(0.25f, 0.25f).func_206830_a("item"); // ITEM
	public static final EntityType<PlayerEntity> field_200729_aH = Builder.<PlayerEntity>func_220319_a(EntityClassification.MISC).func_200706_c()
			.func_220321_a(0.6f, 1.8f).func_206830_a("player"); // PLAYER
	public static final EntityType<net.minecraft.entity.projectile.ArrowEntity> field_200790_d = Builder
			.<net.minecraft.entity.projectile.ArrowEntity>func_220322_a(net.minecraft.entity.projectile.ArrowEntity::new, EntityClassification.MISC)
			.func_220321_a(0.5f, 0.5f).func_206830_a("arrow"); // ARROW
	public static final EntityType<AreaEffectCloudEntity> field_200788_b = Builder.<AreaEffectCloudEntity>func_220322_a(AreaEffectCloudEntity::new, EntityClassification.MISC)
			.func_220320_c().func_220321_a(6f, 0.5f).func_206830_a("area_effect_cloud"); // AREA_EFFECT_CLOUD

	private final IFactory<T> factory;
	private final BiFunction<FMLPlayMessages.SpawnEntity, World, T> clientFactory;
	private final EntityClassification classification;
	private final EntitySize size;
	private final boolean immuneToFire, serializable, summonable;
	private final String id;
	private final int trackingRange, updateInterval;
	private final boolean velocityUpdates;

	public EntityType(IFactory<T> factory, EntityClassification classification, boolean serializable, boolean summonable, boolean immuneToFire,
			EntitySize size, String id, int trackingRange, int updateInterval, boolean velocityUpdates, BiFunction<FMLPlayMessages.SpawnEntity, World, T> clientFactory) {
		this.factory = factory;
		this.classification = classification;
		this.serializable = serializable;
		this.summonable = summonable;
		this.immuneToFire = immuneToFire;
		this.size = size;
		this.id = id;
		this.trackingRange = trackingRange;
		this.updateInterval = updateInterval;
		this.velocityUpdates = velocityUpdates;
		this.clientFactory = clientFactory;
	}

	/** create: a new entity of this type in the world, not yet added to it. */
	public T func_200721_a(World world) {
		return factory == null ? null : factory.create(this, world);
	}

	/** Forge: the client builds the entity from the spawn message through the custom factory. */
	public T customClientSpawn(FMLPlayMessages.SpawnEntity packet, World world) {
		return clientFactory == null ? func_200721_a(world) : clientFactory.apply(packet, world);
	}

	/** spawn: makes the entity at the block, runs its initial spawn and adds it to the world. */
	public T func_220342_a(net.minecraft.world.server.ServerWorld world, CompoundNBT nbt, ITextComponent name, PlayerEntity player, BlockPos pos, SpawnReason reason,
			boolean alignToGround, boolean offsetY) {
		T e = func_220349_b(world, nbt, name, player, pos, reason, alignToGround, offsetY);
		if (e != null)
			world.func_217376_c(e);
		return e;
	}

	/** spawn from an item (spawn egg): takes the stack's display name. */
	public T func_220331_a(net.minecraft.world.server.ServerWorld world, ItemStack stack, PlayerEntity player, BlockPos pos, SpawnReason reason, boolean alignToGround,
			boolean offsetY) {
		// The stack is ignored in this stub: a null tag and a null name are passed on. The game
		// instead applies the stack's entity tag and, if the stack has a custom display name, uses
		// it as the entity's name.
		return func_220342_a(world, null, null, player, pos, reason, alignToGround, offsetY);
	}

	/** create: makes and places the entity without adding it. */
	public T func_220349_b(World world, CompoundNBT nbt, ITextComponent name, PlayerEntity player, BlockPos pos, SpawnReason reason, boolean alignToGround,
			boolean offsetY) {
		T e = func_200721_a(world);
		if (e == null)
			return null;
		// alignToGround is ignored in this stub, and offsetY simply adds one block. In the game,
		// offsetY only matters when alignToGround is set, where it helps decide a Y offset taken
		// from the blocks under the entity's box.
		e.func_70012_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + (offsetY ? 1 : 0), pos.func_177952_p() + 0.5, world.field_73012_v.nextFloat() * 360f, 0f);
		if (e instanceof MobEntity) {
			MobEntity mob = (MobEntity) e;
			mob.field_70759_as = mob.field_70177_z;
			mob.field_70761_aq = mob.field_70177_z;
			if (world instanceof net.minecraft.world.IServerWorld)
				mob.func_213386_a((net.minecraft.world.IServerWorld) world, world.func_175649_E(e.func_233580_cy_()), reason, null, nbt);
		}
		if (name != null)
			e.func_200203_b(name);
		return e;
	}

	public boolean func_220338_c() { // isImmuneToFire
		return immuneToFire;
	}

	public EntitySize func_220334_j() { // getSize
		return size;
	}

	public int getTrackingRange() {
		return trackingRange;
	}

	@Override
	public String toString() {
		return "EntityType[" + (getRegistryName() != null ? getRegistryName() : id) + "]";
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private final EntityClassification classification;
		private boolean serializable = true, summonable = true, immuneToFire;
		private EntitySize size = EntitySize.func_220311_c(0.6f, 1.8f);
		private int trackingRange = 5, updateInterval = 3;
		private boolean velocityUpdates = true;
		private BiFunction<FMLPlayMessages.SpawnEntity, World, T> clientFactory;

		private Builder(IFactory<T> factory, EntityClassification classification) {
			this.factory = factory;
			this.classification = classification;
		}

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) { // create
			return new Builder<>(factory, classification);
		}

		public static <T extends Entity> Builder<T> func_220319_a(EntityClassification classification) { // create without factory
			return new Builder<>(null, classification);
		}

		public Builder<T> func_220321_a(float width, float height) { // size
			size = EntitySize.func_220311_c(width, height);
			return this;
		}

		public Builder<T> func_200706_c() { // disableSerialization
			serializable = false;
			return this;
		}

		public Builder<T> func_220320_c() { // immuneToFire
			immuneToFire = true;
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			trackingRange = range;
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			updateInterval = interval;
			return this;
		}

		public Builder<T> setShouldReceiveVelocityUpdates(boolean b) {
			velocityUpdates = b;
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> f) {
			clientFactory = f;
			return this;
		}

		public EntityType<T> func_206830_a(String id) { // build
			return new EntityType<>(factory, classification, serializable, summonable, immuneToFire, size, id, trackingRange, updateInterval, velocityUpdates,
					clientFactory);
		}
	}
}
