// Stand-in for the game's world reading contract.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;

/**
 * Default methods forward to other members: getHeight by position keeps x and z and takes y from
 * the column height.
 */
public interface IWorldReader extends IBlockDisplayReader {
	boolean func_201670_d(); // isRemote

	Biome func_226691_t_(BlockPos pos); // getBiome

	int func_201676_a(Heightmap.Type type, int x, int z); // getHeight

	boolean func_226668_i_(Entity entity); // checkNoEntityCollision

	boolean func_72953_d(AxisAlignedBB box); // containsAnyLiquid

	net.minecraft.world.dimension.Dimension func_201675_m(); // getDimension (older generation)

	DimensionType func_230315_m_(); // getDimensionType

	default net.minecraft.util.registry.DynamicRegistries func_241828_r() { // getDynamicRegistries
		return net.minecraft.util.registry.DynamicRegistries.func_239770_b_();
	}

	default boolean func_175623_d(BlockPos pos) { // isAirBlock
		return func_180495_p(pos).isAir(this, pos);
	}

	default boolean func_217346_i(Entity entity) { // checkNoEntityCollision (older name)
		return func_226668_i_(entity);
	}

	default BlockPos func_205770_a(Heightmap.Type type, BlockPos pos) { // getHeight
		return new BlockPos(pos.func_177958_n(), func_201676_a(type, pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p());
	}

}
