// Stand-in for the mod loader's shearable contract.
package net.minecraftforge.common;

import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IForgeShearable {

}
