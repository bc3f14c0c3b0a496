/*
 * Supplies one wood-material block, registered as lite_log_trap, and a BlockItem for it, as two
 * suppliers queued on the shared elements lists in initElements. The block has an AXIS state
 * property that defaults to Y and is set from the context's direction on placement. Quarter-turn
 * rotation swaps X and Z. When the inherited drop list is empty, the block drops a LiteLogBlock
 * item instead of itself. The item supplier reads the static block field, which stays null until
 * Forge injects the registered block through ObjectHolder, so that supplier must run after block
 * registration.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

@AncientRealms3ModElements.ModElement.Tag
public class LiteLogTrapBlock extends AncientRealms3ModElements.ModElement{	
	@ObjectHolder("ancient_realms3:lite_log_trap")
	public static final Block block = null;
	public LiteLogTrapBlock(AncientRealms3ModElements instance) {
		super(instance, 1872);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The tab argument is null here, so this item is not placed in a creative tab, while the
		// planks blocks pass AnicentBlocksItemGroup.tab.
		elements.items.add(()->new BlockItem(block,new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block{
	/**
	 * The superclass constructor registers this property through func_206840_a, so it already
	 * exists when the constructor below builds the default state.
	 */
	public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;
	public CustomBlock() {
		super(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(4f, 10f).func_235838_a_(s -> 0)
		.harvestLevel(-1).harvestTool(ToolType.AXE).func_235861_h_());
         // A newly created state stands upright on the Y axis until placement or rotation changes
         // it.
         this.func_180632_j(this.field_176227_L.func_177621_b()
    		.func_206870_a(AXIS, Direction.Axis.Y));

		setRegistryName("lite_log_trap");
	}
	
	/**
	 * Returns 15 for every state and position, whatever the axis.
	 */
	@Override	public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {return 15;}
	
	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		
		builder.func_206894_a(AXIS);
	}
	
	
	@Override
	public BlockState func_185499_a(BlockState state, Rotation rot) {
		// Only quarter turns change the axis: an X state rotated CLOCKWISE_90 comes back as Z, and
		// Z comes back as X. A Y state, and any state under NONE or CLOCKWISE_180, is returned
		// unchanged.
		if(rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
			if (state.func_177229_b(AXIS) == Direction.Axis.X) {
				return state.func_206870_a(AXIS,Direction.Axis.Z);
			}
			else if(state.func_177229_b(AXIS) == Direction.Axis.Z) {
				return state.func_206870_a(AXIS,Direction.Axis.X);
			}
		}
		return state;
	}
	
	 @Override
		public BlockState func_196258_a(BlockItemUseContext context) {
		 // The axis is taken from the Direction the context returns, so the log lies along that
		 // direction; for example, EAST gives X and UP gives Y.
		 Direction.Axis axis = context.func_196000_l().func_176740_k();
	        return this.func_176223_P().func_206870_a(AXIS, axis);
	    }
	 // This makes the block drop itself as something else

	  @Override
	  public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
	    List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
	      // Drops from the inherited lookup take priority whenever there are any, and only an
	      // empty list reaches the fallback.
	      if (!dropsOriginal.isEmpty())
	      	return dropsOriginal;
	      
	    // The ItemStack constructor without a count makes a stack of one.
	    return Collections.singletonList(new ItemStack(LiteLogBlock.block));
	  }
	
	}
}
