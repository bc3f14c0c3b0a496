// Stand-in for the game's tile entity: a block's extra data at a position in a world, with the
// mod loader's capability lookup.
package net.minecraft.tileentity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class TileEntity {
	private final TileEntityType<?> type;
	protected World field_145850_b; // world
	protected BlockPos field_174879_c = BlockPos.field_177992_a; // pos
	protected boolean field_145846_f; // removed
	private CompoundNBT customTileData;

	public TileEntity(TileEntityType<?> type) {
		this.type = type;
	}

	public void func_226984_a_(World world, BlockPos pos) { // setWorldAndPos
		this.field_145850_b = world;
		this.field_174879_c = pos.func_185334_h();
	}

	public void func_70296_d() { // markDirty
	}

	public boolean func_145837_r() { // isRemoved
		return field_145846_f;
	}

	public void func_145843_s() { // remove
		field_145846_f = true;
	}

	public void func_145829_t() { // validate
		field_145846_f = false;
	}

	/** The mod loader's extra data of this tile entity (saved with it). */
	public CompoundNBT getTileData() {
		if (customTileData == null)
			customTileData = new CompoundNBT();
		return customTileData;
	}

	/** The mod loader's capability lookup; a plain tile entity offers none. */
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		return LazyOptional.empty();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap) {
		return getCapability(cap, null);
	}
}
