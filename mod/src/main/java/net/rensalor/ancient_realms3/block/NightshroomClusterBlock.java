/*
 * Registers a small glowing plant and its item in the plants creative tab. It builds on the
 * vanilla flower block, renders in the cutout layer on the client, breaks instantly, can be walked
 * through, and drops itself when its loot table gives nothing.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientPlantsItemGroup;

/**
 * Glowing cluster of nightshrooms from the night sky forest. Like the other plants it stays only on soil that sustains it.
 */
@AncientRealms3ModElements.ModElement.Tag
public class NightshroomClusterBlock extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:nightshroom_cluster")
	public static final Block block = null;
	public NightshroomClusterBlock(AncientRealms3ModElements instance) {
		super(instance, 887);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AncientPlantsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	/**
	 * Runs only during client setup, which is why it is marked client-only.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Cutout rendering skips the fully transparent pixels of the texture, so the plant's shape
		// shows instead of a solid square.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// The flower base takes a potion effect and a duration, here 0. The properties give
			// plant material, no collision, plant sounds, zero hardness so one hit breaks it, and
			// light level 5.
			super(Effects.field_76443_y, 0, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()
					.func_200947_a(SoundType.field_185850_c).func_200948_a(0f, 0f).func_235838_a_(s -> 5));
			setRegistryName("nightshroom_cluster");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot table result comes first; an empty one falls back to a single cluster.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		/**
		 * Vanilla grass and dirt accept the PLAINS type, so soil that holds a flower also holds
		 * this plant.
		 */
		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// The soil below decides through canSustainPlant whether this plant may stand on it.
			return PlantType.PLAINS;
		}
	}
}
