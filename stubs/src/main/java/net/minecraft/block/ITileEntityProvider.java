// Stand-in for the game's (older) tile-entity-making block contract.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public interface ITileEntityProvider {
	TileEntity func_196283_a_(IBlockReader world); // createNewTileEntity
}
