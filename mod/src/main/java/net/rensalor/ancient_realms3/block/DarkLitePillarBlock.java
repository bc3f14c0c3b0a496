/*
 * Defines a pillar-style block whose AXIS state property follows the face it was placed against,
 * plus its block item. Registration works the same way as for the other elements: a block supplier
 * and an item supplier are queued, and the item reads the ObjectHolder-injected static field.
 * CustomBlock declares AXIS in its state container, sets Y as the default, picks the axis at
 * placement and swaps X and Z under quarter-turn rotations. Its loot override drops one copy of
 * itself when the loot table is empty.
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
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class DarkLitePillarBlock extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:dark_lite_pillar")
	public static final Block block = null;
	public DarkLitePillarBlock(AncientRealms3ModElements instance) {
		super(instance, 304);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * Stored once per class and used as the key for every axis read and write below. It must
		 * be the same object passed to the state builder.
		 */
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(-1, 3600000).func_235838_a_(s -> 0));
			// The state container already exists at this point because the Block super constructor
			// builds it through func_206840_a. AXIS is therefore a known property, and the default
			// becomes the Y-axis state.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("dark_lite_pillar");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Without this registration, func_206870_a and func_177229_b with AXIS would fail on
			// every state of this block.
			builder.func_206894_a(AXIS);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// A quarter turn in either direction swaps X and Z, and Y is left as it is. For
			// example, an X pillar rotated clockwise becomes Z. Any other rotation leaves the
			// state unchanged.
			if(rot == Rotation.CLOCKWISE_90|| rot == Rotation.COUNTERCLOCKWISE_90){
		    if(state.func_177229_b(AXIS) == Direction.Axis.X){
		    return state.func_206870_a(AXIS, Direction.Axis.Z);
		    }
		    if(state.func_177229_b(AXIS) == Direction.Axis.Z){
		    return state.func_206870_a(AXIS, Direction.Axis.X);
		    }
		    return state;
			}
			return state;
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The axis of the direction returned by the context becomes the pillar's axis.
			// Opposite directions therefore give the same state.
			Direction.Axis axis = context.func_196000_l().func_176740_k();
			return this.func_176223_P().func_206870_a(AXIS, axis);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

}
