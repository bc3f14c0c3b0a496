/*
 * Supplies a FenceGateBlock subclass, registered as lite_planks_gate, and its BlockItem in the
 * AnicentBlocksItemGroup tab, as suppliers queued in initElements. The gate uses wood material,
 * strength values 2 and 3, and an axe harvest level of 0. All other gate behaviour comes from
 * FenceGateBlock, apart from a drop fallback of one gate when the inherited drop list is empty.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class LitePlanksGateBlock extends AncientRealms3ModElements.ModElement{
	
	@ObjectHolder("ancient_realms3:lite_planks_gate")
	public static final Block block = null;
	
	public LitePlanksGateBlock(AncientRealms3ModElements instance) {
		super(instance, 230);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier reads the ObjectHolder field, so it must run after the gate block is
		// registered; until then the field is null.
		elements.items.add(()->new BlockItem(block,new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends FenceGateBlock{
	public CustomBlock() {
		// The lambda passed to func_235838_a_ gives 0 for every state.
		super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 3f).func_235838_a_(s -> 0)
		.harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());

		setRegistryName("lite_planks_gate");
	}
	
	 @Override
	  public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
	    List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
	      // Any non-empty inherited drop list is returned unchanged, and only an empty list
	      // reaches the fallback below.
	      if (!dropsOriginal.isEmpty())
	      	return dropsOriginal;
	    // The fallback is a stack of exactly one gate item.
	    return Collections.singletonList(new ItemStack(this, 1));
	  }
	}
}
