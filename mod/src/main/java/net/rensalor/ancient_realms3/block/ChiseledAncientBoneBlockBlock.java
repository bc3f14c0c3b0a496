/*
 * Registers a chiseled_ancient_bone_block block with an axis property, plus its block item, both
 * as suppliers in the mod's element lists. The block starts with AXIS set to Y, takes its axis
 * from the use context when placed, and swaps X and Z when rotated by a quarter turn. It is
 * harvested with a pickaxe. If its loot list is empty, it drops a stack of 22 of itself.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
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
import net.minecraft.state.Property;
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
public class ChiseledAncientBoneBlockBlock extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:chiseled_ancient_bone_block")
	public static final Block block = null;
	public ChiseledAncientBoneBlockBlock(AncientRealms3ModElements instance) {
		super(instance, 344);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * Taken from BlockStateProperties, so its values are the three constants of
		 * Direction.Axis.
		 */
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_235593_O_)
					.func_200948_a(16F, 25F).func_235838_a_(s -> 0).harvestLevel(11).harvestTool(ToolType.PICKAXE).func_235861_h_());
			// Relies on AXIS being part of this block's state container, which func_206840_a
			// supplies; the default state then holds Y.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("chiseled_ancient_bone_block");
		}

		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 15;
		}
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Without AXIS in this builder, no state of this block would carry the property, and
			// each func_206870_a call with AXIS would have nothing to set.
			builder.func_206894_a(new Property[]{AXIS});
		}

		// quarter turns swap the X and Z axes
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Half turns and no turn return the state unchanged, as does a Y state under a quarter
			// turn.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if ((Direction.Axis) state.func_177229_b(AXIS) == Direction.Axis.X) {
					return state.func_206870_a(AXIS, Direction.Axis.Z);
				}
				if ((Direction.Axis) state.func_177229_b(AXIS) == Direction.Axis.Z) {
					return state.func_206870_a(AXIS, Direction.Axis.X);
				}
			}
			return state;
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			// The axis comes from the Direction that the context gives through func_196000_l; e.g.
			// a direction along X stores AXIS = X.
			Direction.Axis axis = context.func_196000_l().func_176740_k();
			return this.func_176223_P().func_206870_a(AXIS, axis);
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The empty-loot fallback yields a single stack of 22 of this block, not one item.
			return Collections.singletonList(new ItemStack(this, 22));
		}
	}
}
