/*
 * Supplies a StairsBlock subclass, registered as lite_planks_stairs, and its BlockItem in the
 * AnicentBlocksItemGroup tab, both queued as suppliers in initElements. StairsBlock needs a
 * supplier of a base state. Here that supplier builds a separate Block with the same properties
 * and returns its func_176223_P state. The stairs fall back to dropping one of themselves when the
 * inherited drop list is empty.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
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
public class LitePlanksStairsBlock extends AncientRealms3ModElements.ModElement{
	
	@ObjectHolder("ancient_realms3:lite_planks_stairs")
	public static final Block block = null;
	public LitePlanksStairsBlock(AncientRealms3ModElements instance) {
		super(instance, 225);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier reads the ObjectHolder field, so it must run after the stairs block is
		// registered, because the field is null before that.
		elements.items.add(()->new BlockItem(block,new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock{
	public CustomBlock() {
		// Each time the base-state supplier is called, it constructs a new Block that is never
		// added to the elements lists. The two property chains are written out identically, so
		// editing one without the other makes the base state and the stairs disagree.
		super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 3f).func_235838_a_(s -> 0)
		.harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_()).func_176223_P(),Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 3f).func_235838_a_(s -> 0)
		.harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());

		setRegistryName("lite_planks_stairs");
	}
	
	 @Override
	  public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
	    List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
	      // Non-empty inherited drops are returned as they are, and only an empty list reaches the
	      // fallback.
	      if (!dropsOriginal.isEmpty())
	      	return dropsOriginal;
	    // The fallback is a stack of exactly one stairs item.
	    return Collections.singletonList(new ItemStack(this, 1));
	  }
	
	}
}
