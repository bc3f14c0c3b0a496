/*
 * Registers the Aerium portal block and its item. The block has no collision, so entities can
 * overlap it. On every collision callback it passes the world, its coordinates and the entity to
 * the portal procedure, which handles the travel. It lets light through, cannot be broken by
 * players and never drops anything. The static block field is injected by Forge after
 * registration.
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.procedures.PortalBlockSystemProcedure;

/**
 * Portal to the Aerium dimension. MakePortals stacks two of these on a AeriumCoreBlock; an entity
 * inside one is sent through by PortalBlockSystem. It has no collision, cannot be broken and drops
 * nothing.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AeriumPortalBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until Forge fills it from the registry.
	 */
	@ObjectHolder("ancient_realms3:aerium_portal")
	public static final Block block = null;
	public AeriumPortalBlock(AncientRealms3ModElements instance) {
		super(instance, 2829);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item is in no creative tab and copies the block's registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Portal material and glass sound, unbreakable (hardness -1) and light level 15. The
			// last two calls remove collision, which is what lets an entity stand inside and
			// trigger the collision hook, and mark the block non-solid so neighbouring faces still
			// render.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200947_a(SoundType.field_185853_f).func_200948_a(-1f, 3600000f).func_235838_a_(s -> 15).func_200942_a().func_226896_b_());
			setRegistryName("aerium_portal");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns 0, so light passes through, unlike most blocks here, which return 15.
			return 0;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Drops nothing.
			return Collections.emptyList();
		}

		@Override
		public void func_196262_a(BlockState blockstate, World world, BlockPos pos, Entity entity) {
			// Vanilla calls this every tick for every entity overlapping the block, so the
			// procedure runs again and again while an entity stays inside.
			super.func_196262_a(blockstate, world, pos, entity);
			// Entities inside the portal travel through it.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", world);
			$_dependencies.put("x", pos.func_177958_n());
			$_dependencies.put("y", pos.func_177956_o());
			$_dependencies.put("z", pos.func_177952_p());
			// The entity is passed on so the procedure can act on it. The world and coordinates
			// tell it which portal block was entered.
			$_dependencies.put("entity", entity);
			PortalBlockSystemProcedure.executeProcedure($_dependencies);
		}
	}
}
