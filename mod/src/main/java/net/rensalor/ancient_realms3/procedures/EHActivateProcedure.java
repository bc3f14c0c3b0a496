/*
 * Grows a column of electricity hazard blocks straight up from a position, from one to eight
 * blocks tall. It reads x, y, z and world from the dependency map, then fills y+1 if that block is
 * air. It keeps climbing only while each next block is also air, and stops at the first non-air
 * block or at y+8. The extinguish sound plays once, when the first block is placed.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.block.ElectricityHazardBlock;

@AncientRealms3ModElements.ModElement.Tag
public class EHActivateProcedure extends AncientRealms3ModElements.ModElement {
	public EHActivateProcedure(AncientRealms3ModElements instance) {
		super(instance, 1030);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key prints an error, and a key present with a null value returns silently; in
		// both cases no block is placed.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure EHActivate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure EHActivate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure EHActivate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure EHActivate!");
			return;
		}
		// Coordinates are truncated toward zero by the int casts below, so y = 60.9 is treated as
		// 60.
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue() : ((Double) dependencies.get("x")).doubleValue();
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue() : ((Double) dependencies.get("y")).doubleValue();
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue() : ((Double) dependencies.get("z")).doubleValue();
		IWorld world = (IWorld) dependencies.get("world");
		// If the block directly above the position is not air, nothing happens: no block is placed
		// and no sound plays.
		if (world.func_175623_d(new BlockPos((int) x, (int) (y + 1), (int) z))) {
			world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), ElectricityHazardBlock.block.func_176223_P(), 3);
			// The sound is played at the starting position, not at the new block. The server plays
			// it with no source player, and a client world plays it locally.
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundCategory.NEUTRAL, 1, 1, false);
			}
			// Each level is nested inside the one below, so growth never jumps a gap. With y = 60
			// and a solid block at 64, blocks go at 61, 62 and 63, and the checks from 65 upward
			// are never reached. Hazard blocks that are already in place count as non-air and also
			// stop growth.
			if (world.func_175623_d(new BlockPos((int) x, (int) (y + 2), (int) z))) {
				world.func_180501_a(new BlockPos((int) x, (int) (y + 2), (int) z), ElectricityHazardBlock.block.func_176223_P(), 3);
				if (world.func_175623_d(new BlockPos((int) x, (int) (y + 3), (int) z))) {
					world.func_180501_a(new BlockPos((int) x, (int) (y + 3), (int) z), ElectricityHazardBlock.block.func_176223_P(), 3);
					if (world.func_175623_d(new BlockPos((int) x, (int) (y + 4), (int) z))) {
						world.func_180501_a(new BlockPos((int) x, (int) (y + 4), (int) z), ElectricityHazardBlock.block.func_176223_P(), 3);
						if (world.func_175623_d(new BlockPos((int) x, (int) (y + 5), (int) z))) {
							world.func_180501_a(new BlockPos((int) x, (int) (y + 5), (int) z), ElectricityHazardBlock.block.func_176223_P(), 3);
							if (world.func_175623_d(new BlockPos((int) x, (int) (y + 6), (int) z))) {
								world.func_180501_a(new BlockPos((int) x, (int) (y + 6), (int) z), ElectricityHazardBlock.block.func_176223_P(), 3);
								if (world.func_175623_d(new BlockPos((int) x, (int) (y + 7), (int) z))) {
									world.func_180501_a(new BlockPos((int) x, (int) (y + 7), (int) z), ElectricityHazardBlock.block.func_176223_P(), 3);
									if (world.func_175623_d(new BlockPos((int) x, (int) (y + 8), (int) z))) {
										// y+8 is the highest level filled. Even if y+9 and above
										// are air the column ends here, which caps it at eight
										// blocks.
										world.func_180501_a(new BlockPos((int) x, (int) (y + 8), (int) z), ElectricityHazardBlock.block.func_176223_P(), 3);
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
