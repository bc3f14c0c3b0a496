/*
 * Registers a second grass-like block and its item in the ancient-blocks tab. The block runs a
 * self-renewing 100-tick scheduled tick. Placing starts the loop, and each tick passes the world
 * and the coordinates to SwitchFromGrassToDirtProcedure before requeueing itself. If its loot
 * table comes back empty, it drops one BubbleGumDirtBlock rather than itself.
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
import net.minecraft.util.Direction;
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

/**
 * Grass block. Every 100 ticks it runs SwitchFromGrassToDirt, which turns it back into
 * BubbleGumDirtBlock once it is covered. Plants grow on it; it drops BubbleGumDirtBlock.
 */
@AncientRealms3ModElements.ModElement.Tag
public class CottonGrassBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge fills this holder from the cotton_grass registry entry; it stays null until
	 * registration finishes.
	 */
	@ObjectHolder("ancient_realms3:cotton_grass")
	public static final Block block = null;
	public CottonGrassBlock(AncientRealms3ModElements instance) {
		super(instance, 124);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Depends on block being filled already, which holds only if this supplier runs after the
		// block supplier's registration.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// A shovel is required to harvest it (harvest level 0), with hardness and resistance
			// 0.6 and no light emitted in any state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200947_a(SoundType.field_185850_c).func_200948_a(0.6f, 0.6f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.SHOVEL).func_235861_h_());
			setRegistryName("cotton_grass");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// 15 is full opacity, so light cannot pass through this block.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A loot-table result takes priority; for example, an empty table leads to one
			// BubbleGumDirtBlock item.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(BubbleGumDirtBlock.block, 1));
		}

		@Override
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plantable) {
			// Returning true for every plant and face lets anything be planted on top or beside.
			return true;
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			// Placing the block starts its tick loop.
			world.func_205220_G_().func_205360_a(pos, this, 100);
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			super.func_225534_a_(blockstate, world, pos, random);
			// Covered grass dies back to dirt.
			Map<String, Object> $_dependencies = new HashMap<>();
			// The procedure reads the world and the x, y and z coordinates from this map by name,
			// so the keys must stay as written.
			$_dependencies.put("world", world);
			$_dependencies.put("x", pos.func_177958_n());
			$_dependencies.put("y", pos.func_177956_o());
			$_dependencies.put("z", pos.func_177952_p());
			SwitchFromGrassToDirtProcedure.executeProcedure($_dependencies);
			// Requeued unconditionally after the procedure has run, keeping the 100-tick cycle
			// going at this position.
			world.func_205220_G_().func_205360_a(pos, this, 100);
		}
	}
}
