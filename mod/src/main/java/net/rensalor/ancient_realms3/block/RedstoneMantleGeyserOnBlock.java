/*
 * Registers the on form of the geyser. Its item passes null where the other forms pass a tab, and
 * the block drops RedstoneMantleGeyserBlock when its loot table is empty. Placement schedules the
 * first tick after 20. Each tick spawns particles above the block, calls func_70015_d(5) on the
 * entities found in the four-block column on top, and schedules the next tick, so the cycle lasts
 * while the block stays. A neighbour update reading zero redstone sends the world and coordinates
 * to the same procedure the off form uses.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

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
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.procedures.AzarianSpikeTrapRedstoneOnProcedure;

/**
 * Redstone mantle geyser, on form, placed by AzarianSpikeTrapRedstoneOn while powered; losing the
 * signal runs that procedure again to swap back to RedstoneMantleGeyserBlock, which is also what
 * it drops.
 */
@AncientRealms3ModElements.ModElement.Tag
public class RedstoneMantleGeyserOnBlock extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:redstone_mantle_geyser_on")
	public static final Block block = null;
	public RedstoneMantleGeyserOnBlock(AncientRealms3ModElements instance) {
		super(instance, 428);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Identical to the off form's settings except that func_235838_a_ gets s -> 7 here
			// instead of s -> 0.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2.5f, 6f).func_235838_a_(s -> 7).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("redstone_mantle_geyser_on");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Falls back to the off form's item rather than this block, so an empty loot table
			// yields one RedstoneMantleGeyserBlock.
			return Collections.singletonList(new ItemStack(RedstoneMantleGeyserBlock.block, 1));
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			// Placing the block starts its tick loop.
			world.func_205220_G_().func_205360_a(pos, this, 20);
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			super.func_225534_a_(blockstate, world, pos, random);
			// Spouts mantle: sets on fire whatever stands in the four blocks above.
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			world.func_195598_a(ParticleTypes.field_197595_F, x + 0.5, y + 1.5, z + 0.5, 15, 0.2, 1, 0.2, 0);
			// The box spans x to x+1, y+1 to y+5 and z to z+1, the four block spaces stacked on
			// top; for a block at (10, 64, -3) it covers (10, 65, -3) to (11, 69, -2).
			for (Entity entityiterator : world.func_175647_a(Entity.class, new AxisAlignedBB(x, y + 1, z, x + 1, y + 5, z + 1), null))
				entityiterator.func_70015_d(5);
			// Re-issuing the placement call here keeps the loop alive; without it the handler
			// would run only once after placement.
			world.func_205220_G_().func_205360_a(pos, this, 20);
		}

		@Override
		public void func_220069_a(BlockState blockstate, World world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
			super.func_220069_a(blockstate, world, pos, neighborBlock, fromPos, moving);
			// Losing redstone power turns this on form back into its off form.
			if (world.func_175687_A(pos) == 0) {
				// Same keys as in the off form; the two handlers differ only in the power test,
				// which is > 0 there and == 0 here.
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
