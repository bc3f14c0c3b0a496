/*
 * Registers the hottest stage of mahogany obsidian; its item is in no creative tab. The block
 * glows at level 12, ticks randomly and burns entities walking on it. Each tick it receives turns
 * it into the slightly molten block, which then ticks into cooled mahogany obsidian, so it cools
 * in two steps.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Molten mahogany that MantleUpdateTick leaves next to cooling mantle. It burns whatever walks on
 * it, and a random tick cools it to slightly molten obsidian.
 */
@AncientRealms3ModElements.ModElement.Tag
public class MoltenMahogany2Block extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:molten_mahogany_2")
	public static final Block block = null;
	public MoltenMahogany2Block(AncientRealms3ModElements instance) {
		super(instance, 2009);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Hardness 10 is below the slightly molten stage's 25, so the hotter the stage, the
			// easier it breaks. The last call turns on random ticks.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(10f, 600f).func_235838_a_(s -> 12).harvestLevel(3).harvestTool(ToolType.PICKAXE).func_235861_h_().func_200944_c());
			setRegistryName("molten_mahogany_2");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback drop is the fully cooled obsidian, not this block or the middle stage.
			return Collections.singletonList(new ItemStack(MahoganyObsidianBlock.block, 1));
		}

		@Override
		public void func_176199_a(World world, BlockPos pos, Entity entity) {
			// Runs when an entity walks on top of the block. The 3 seconds of fire are topped up
			// with each step.
			super.func_176199_a(world, pos, entity);
			// Molten rock sets walkers on fire.
			entity.func_70015_d(3);
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			// Random ticks reach here, so how long a block stays molten varies. The new state
			// replaces this block outright, whatever surrounds it.
			super.func_225534_a_(blockstate, world, pos, random);
			// Cools a step.
			world.func_175656_a(pos, MahoganyObsidianSlightlyMoltenBlock.block.func_176223_P());
		}
	}
}
