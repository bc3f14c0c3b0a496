/*
 * Registers an axis-oriented log block and its block item as a mod element. initElements queues
 * suppliers that build CustomBlock and a BlockItem, and Forge fills the static block holder once
 * the block is registered. CustomBlock keeps a single AXIS property that starts at Y, is set on
 * placement from the use context, swaps X and Z on quarter-turn rotations, and drops the block
 * itself when its loot result is empty.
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
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class StrappedLiteLogBlock extends AncientRealms3ModElements.ModElement {

  /**
   * Forge injects the registered block into this field; it stays null until then, so any code
   * reading it must run after block registration.
   */
  @ObjectHolder("ancient_realms3:strapped_lite_log")
  public static final Block block = null;

  public StrappedLiteLogBlock(AncientRealms3ModElements instance) {
    super(instance, 221);
  }

  @Override
  public void initElements() {
    elements.blocks.add(() -> (Block) new CustomBlock());
    // The item supplier reads block only when it is invoked, so it relies on the holder already
    // being filled by then.
    elements.items
        .add(() -> (Item) new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
  }

  public static class CustomBlock extends Block {

    public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;

    public CustomBlock() {
      super(
          Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2.0f, 2.0f).func_235838_a_(s -> 0).harvestLevel(0)
              .harvestTool(ToolType.AXE).func_235861_h_());
      // Every new block starts with AXIS set to Y until placement picks another axis.
      this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
      setRegistryName("strapped_lite_log");
    }

    @Override
    public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
      return 15;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
      builder.func_206894_a(AXIS);
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rotation) {
      // Quarter turns swap the horizontal axes: AXIS X turned CLOCKWISE_90 becomes Z, and Z
      // becomes X. Y, and any rotation other than the two quarter turns, leave the state
      // unchanged.
      if (rotation == Rotation.CLOCKWISE_90 || rotation == Rotation.COUNTERCLOCKWISE_90) {
        if (state.func_177229_b(AXIS) == Direction.Axis.X)
          return state.func_206870_a(AXIS, Direction.Axis.Z);
        else if (state.func_177229_b(AXIS) == Direction.Axis.Z) return state.func_206870_a(AXIS, Direction.Axis.X);
      }
      return state;
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
      // The axis of the direction taken from the use context is stored, so the log lines up along
      // X, Y or Z to match it.
      Direction.Axis axis = context.func_196000_l().func_176740_k();
      return this.func_176223_P().func_206870_a(AXIS, axis);
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
      List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
      // A non-empty loot result passes through as is; only an empty one is replaced by a single
      // stack of this block.
      if (!dropsOriginal.isEmpty()) return dropsOriginal;
      return Collections.singletonList(new ItemStack(this, 1));
    }
  }
}
