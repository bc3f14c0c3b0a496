/*
 * Registers the powered spike trap block and an item with no creative tab for it. The block glows
 * at level 7, blocks all light and hurts entities that walk on it. On each neighbour update it
 * checks its redstone power, and at 0 it hands the world and coordinates to
 * AzarianSpikeTrapRedstoneOnProcedure. Drops come from the loot table when it yields any,
 * otherwise one AzarianSpikeTrapBlock.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.procedures.AzarianSpikeTrapRedstoneOnProcedure;

/**
 * Redstone spike trap, on form, placed by AzarianSpikeTrapRedstoneOn while powered; losing the
 * signal runs that procedure again to swap back to AzarianSpikeTrapBlock, which is also what it
 * drops.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AzarianSpikeTrapOnBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge's registry fills this with the block registered under this name. It stays null until
	 * then, so the item supplier below, which reads it, must run after block registration.
	 */
	@ObjectHolder("ancient_realms3:azarian_spike_trap_on")
	public static final Block block = null;
	public AzarianSpikeTrapOnBlock(AncientRealms3ModElements instance) {
		super(instance, 291);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// A null group leaves the item out of every creative tab.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Stone-like block with hardness 3, blast resistance 6 and light level 7 in every
			// state. It is marked as needing the right tool: a pickaxe of harvest level 1 or more.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3f, 6f).func_235838_a_(s -> 7).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("azarian_spike_trap_on");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Opacity 15 lets no light pass through the block.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops win. The fallback below applies only when the table gives an empty
			// list, so a missing table yields one off-form spike trap.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(AzarianSpikeTrapBlock.block, 1));
		}

		@Override
		public void func_176199_a(World world, BlockPos pos, Entity entity) {
			super.func_176199_a(world, pos, entity);
			// The raised spikes hurt whatever walks over them.
			entity.func_70097_a(DamageSource.field_76377_j, 2.0F);
		}

		@Override
		public void func_220069_a(BlockState blockstate, World world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
			super.func_220069_a(blockstate, world, pos, neighborBlock, fromPos, moving);
			// Losing redstone power turns this on form back into its off form.
			if (world.func_175687_A(pos) == 0) {
				// The procedure reads its inputs from this map by key: the world plus the block's
				// integer coordinates.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", pos.func_177958_n());
				$_dependencies.put("y", pos.func_177956_o());
				$_dependencies.put("z", pos.func_177952_p());
				AzarianSpikeTrapRedstoneOnProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
