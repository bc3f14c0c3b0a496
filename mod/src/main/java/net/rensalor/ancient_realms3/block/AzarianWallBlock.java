/*
 * Registers azarian_wall, a WallBlock, and its block item, and works out the four side connections
 * and the field_176256_a flag itself. Placement reads all four horizontal neighbours and the fluid
 * at the position. func_196271_a, called when one neighbour changes, recomputes only that side and
 * reuses the stored values for the rest. Both paths use func_220113_a for the connection test and
 * the same isPillar rule, so a newly placed wall and an updated wall reach the same state.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.WallBlock;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class AzarianWallBlock extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:azarian_wall")
	public static final Block block = null;
	public AzarianWallBlock(AncientRealms3ModElements instance) {
		super(instance, 227);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends WallBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(5f, 10f).func_200951_a(0).harvestLevel(2)
					.harvestTool(ToolType.PICKAXE));
			setRegistryName("azarian_wall");
		}

		/**
		 * Determines if the wall should connect to the given neighbouring state.
		 * 
		 * @param state      The neighbouring state
		 * @param checkfence True if the neighbour's facing side is solid
		 * @param face       The side of the neighbour facing the wall
		 * @return True if the wall can be joined to this state
		 */
		private boolean func_220113_a(BlockState state, boolean checkfence, Direction face) {
			boolean canFence = (((state.func_177230_c()) instanceof WallBlock)
					|| (((state.func_177230_c()) instanceof FenceGateBlock) && FenceGateBlock.func_220253_a(state, face)));
			// && binds tighter than ||, so this reads (not rejected by func_220073_a and solid
			// facing side) or canFence. Another wall always connects, a fence gate connects only
			// when func_220253_a accepts it for this face, and any other block connects only when
			// its facing side is solid.
			return !func_220073_a(state.func_177230_c()) && checkfence || canFence;
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			IWorldReader iblockreader = context.func_195991_k();
			BlockPos blockpos = context.func_195995_a();
			IFluidState ifluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
			BlockPos blockpos1 = blockpos.func_177978_c();
			BlockPos blockpos2 = blockpos.func_177974_f();
			BlockPos blockpos3 = blockpos.func_177968_d();
			BlockPos blockpos4 = blockpos.func_177976_e();
			BlockState stateNorth = iblockreader.func_180495_p(blockpos1);
			BlockState stateEast = iblockreader.func_180495_p(blockpos2);
			BlockState stateSouth = iblockreader.func_180495_p(blockpos3);
			BlockState stateWest = iblockreader.func_180495_p(blockpos4);
			// Each neighbour is tested on the side that faces back toward this wall. For example,
			// the block to the north is checked on its SOUTH face.
			boolean isNorth = this.func_220113_a(stateNorth, stateNorth.func_224755_d(iblockreader, blockpos1, Direction.SOUTH), Direction.SOUTH);
			boolean isEast = this.func_220113_a(stateEast, stateEast.func_224755_d(iblockreader, blockpos2, Direction.WEST), Direction.WEST);
			boolean isSouth = this.func_220113_a(stateSouth, stateSouth.func_224755_d(iblockreader, blockpos3, Direction.NORTH), Direction.NORTH);
			boolean isWest = this.func_220113_a(stateWest, stateWest.func_224755_d(iblockreader, blockpos4, Direction.EAST), Direction.EAST);
			// isPillar is false only for a straight run: north and south connected with east and
			// west open, or the reverse. Example: N=true, E=false, S=true, W=false makes the first
			// clause false, so it is false; with only N=true both clauses hold and it is true.
			boolean isPillar = (!isNorth || isEast || !isSouth || isWest) && (isNorth || !isEast || isSouth || !isWest);
			// field_176256_a is also forced true when func_175623_d reports the position above as
			// not air. field_204514_u is true only when the fluid here is Fluids.field_204546_a.
			return this.func_176223_P().func_206870_a(field_176256_a, isPillar || !iblockreader.func_175623_d(blockpos.func_177984_a()))
					.func_206870_a(field_196409_a, isNorth).func_206870_a(field_196411_b, isEast)
					.func_206870_a(field_196413_c, isSouth).func_206870_a(field_196414_y, isWest)
					.func_206870_a(field_204514_u, Boolean.valueOf(ifluidstate.func_206886_c() == Fluids.field_204546_a));
		}

		@Override
		public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos,
				BlockPos facingPos) {
			// When field_204514_u is set, a tick for Fluids.field_204546_a is scheduled at this
			// position, using the delay that fluid reports for the world.
			if (stateIn.func_177229_b(field_204514_u)) {
				worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
			}

			// Changes from below go to WallBlock's own handling. An UP change matches none of the
			// four sides, so every connection is kept and only field_176256_a is rechecked against
			// the block above.
			if (facing == Direction.DOWN) {
				return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
			} else {
				// The opposite direction is the side of the changed neighbour that faces this
				// wall, the same face used for that side at placement.
				Direction direction = facing.func_176734_d();
				boolean isNorth = facing == Direction.NORTH ? func_220113_a(facingState,
						facingState.func_224755_d(worldIn, facingPos, direction), direction) : stateIn.func_177229_b(field_196409_a);
				boolean isEast = facing == Direction.EAST ? func_220113_a(facingState,
						facingState.func_224755_d(worldIn, facingPos, direction), direction) : stateIn.func_177229_b(field_196411_b);
				boolean isSouth = facing == Direction.SOUTH ? func_220113_a(facingState,
						facingState.func_224755_d(worldIn, facingPos, direction), direction) : stateIn.func_177229_b(field_196413_c);
				boolean isWest = facing == Direction.WEST ? func_220113_a(facingState,
						facingState.func_224755_d(worldIn, facingPos, direction), direction) : stateIn.func_177229_b(field_196414_y);
				boolean isPillar = (!isNorth || isEast || !isSouth || isWest) && (isNorth || !isEast || isSouth || !isWest);
				return stateIn.func_206870_a(field_176256_a, isPillar || !worldIn.func_175623_d(currentPos.func_177984_a()))
						.func_206870_a(field_196409_a, isNorth).func_206870_a(field_196411_b, isEast).func_206870_a(field_196413_c, isSouth)
						.func_206870_a(field_196414_y, isWest);
			}
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
