/*
 * Registers the blade block that stands above an armed cutting trap. Placement starts a 10-tick
 * loop that checks the block directly below: while it is CastleCuttingTrapOnBlock the loop
 * continues, and otherwise the blade replaces itself with air and stops. Any entity that collides
 * with it takes 4 damage per collision call. It drops nothing.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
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
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Blade that an armed CastleCuttingTrapOnBlock raises above itself. It cuts entities that pass
 * through it and retracts when the trap below switches off.
 */
@AncientRealms3ModElements.ModElement.Tag
public class CastleTrapBladeBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until Forge injects it.
	 */
	@ObjectHolder("ancient_realms3:castle_trap_blade")
	public static final Block block = null;
	public CastleTrapBladeBlock(AncientRealms3ModElements instance) {
		super(instance, 2418);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item gets null in place of a tab, like the armed trap forms.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Uses a different material and sound from the castle traps, and adds two more
			// settings to the chain.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(-1f, 3600000f).func_235838_a_(s -> 0).func_200942_a().func_226896_b_());
			setRegistryName("castle_trap_blade");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns 0 where every other block in this package returns 15.
			return 0;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Drops nothing.
			return Collections.emptyList();
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			// The loop starts 10 ticks after placement, the same interval as the trap below.
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			// Placing the block starts its tick loop.
			world.func_205220_G_().func_205360_a(pos, this, 10);
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			// The parent tick runs before the check.
			super.func_225534_a_(blockstate, world, pos, random);
			// The blade retracts (turns to air) once the trap below is no longer armed.
			if (world.func_180495_p(pos.func_177977_b()).func_177230_c() != CastleCuttingTrapOnBlock.block) {
				world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
				// Returning here skips the reschedule, so once the blade becomes air no further
				// tick is booked.
				return;
			}
			// Reached only while the armed trap is still below; the blade notices a change within
			// at most 10 ticks.
			world.func_205220_G_().func_205360_a(pos, this, 10);
		}

		@Override
		public void func_196262_a(BlockState blockstate, World world, BlockPos pos, Entity entity) {
			// The parent collision logic runs before the damage.
			super.func_196262_a(blockstate, world, pos, entity);
			// The blade cuts whatever moves through it.
			entity.func_70097_a(DamageSource.field_76377_j, 4.0F);
		}
	}
}
