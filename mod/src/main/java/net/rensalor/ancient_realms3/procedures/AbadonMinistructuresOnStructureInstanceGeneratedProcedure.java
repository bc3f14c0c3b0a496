/*
 * Runs when a structure instance is generated and places one extra structure template near the
 * given x, y, z. The world, x, y and z are read from the dependency map, and the method returns
 * early if any is missing. A 10% roll picks "abadon_lostsoul_structure", placed with its corner 15
 * blocks back on x and z. Otherwise a tree of fair coin flips picks one of
 * "abadon_ministructure_1" to "_18", placed with its corner 6 blocks back. Nothing is placed
 * unless the world is a ServerWorld and the template lookup returns non-null.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;

public class AbadonMinistructuresOnStructureInstanceGeneratedProcedure {
	/**
	 * Expects keys "world" (an IWorld), "x", "y" and "z" (each an Integer or a Double); every step
	 * below reads only from this map.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value always ends the call, but the warning is logged only when the key is
		// absent; a key that is present with a null value returns silently. The same rule holds
		// for x, y and z below.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AbadonMinistructuresOnStructureInstanceGenerated!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AbadonMinistructuresOnStructureInstanceGenerated!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AbadonMinistructuresOnStructureInstanceGenerated!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AbadonMinistructuresOnStructureInstanceGenerated!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened to double; any other value is cast straight to Double,
		// so a Float or Long here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Each Math.random() call is a fresh roll, so every branch below is an independent draw.
		// This first draw gives the lost-soul structure a 10% chance and all 18 ministructures a
		// combined 90%.
		if ((Math.random() < 0.1)) {
			// On any world that is not a ServerWorld nothing is placed, although the random draws
			// above have still been spent.
			if (world instanceof ServerWorld) {
				// The template is looked up by ResourceLocation through the manager returned by
				// func_184163_y(); a null result skips placement without logging.
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_lostsoul_structure"));
				if (template != null) {
					// The corner sits 15 blocks back on x and z, so a call at x=100, z=200 places
					// from (85, y, 185). BlockPos floors the doubles. The settings apply no
					// rotation and no mirror, with null and false passed to the other two setters,
					// and the world's own random source is passed along.
					template.func_237144_a_((ServerWorld) world, new BlockPos((x - 15), y, (z - 15)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else {
			// From here the 90% case is split by nested coin flips. The tree is uneven:
			// ministructures 1 to 4 sit five flips deep (1/32 each), and 5 to 18 sit four flips
			// deep (1/16 each). Overall, 1 to 4 each come out at 0.9/32 ≈ 2.8%, and 5 to 18 at
			// 0.9/16 ≈ 5.6%.
			if ((Math.random() < 0.5)) {
				// Second flip in the first half: heads leads to ministructures 1 to 6, tails to 7
				// to 10.
				if ((Math.random() < 0.5)) {
					// Heads leads to ministructures 1 to 4, one flip deeper than any other group;
					// tails leads to 5 or 6.
					if ((Math.random() < 0.5)) {
						if ((Math.random() < 0.5)) {
							// Last flip between 1 and 2; reaching here took heads on five draws
							// after the 10% miss, so each has probability 0.9 × (1/2)^5.
							if ((Math.random() < 0.5)) {
								if (world instanceof ServerWorld) {
									Template template = ((ServerWorld) world).func_184163_y()
											.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_ministructure_1"));
									if (template != null) {
										// Every ministructure uses a 6-block offset on x and z, so
										// a call at x=100, z=200 places from (94, y, 194).
										// Rotation, mirror and the other settings match the
										// lost-soul placement.
										template.func_237144_a_((ServerWorld) world, new BlockPos((x - 6), y, (z - 6)), new PlacementSettings()
												.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
												((World) world).field_73012_v);
									}
								}
							} else {
								if (world instanceof ServerWorld) {
									Template template = ((ServerWorld) world).func_184163_y()
											.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_ministructure_2"));
									if (template != null) {
										template.func_237144_a_((ServerWorld) world, new BlockPos((x - 6), y, (z - 6)), new PlacementSettings()
												.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
												((World) world).field_73012_v);
									}
								}
							}
						} else {
							// Coin flip between ministructure 3 and 4, each 1/32 of the 90% case.
							if ((Math.random() < 0.5)) {
								if (world instanceof ServerWorld) {
									Template template = ((ServerWorld) world).func_184163_y()
											.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_ministructure_3"));
									if (template != null) {
										template.func_237144_a_((ServerWorld) world, new BlockPos((x - 6), y, (z - 6)), new PlacementSettings()
												.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
												((World) world).field_73012_v);
									}
								}
							} else {
								if (world instanceof ServerWorld) {
									Template template = ((ServerWorld) world).func_184163_y()
											.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_ministructure_4"));
									if (template != null) {
										template.func_237144_a_((ServerWorld) world, new BlockPos((x - 6), y, (z - 6)), new PlacementSettings()
												.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
												((World) world).field_73012_v);
									}
								}
							}
						}
					} else {
						// Coin flip between ministructures 5 and 6, reached after three flips, so
						// each is 1/16 of the 90% case.
						if ((Math.random() < 0.5)) {
							if (world instanceof ServerWorld) {
								Template template = ((ServerWorld) world).func_184163_y()
										.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_ministructure_5"));
								if (template != null) {
									template.func_237144_a_((ServerWorld) world, new BlockPos((x - 6), y, (z - 6)), new PlacementSettings()
											.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
											((World) world).field_73012_v);
								}
							}
						} else {
							if (world instanceof ServerWorld) {
								Template template = ((ServerWorld) world).func_184163_y()
										.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_ministructure_6"));
								if (template != null) {
									template.func_237144_a_((ServerWorld) world, new BlockPos((x - 6), y, (z - 6)), new PlacementSettings()
											.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
											((World) world).field_73012_v);
								}
							}
						}
					}
				} else {
					// Tails on the second flip: two more flips pick one of ministructures 7 to 10,
					// each at 1/16 of the 90% case.
					if ((Math.random() < 0.5)) {
						if ((Math.random() < 0.5)) {
							if (world instanceof ServerWorld) {
								Template template = ((ServerWorld) world).func_184163_y()
										.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_ministructure_7"));
								if (template != null) {
									template.func_237144_a_((ServerWorld) world, new BlockPos((x - 6), y, (z - 6)), new PlacementSettings()
											.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
											((World) world).field_73012_v);
								}
							}
						} else {
							if (world instanceof ServerWorld) {
								Template template = ((ServerWorld) world).func_184163_y()
										.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_ministructure_8"));
								if (template != null) {
									template.func_237144_a_((ServerWorld) world, new BlockPos((x - 6), y, (z - 6)), new PlacementSettings()
											.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
											((World) world).field_73012_v);
								}
							}
						}
					} else {
						// Coin flip between ministructure 9 and 10.
						if ((Math.random() < 0.5)) {
							if (world instanceof ServerWorld) {
								Template template = ((ServerWorld) world).func_184163_y()
										.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_ministructure_9"));
								if (template != null) {
									template.func_237144_a_((ServerWorld) world, new BlockPos((x - 6), y, (z - 6)), new PlacementSettings()
											.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
											((World) world).field_73012_v);
								}
							}
						} else {
							if (world instanceof ServerWorld) {
								Template template = ((ServerWorld) world).func_184163_y()
										.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_ministructure_10"));
								if (template != null) {
									template.func_237144_a_((ServerWorld) world, new BlockPos((x - 6), y, (z - 6)), new PlacementSettings()
											.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
											((World) world).field_73012_v);
								}
							}
						}
					}
				}
			} else {
				// Tails on the first flip: three more flips pick one of ministructures 11 to 18,
				// each at 1/16 of the 90% case, so this half never reaches the five-deep level
				// used for 1 to 4.
				if ((Math.random() < 0.5)) {
					if ((Math.random() < 0.5)) {
						if ((Math.random() < 0.5)) {
							if (world instanceof ServerWorld) {
								Template template = ((ServerWorld) world).func_184163_y()
										.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_ministructure_11"));
								if (template != null) {
									template.func_237144_a_((ServerWorld) world, new BlockPos((x - 6), y, (z - 6)), new PlacementSettings()
											.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
											((World) world).field_73012_v);
								}
							}
						} else {
							if (world instanceof ServerWorld) {
								Template template = ((ServerWorld) world).func_184163_y()
										.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_ministructure_12"));
								if (template != null) {
									template.func_237144_a_((ServerWorld) world, new BlockPos((x - 6), y, (z - 6)), new PlacementSettings()
											.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
											((World) world).field_73012_v);
								}
							}
						}
					} else {
						// Coin flip between ministructure 13 and 14.
						if ((Math.random() < 0.5)) {
							if (world instanceof ServerWorld) {
								Template template = ((ServerWorld) world).func_184163_y()
										.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_ministructure_13"));
								if (template != null) {
									template.func_237144_a_((ServerWorld) world, new BlockPos((x - 6), y, (z - 6)), new PlacementSettings()
											.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
											((World) world).field_73012_v);
								}
							}
						} else {
							if (world instanceof ServerWorld) {
								Template template = ((ServerWorld) world).func_184163_y()
										.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_ministructure_14"));
								if (template != null) {
									template.func_237144_a_((ServerWorld) world, new BlockPos((x - 6), y, (z - 6)), new PlacementSettings()
											.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
											((World) world).field_73012_v);
								}
							}
						}
					}
				} else {
					// Tails here leads to ministructures 15 to 18; one more flip splits them into
					// the pairs 15/16 and 17/18.
					if ((Math.random() < 0.5)) {
						if ((Math.random() < 0.5)) {
							if (world instanceof ServerWorld) {
								Template template = ((ServerWorld) world).func_184163_y()
										.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_ministructure_15"));
								if (template != null) {
									template.func_237144_a_((ServerWorld) world, new BlockPos((x - 6), y, (z - 6)), new PlacementSettings()
											.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
											((World) world).field_73012_v);
								}
							}
						} else {
							if (world instanceof ServerWorld) {
								Template template = ((ServerWorld) world).func_184163_y()
										.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_ministructure_16"));
								if (template != null) {
									template.func_237144_a_((ServerWorld) world, new BlockPos((x - 6), y, (z - 6)), new PlacementSettings()
											.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
											((World) world).field_73012_v);
								}
							}
						}
					} else {
						// Final pair of the tree: ministructure 17 or 18, each at 0.9 × (1/2)^4 ≈
						// 5.6% overall.
						if ((Math.random() < 0.5)) {
							if (world instanceof ServerWorld) {
								Template template = ((ServerWorld) world).func_184163_y()
										.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_ministructure_17"));
								if (template != null) {
									template.func_237144_a_((ServerWorld) world, new BlockPos((x - 6), y, (z - 6)), new PlacementSettings()
											.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
											((World) world).field_73012_v);
								}
							}
						} else {
							if (world instanceof ServerWorld) {
								Template template = ((ServerWorld) world).func_184163_y()
										.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_ministructure_18"));
								if (template != null) {
									template.func_237144_a_((ServerWorld) world, new BlockPos((x - 6), y, (z - 6)), new PlacementSettings()
											.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
											((World) world).field_73012_v);
								}
							}
						}
					}
				}
			}
		}
	}
}
