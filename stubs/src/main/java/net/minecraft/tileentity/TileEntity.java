// Stand-in for the game's tile entity: a block's extra data at a position in a world, with the
// mod loader's capability lookup.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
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

	public TileEntityType<?> func_200662_C() { // getType
		return type;
	}

	public World func_145831_w() { // getWorld
		return field_145850_b;
	}

	public boolean func_145830_o() { // hasWorld
		return field_145850_b != null;
	}

	public BlockPos func_174877_v() { // getPos
		return field_174879_c;
	}

	public void func_226984_a_(World world, BlockPos pos) { // setWorldAndPos
		this.field_145850_b = world;
		this.field_174879_c = pos.func_185334_h();
	}

	public void func_174878_a(BlockPos pos) { // setPos
		this.field_174879_c = pos.func_185334_h();
	}

	public BlockState func_195044_w() { // getBlockState
		return field_145850_b == null ? null : field_145850_b.func_180495_p(field_174879_c);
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

	public void func_230337_a_(BlockState state, CompoundNBT nbt) { // read
		func_145839_a(nbt);
	}

	public void func_145839_a(CompoundNBT nbt) { // read (older generation)
		if (nbt.func_74764_b("ForgeData"))
			customTileData = nbt.func_74775_l("ForgeData");
	}

	public CompoundNBT func_189515_b(CompoundNBT nbt) { // write
		if (type != null && type.getRegistryName() != null)
			nbt.func_74778_a("id", type.getRegistryName().toString());
		nbt.func_74768_a("x", field_174879_c.func_177958_n());
		nbt.func_74768_a("y", field_174879_c.func_177956_o());
		nbt.func_74768_a("z", field_174879_c.func_177952_p());
		if (customTileData != null)
			nbt.func_218657_a("ForgeData", customTileData.func_74737_b());
		return nbt;
	}

	public CompoundNBT func_189517_E_() { // getUpdateTag
		return func_189515_b(new CompoundNBT());
	}

	/** The mod loader's capability lookup; a plain tile entity offers none. */
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		return LazyOptional.empty();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap) {
		return getCapability(cap, null);
	}
}
