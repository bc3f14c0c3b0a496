/*
 * Supplies one block, registered as lollipop_block, and its BlockItem in the
 * AnicentBlocksItemGroup tab, as two suppliers queued in initElements. Unlike the lite planks
 * blocks, it uses SoundType.field_185851_d, strength values 1.5 and 3, and a pickaxe at harvest
 * level 1. It returns 15 from func_200011_d and falls back to dropping one of itself when the
 * inherited drop list is empty.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class LollipopBlockBlock extends AncientRealms3ModElements.ModElement{
	
	@ObjectHolder("ancient_realms3:lollipop_block")
	public static final Block block = null;
	public LollipopBlockBlock(AncientRealms3ModElements instance) {
		super(instance, 131);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier dereferences the ObjectHolder field, which is null until the block is
		// registered, so it must run after block registration.
		elements.items.add(()->new BlockItem(block,new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block{
	public CustomBlock() {
		// The lambda passed to func_235838_a_ gives 0 for every state, and func_235861_h_ ends the
		// property chain before it reaches the superclass constructor.
		super(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5F, 3F).func_235838_a_(s -> 0)
		.harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());

		setRegistryName("lollipop_block");
	}
	
	/**
	 * Returns 15 regardless of state or position.
	 */
	@Override	public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {return 15;}
	
	 @Override
	  public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
	    List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
	      // Inherited drops are returned unchanged whenever there are any, and only an empty list
	      // reaches the fallback.
	      if (!dropsOriginal.isEmpty())
	      	return dropsOriginal;
	    // The fallback is a stack of exactly one of this block.
	    return Collections.singletonList(new ItemStack(this, 1));
	  }
	
	}
}
