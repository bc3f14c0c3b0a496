/*
 * Registers an unbreakable, light-level-12 vent block and an item with no creative tab for it.
 * Placing the block queues a single scheduled tick 40 ticks ahead. That tick spawns a particle
 * column, hurts and ignites every entity in a box over the block, then replaces the block with
 * air. Nothing queues another tick, so each placed vent bursts once.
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
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Glowing mantle vent that the Abadon Mantle Monstrocity drops around its arena during an attack
 * (AbadonMantleMonstrocityAttacks). 40 ticks later it bursts: entities over it are hurt and set on
 * fire, and the vent disappears.
 */
@AncientRealms3ModElements.ModElement.Tag
public class BPSMantleMonstrocityBlock extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:bps_mantle_monstrocity")
	public static final Block block = null;
	public BPSMantleMonstrocityBlock(AncientRealms3ModElements instance) {
		super(instance, 2032);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Hardness -1 makes players unable to break it, and resistance 3600000 keeps
			// explosions from removing it. Light level is 12.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(-1f, 3600000f).func_235838_a_(s -> 12));
			setRegistryName("bps_mantle_monstrocity");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Drops nothing.
			return Collections.emptyList();
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			// The only scheduling call: the burst runs once, 40 ticks (two seconds at 20 ticks a
			// second) after the block is placed.
			world.func_205220_G_().func_205360_a(pos, this, 40);
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			super.func_225534_a_(blockstate, world, pos, random);
			// The mantle bursts up: burns and hurts what stands over it, then the vent is gone.
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// 40 particles centred on the top face, spread 0.3 across, 1.0 upward, with speed 0.1.
			world.func_195598_a(ParticleTypes.field_197595_F, x + 0.5, y + 1, z + 0.5, 40, 0.3, 1.0, 0.3, 0.1);
			// The box reaches half a block past each side and four blocks up. A vent at (10, 64,
			// -3) covers (9.5, 64, -3.5) to (11.5, 68, -1.5).
			for (Entity entityiterator : world.func_175647_a(Entity.class, new AxisAlignedBB(x - 0.5, y, z - 0.5, x + 1.5, y + 4, z + 1.5), null)) {
				// Each entity found takes 6 damage and then burns for 5 seconds.
				entityiterator.func_70097_a(DamageSource.field_76377_j, 6.0F);
				entityiterator.func_70015_d(5);
			}
			// Air replaces the vent only after the loop, ending the burst. This is the only way
			// the block leaves, since it is unbreakable and drops nothing.
			world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
		}
	}
}
