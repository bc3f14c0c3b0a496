// Stand-in for the mod loader's registry list. The loader fires one RegistryEvent.Register per
// registry here, blocks first, then items, then the rest in this order.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.fluid.Fluid;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleType;
import net.minecraft.potion.Effect;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ForgeRegistries {
	// Here a registry is made on first request, so these initialisers create the registries in
	// this order; Forge builds them in its own setup, with names, and lists more registries than
	// these.
	public static final IForgeRegistry<Block> BLOCKS = RegistryManager.ACTIVE.getRegistry(Block.class);
	public static final IForgeRegistry<Item> ITEMS = RegistryManager.ACTIVE.getRegistry(Item.class);
	public static final IForgeRegistry<Fluid> FLUIDS = RegistryManager.ACTIVE.getRegistry(Fluid.class);
	public static final IForgeRegistry<net.minecraft.tileentity.TileEntityType<?>> TILE_ENTITIES = (IForgeRegistry) RegistryManager.ACTIVE.getRegistry((Class) net.minecraft.tileentity.TileEntityType.class);
	public static final IForgeRegistry<EntityType<?>> ENTITIES = (IForgeRegistry) RegistryManager.ACTIVE.getRegistry((Class) EntityType.class);
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = RegistryManager.ACTIVE.getRegistry(Enchantment.class);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = RegistryManager.ACTIVE.getRegistry(SoundEvent.class);
	public static final IForgeRegistry<Biome> BIOMES = RegistryManager.ACTIVE.getRegistry(Biome.class);
	public static final IForgeRegistry<Effect> POTIONS = RegistryManager.ACTIVE.getRegistry(Effect.class);
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = (IForgeRegistry) RegistryManager.ACTIVE.getRegistry((Class) ParticleType.class);
	public static final IForgeRegistry<ContainerType<?>> CONTAINERS = (IForgeRegistry) RegistryManager.ACTIVE.getRegistry((Class) ContainerType.class);
	public static final IForgeRegistry<Feature<?>> FEATURES = (IForgeRegistry) RegistryManager.ACTIVE.getRegistry((Class) Feature.class);
	public static final IForgeRegistry<TreeDecoratorType<?>> TREE_DECORATOR_TYPES = (IForgeRegistry) RegistryManager.ACTIVE.getRegistry((Class) TreeDecoratorType.class);
}
