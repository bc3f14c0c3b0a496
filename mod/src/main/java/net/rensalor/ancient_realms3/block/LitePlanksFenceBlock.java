/*
 * Supplies a FenceBlock subclass, registered as lite_planks_fence, and its BlockItem in the
 * AnicentBlocksItemGroup tab, both queued as suppliers in initElements. The block overrides
 * func_220111_a, which decides whether a neighbouring state counts as a connection for the given
 * face. It falls back to dropping one fence when the inherited drop list is empty.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class LitePlanksFenceBlock extends AncientRealms3ModElements.ModElement{
	
	@ObjectHolder("ancient_realms3:lite_planks_fence")
	public static final Block block = null;
	public LitePlanksFenceBlock(AncientRealms3ModElements instance) {
		super(instance, 226);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads the ObjectHolder field, so it must run after the fence block itself is registered,
		// because the field is null before that.
		elements.items.add(()->new BlockItem(block,new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends FenceBlock{
	public CustomBlock() {
		super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 3f).func_235838_a_(s -> 0)
		.harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());

		setRegistryName("lite_planks_fence");
	}

	@Override
    public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
		 // Only a FenceBlock neighbour whose func_185904_a result equals this block's
		 // field_149764_J counts as a fence match, so a fence block failing that comparison is not
		 // joined by this check.
		 final boolean isFence = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == this.field_149764_J;
      // A gate matches only when FenceGateBlock.func_220253_a accepts it for this face.
      final boolean isFenceGate = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
      // Because && binds tighter than ||, the result is (!func_220073_a(block) && checkattach) ||
      // isFence || isFenceGate. For example, a gate that passes func_220253_a connects even when
      // checkattach is false, while any other block needs checkattach true and func_220073_a
      // false.
      return !func_220073_a(state.func_177230_c()) && checkattach || isFence || isFenceGate;
    }
	 
	 @Override
	  public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
	    List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
	      // Inherited drops are used whenever there are any.
	      if (!dropsOriginal.isEmpty())
	      	return dropsOriginal;
	    // The fallback is a stack of one fence item.
	    return Collections.singletonList(new ItemStack(this, 1));
	  }
	 
	}
}
