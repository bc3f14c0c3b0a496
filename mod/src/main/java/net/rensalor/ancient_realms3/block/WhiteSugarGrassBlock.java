/*
 * Registers a white sugar grass block and its item, with a horizontal facing property and a
 * repeating scheduled tick. Placing the block schedules a tick 100 game ticks ahead. Each tick
 * passes the world and block coordinates to SwitchFromGrassToDirtProcedure and then schedules the
 * next tick, so the procedure keeps running every 100 ticks while the block stays. Any plant may
 * grow on it, and when the loot table is empty it drops a BubbleGumDirtBlock item instead of
 * itself.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;
import net.rensalor.ancient_realms3.procedures.SwitchFromGrassToDirtProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class WhiteSugarGrassBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Null in source until Forge injects the registered block; the BlockItem supplier below
	 * depends on that.
	 */
	@ObjectHolder("ancient_realms3:white_sugar_grass")
	public static final Block block = null;
	public WhiteSugarGrassBlock(AncientRealms3ModElements instance) {
		super(instance, 125);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Grass material and sound, hardness and resistance 0.6, no light; breaking it needs a
			// shovel of harvest level 0 or higher to yield drops.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200947_a(SoundType.field_185850_c).func_200948_a(0.6f, 0.6f)
					.func_235838_a_(state -> 0).harvestLevel(0).harvestTool(ToolType.SHOVEL).func_235861_h_());
			// Sets the default state to face NORTH. This relies on FACING having been added in
			// func_206840_a, which the base constructor calls while building the state container.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("white_sugar_grass");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Without this registration no state would carry FACING, and every FACING read or
			// write in this class would fail.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotates the stored direction; for example, CLOCKWISE_90 turns NORTH into EAST.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Mirrors by turning the block through the rotation the mirror gives for its current
			// facing, so a front-back mirror of a NORTH block yields SOUTH.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		/**
		 * Horizontal property: it holds only NORTH, SOUTH, EAST and WEST, which is why placement
		 * must map vertical faces to a horizontal value.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The clicked face is UP when placing on top of a block, and FACING cannot store it,
			// so UP and DOWN both fall back to NORTH. Clicking the east side of a block gives
			// EAST.
			if (context.func_196000_l() == Direction.UP || context.func_196000_l() == Direction.DOWN)
				return this.func_176223_P().func_206870_a(FACING, Direction.NORTH);
			return this.func_176223_P().func_206870_a(FACING, context.func_196000_l());
		}

		@Override
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plantable) {
			// Accepts every plant type from every side, whatever the state.
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Used only when the loot table returns nothing; then it drops one BubbleGumDirtBlock
			// item rather than the grass itself.
			return Collections.singletonList(new ItemStack(BubbleGumDirtBlock.block));
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// Starts the tick cycle: a tick for this block at pos fires 100 game ticks later.
			world.func_205220_G_().func_205360_a(pos, this, 100);
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			super.func_225534_a_(blockstate, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// The procedure receives its inputs by name, so these keys must match the names it
				// reads.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				SwitchFromGrassToDirtProcedure.executeProcedure($_dependencies);
			}
			// Rescheduling after the procedure keeps the cycle going. If the procedure has already
			// replaced the block, the scheduled tick is for this block at a position that now
			// holds another block.
			world.func_205220_G_().func_205360_a(pos, this, 100);
		}
	}
}
