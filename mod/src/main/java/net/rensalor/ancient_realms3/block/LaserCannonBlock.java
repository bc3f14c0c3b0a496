/*
 * Defines laser_cannon, a block that runs LaserCannonUpdateTickProcedure in a repeating cycle.
 * When the block is placed, func_220082_b makes a world call with pos, this and 50 that leads to
 * func_225534_a_. That method runs the procedure with the world and block coordinates and then
 * makes the same call again, so the cycle continues while the block stays in place.
 */
package net.rensalor.ancient_realms3.block;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.procedures.LaserCannonUpdateTickProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class LaserCannonBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge fills this field once the block is registered as ancient_realms3:laser_cannon. The
	 * item supplier reads it, so that supplier must run afterwards.
	 */
	@ObjectHolder("ancient_realms3:laser_cannon")
	public static final Block block = null;

	public LaserCannonBlock(AncientRealms3ModElements instance) {
		super(instance, 1837);
	}

	@Override
	public void initElements() {
		elements.blocks.add((Supplier<Block>) () -> new CustomBlock());
		elements.items
				.add((Supplier<Item>) () -> new BlockItem(block, new Item.Properties().func_200916_a(null))
						.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The function given to func_235838_a_ returns 15 for every state, and both predicates
			// answer true for every state and position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
					.func_200947_a(SoundType.field_185851_d).func_200948_a(10f, 10f)
					.func_235838_a_(s -> 15)
					.func_235852_d_((bs, br, bp) -> true)
					.func_235856_e_((bs, br, bp) -> true));
			setRegistryName("laser_cannon");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		/**
		 * Picking the block gives a stack of Blocks.field_150350_a, not a stack of this block.
		 */
		@Override
		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos,
				PlayerEntity player) {
			return new ItemStack(Blocks.field_150350_a, 1);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The parent's drops are returned when there are any; otherwise one stack of
			// Blocks.field_150350_a is returned.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState,
				boolean moving) {
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// Starts the cycle. func_225534_a_ repeats this same call, with pos, this and 50,
			// after each run.
			world.func_205220_G_().func_205360_a(pos, this, 50);
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			super.func_225534_a_(blockstate, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// The procedure gets its inputs by key from a new HashMap: world as the ServerWorld,
			// and x, y and z as boxed ints. Map::putAll is only the combiner that a parallel
			// stream would need.
			LaserCannonUpdateTickProcedure.executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
							new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			// This call is made after the procedure so that each run requests the next one.
			// Without it the procedure would run only once.
			world.func_205220_G_().func_205360_a(pos, this, 50);
		}
	}
}
