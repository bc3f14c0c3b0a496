// Stand-in for the game's loot parameter keys.
package net.minecraft.loot;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

/**
 * Only four keys here; the game defines more, such as the block state and the damage source.
 */
public class LootParameters {
	public static final LootParameter<Entity> field_216281_a = new LootParameter<>(new ResourceLocation("this_entity")); // THIS_ENTITY
	public static final LootParameter<BlockPos> field_216286_f = new LootParameter<>(new ResourceLocation("position")); // POSITION (older)
	public static final LootParameter<TileEntity> field_216288_h = new LootParameter<>(new ResourceLocation("block_entity")); // BLOCK_ENTITY
	public static final LootParameter<ItemStack> field_216289_i = new LootParameter<>(new ResourceLocation("tool")); // TOOL
}
