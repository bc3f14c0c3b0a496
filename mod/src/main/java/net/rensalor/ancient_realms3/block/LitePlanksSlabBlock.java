/*
 * Supplies a SlabBlock subclass, registered as lite_planks_slab, and its BlockItem in the
 * AnicentBlocksItemGroup tab, both queued as suppliers in initElements. The slab's drop fallback
 * reads the slab type of the broken state, so a doubled slab gives back two items and a single
 * slab gives back one.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class LitePlanksSlabBlock extends AncientRealms3ModElements.ModElement{
	
	@ObjectHolder("ancient_realms3:lite_planks_slab")
	public static final Block block = null;
	public LitePlanksSlabBlock(AncientRealms3ModElements instance) {
		super(instance, 224);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads the ObjectHolder field, which stays null until the slab block is registered, so
		// this supplier must run after that.
		elements.items.add(()->new BlockItem(block,new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends SlabBlock{
	public CustomBlock() {
		// The slab uses Material.field_151576_e, while LitePlanksBlock uses field_151575_d, but
		// the axe is still the harvest tool here, at level 0.
		super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 3f).func_235838_a_(s -> 0)
		.harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());

		setRegistryName("lite_planks_slab");
	}
	
	 @Override
	  public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
	    List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
	      // Inherited drops take priority, and only an empty list reaches the count fallback.
	      if (!dropsOriginal.isEmpty())
	      	return dropsOriginal;
	    // The count follows the slab type: a DOUBLE state yields 2, and a TOP or BOTTOM state
	    // yields 1.
	    return Collections.singletonList(new ItemStack(this, (state.func_177229_b(SlabBlock.field_196505_a) == SlabType.DOUBLE ? 2 : 1)));
	  }
	 
	}
}
