/*
 * Switches a trap block between its off and on variants according to its six face neighbours and,
 * while on, hurts entities around it. A neighbour in the block tag mantle_powered makes it
 * CastleCircleTrapOnBlock, plays particles and a sound, and probes a 6-by-6 grid of points for
 * entities to damage. With no such neighbour it becomes CastleCircleTrapBlock. No state is kept
 * between calls, so each call repeats the whole test.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.block.CastleCircleTrapBlock;
import net.rensalor.ancient_realms3.block.CastleCircleTrapOnBlock;

public class CastleCircleTrapUTProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value returns silently; only an absent key is logged, and in
		// both cases the world is left untouched.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure CastleCircleTrapUT!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure CastleCircleTrapUT!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure CastleCircleTrapUT!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure CastleCircleTrapUT!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Only Integer or Double pass these casts; BlockPos later floors the doubles, so 5.7 names
		// block 5.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// Checks west, east, south, north, below and above in turn, looking the tag up again for
		// each; one match is enough.
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_(world.func_180495_p(new BlockPos(x - 1, y - 0, z + 0)).func_177230_c())
				|| BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_(world.func_180495_p(new BlockPos(x + 1, y - 0, z + 0)).func_177230_c())
				|| BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_(world.func_180495_p(new BlockPos(x - 0, y - 0, z + 1)).func_177230_c())
				|| BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_(world.func_180495_p(new BlockPos(x - 0, y - 0, z - 1)).func_177230_c())
				|| BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_(world.func_180495_p(new BlockPos(x - 0, y - 1, z + 0)).func_177230_c())
				|| BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_(world.func_180495_p(new BlockPos(x - 0, y + 1, z + 0)).func_177230_c())) {
			// Flag 3 notifies neighbours and clients, and the on state is rewritten on every
			// powered call, not only the first.
			world.func_180501_a(new BlockPos(x, y, z), CastleCircleTrapOnBlock.block.func_176223_P(), 3);
			// Spawns 300 particles from the block centre, spread 1.8 in x and z, none in y, at
			// speed 0; only a server world can spawn them this way.
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x + 0.5, y + 0.5, z + 0.5, 300, 1.8, 0, 1.8, 0);
			}
			// A server world sends the sound to nearby players with none excluded; otherwise it
			// plays only locally at x, y, z rather than at the block centre.
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundCategory.NEUTRAL, 0.5F, 1.5F);
			} else {
				((World) world).func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundCategory.NEUTRAL, 0.5F, 1.5F, false);
			}
			// damage every entity in a 6x6 area around the trap
			{
				{
					// Probe offsets run sx -2..3 and sz -2..3, because sz is raised before use.
					// The grid of corners is centred on the trap block: a trap at x=10, z=10 probes
					// x 8..13 and z 8..13.
					sx = -2;
					for (int index0 = 0; index0 < 6; index0++) {
						{
							sy = 0;
							// Runs once, so sy stays 0 and all probes sit at the trap's own
							// height.
							for (int index1 = 0; index1 < 1; index1++) {
								{
									sz = -3;
									for (int index2 = 0; index2 < 6; index2++) {
										sz = sz + 1;
										{
											// Each probe is a 0.5-block cube around a grid point:
											// for a trap at (10, 64, 10), sx=-2 and sz=-2 check x
											// and z from 7.75 to 8.25 and y from 63.75 to 64.25.
											List<Entity> _entfound = world
													.func_175647_a(Entity.class,
															new AxisAlignedBB(x + sx - 0.25, y + sy - 0.25, z + sz - 0.25, x + sx + 0.25, y + sy + 0.25, z + sz + 0.25), null)
													.stream().sorted(new Object() {
														Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
															return Comparator.comparing((_entcnd) -> {
																return _entcnd.func_70092_e(_x, _y, _z);
															});
														}
													}.compareDistOf(x + sx, y + sy, z + sz)).collect(Collectors.toList());
											// The distance sort only orders the hits; each found
											// entity takes 3 damage, and one touching two probe
											// cubes is passed to the damage call twice.
											for (Entity entityiterator : _entfound) {
												entityiterator.func_70097_a(DamageSource.field_76377_j, 3.0F);
											}
										}
									}
								}
								sy = sy + 0;
							}
						}
						sx = sx + 1;
					}
				}
			}
		} else {
			// Without a tagged neighbour the off block is written with flag 3 on every call, even
			// if it is already off.
			world.func_180501_a(new BlockPos(x, y, z), CastleCircleTrapBlock.block.func_176223_P(), 3);
		}
	}
}
