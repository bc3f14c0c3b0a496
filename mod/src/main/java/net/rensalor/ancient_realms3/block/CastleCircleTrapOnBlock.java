/*
 * Registers the armed form of the circle trap. It uses the same placement-scheduled, 20-tick loop
 * and calls the same procedure as CastleCircleTrapBlock. In this class it differs only in three
 * ways: its item gets null where the off form passes the tab, its lambda yields 9 where the off
 * form's yields 0, and its fallback drop is the off-form block.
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
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.procedures.CastleCircleTrapUTProcedure;

/**
 * Castle circle trap, armed form. Every 20 ticks CastleCircleTrapUT burns the area around it while
 * power lasts and turns it back off when power is gone.
 */
@AncientRealms3ModElements.ModElement.Tag
public class CastleCircleTrapOnBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Filled by Forge after registration and null before it.
	 */
	@ObjectHolder("ancient_realms3:castle_circle_trap_on")
	public static final Block block = null;
	public CastleCircleTrapOnBlock(AncientRealms3ModElements instance) {
		super(instance, 2421);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Passes null where CastleCircleTrapBlock passes AnicentBlocksItemGroup.tab.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The lambda ignores the state and returns 9 for every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(-1f, 3600000f).func_235838_a_(s -> 9));
			setRegistryName("castle_circle_trap_on");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// When the loot table yields nothing, the drop is the off form rather than this block,
			// so breaking an armed trap gives back one CastleCircleTrapBlock item.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Reads CastleCircleTrapBlock's holder, which must already be injected; a null there
			// fails when the ItemStack is built.
			return Collections.singletonList(new ItemStack(CastleCircleTrapBlock.block, 1));
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			// The tick loop starts only after the parent placement logic.
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			// Placing the block starts its tick loop.
			world.func_205220_G_().func_205360_a(pos, this, 20);
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			// The parent tick runs first.
			super.func_225534_a_(blockstate, world, pos, random);
			// Damages the 6x6 area while powered, else switches off.
			Map<String, Object> $_dependencies = new HashMap<>();
			// A fresh map is built on every tick, so nothing carries over from one run to the
			// next.
			$_dependencies.put("world", world);
			$_dependencies.put("x", pos.func_177958_n());
			$_dependencies.put("y", pos.func_177956_o());
			$_dependencies.put("z", pos.func_177952_p());
			// Same procedure class and same four keys as the off form's tick.
			CastleCircleTrapUTProcedure.executeProcedure($_dependencies);
			// Booked unconditionally after the procedure, every 20 ticks, for as long as the loop
			// keeps running.
			world.func_205220_G_().func_205360_a(pos, this, 20);
		}
	}
}
