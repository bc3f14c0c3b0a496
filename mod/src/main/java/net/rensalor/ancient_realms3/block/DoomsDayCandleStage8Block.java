/*
 * Registers the stage 8 candle block and its item, and keeps the block on a scheduled tick that
 * renews itself. The first tick is queued when the block is set in the world. Each tick hands the
 * world and coordinates to DoomsDayCandleUpdateTickProcedure and then queues the next tick. The
 * outline is a centred box that is lower than stage 7's.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.procedures.DoomsDayCandleUpdateTickProcedure;

/**
 * Dooms day candle, stage 8 of 9. Every 20 ticks it runs DoomsDayCandleUpdateTick, which burns it
 * down one stage as the event night draws near (DaysBeforeEvent). Breaking it gives back a fresh
 * candle.
 */
@AncientRealms3ModElements.ModElement.Tag
public class DoomsDayCandleStage8Block extends AncientRealms3ModElements.ModElement {
	/**
	 * Filled by Forge with the block registered under this name; it is null until registration has
	 * run.
	 */
	@ObjectHolder("ancient_realms3:dooms_day_candle_stage_8")
	public static final Block block = null;
	public DoomsDayCandleStage8Block(AncientRealms3ModElements instance) {
		super(instance, 2444);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// getRegistryName is called on the holder field, so the field must already hold the block
		// when this supplier runs. Null is passed where other blocks pass
		// AnicentBlocksItemGroup.tab, so the item is not placed in that group.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The properties match stages 7 and 9 exactly.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200947_a(SoundType.field_185854_g).func_200948_a(0.5f, 0.5f).func_235838_a_(s -> 10).func_226896_b_());
			setRegistryName("dooms_day_candle_stage_8");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 0;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// When the loot table gives nothing, the player gets one base DoomsDayCandleBlock item
			// back instead of this stage.
			return Collections.singletonList(new ItemStack(DoomsDayCandleBlock.block, 1));
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Box from (5,0,5) to (11,5,11) in sixteenths: 6 by 6 across and 5 high, one sixteenth
			// lower than stage 7.
			return Block.func_208617_a(5.0, 0.0, 5.0, 11.0, 5.0, 11.0);
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			// This also fires when the procedure sets this stage in place, so each new stage
			// begins ticking on its own.
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			// Placing the block starts its tick loop.
			world.func_205220_G_().func_205360_a(pos, this, 20);
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			super.func_225534_a_(blockstate, world, pos, random);
			// The candle burns down by the day counter.
			Map<String, Object> $_dependencies = new HashMap<>();
			// The procedure receives the world and the x, y, z coordinates under these keys, as
			// boxed ints.
			$_dependencies.put("world", world);
			$_dependencies.put("x", pos.func_177958_n());
			$_dependencies.put("y", pos.func_177956_o());
			$_dependencies.put("z", pos.func_177952_p());
			DoomsDayCandleUpdateTickProcedure.executeProcedure($_dependencies);
			// Queued after the procedure has run; remove it and the block stops updating after its
			// first tick. From placement at tick 0, updates fall at 20, 40, 60 and onward.
			world.func_205220_G_().func_205360_a(pos, this, 20);
		}
	}
}
