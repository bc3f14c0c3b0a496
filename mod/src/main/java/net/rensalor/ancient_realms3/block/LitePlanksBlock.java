/*
 * Supplies one wood-material block, registered as lite_planks, and a BlockItem for it in the
 * AnicentBlocksItemGroup tab, both as suppliers queued in initElements. The block takes 2 and 3 as
 * its strength values and an axe harvest level of 0. It returns 15 from func_200011_d and falls
 * back to dropping one of itself when the inherited drop list is empty.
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
public class LitePlanksBlock extends AncientRealms3ModElements.ModElement{
	
	@ObjectHolder("ancient_realms3:lite_planks")
	public static final Block block = null;
	public LitePlanksBlock(AncientRealms3ModElements instance) {
		super(instance, 222);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier dereferences the ObjectHolder field, which is null until the block
		// registered above has been injected, so it must run after block registration.
		elements.items.add(()->new BlockItem(block,new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block{
	public CustomBlock() {
		// The lambda passed to func_235838_a_ maps every state to 0.
		super(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 3f).func_235838_a_(s -> 0)
		.harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());

		setRegistryName("lite_planks");
	}
	
	/**
	 * Returns 15 for every state and position.
	 */
	@Override	public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {return 15;}
	
	 @Override
	  public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
	    List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
	      // Any non-empty inherited drop list is returned unchanged. Only an empty list produces
	      // the fallback below.
	      if (!dropsOriginal.isEmpty())
	      	return dropsOriginal;
	    // The fallback is a stack of exactly one of this block.
	    return Collections.singletonList(new ItemStack(this, 1));
	  }
	
	 
	}
}
