/*
 * Tags ancient jigsaw blocks near a given position with a "VillageType" string. executeProcedure
 * reads the world and the x, y, z origin from a dependency map, then walks every offset from -80
 * to 79 on each axis around that origin. For each position holding AncientJigsawBlockBlock.block,
 * it picks a string from the world's dimension key and, in some dimensions, from the registry name
 * of the biome at the origin. It stores the string in that block's tile entity data and then calls
 * func_184138_a on the position. No state survives between calls, so each call repeats the whole
 * scan.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.block.AncientJigsawBlockBlock;

/**
 * Holds only the static entry point, so the class keeps no fields and repeated calls do not affect
 * each other.
 */
public class AJSetVillageTypeProcedure {
	/**
	 * Expects "world" to hold an IWorld and "x", "y", "z" to hold an Integer or a Double. Nothing
	 * is returned; the only effect is the tile data written on matching blocks.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency check returns before any world access. A key that is missing logs a
		// warning, while a key that is present but mapped to null returns silently, because the
		// warning is guarded by containsKey.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AJSetVillageType!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AJSetVillageType!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AJSetVillageType!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AJSetVillageType!");
			return;
		}
		// The cast fails with ClassCastException if the "world" value is not an IWorld; the null
		// checks above do not guard against a wrong type.
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed to int and widened to double, and any other value is cast straight
		// to double. A Long or Float value would therefore throw ClassCastException. For example,
		// an Integer 12 becomes 12.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		boolean found = false;
		// sx, sy and sz are offsets from the origin, not absolute coordinates. They are doubles
		// because they are added to the double origin before each BlockPos is built.
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// Scan a 160-block cube around the position and tag every ancient jigsaw block
		// with a village type chosen by the current dimension and the biome at the position
		sx = -80;
		// Each of the three nested loops runs 160 times, starting at -80 and ending at offset 79,
		// so the range is one block wider below the origin than above it. That is 160 × 160 × 160
		// = 4,096,000 positions. Even positions with no matching block cost one block lookup each.
		for (int index0 = 0; index0 < 160; index0++) {
			// sz is reset for every x step and sy for every z step. Without these resets the inner
			// offsets would keep growing past 79 after the first pass.
			sz = -80;
			for (int index1 = 0; index1 < 160; index1++) {
				sy = -80;
				for (int index2 = 0; index2 < 160; index2++) {
					// BlockPos rounds the fractional sums down. With x = 10.5 and sx = -80, the
					// sum is -69.5 and the position used is -70.
					if ((world.func_180495_p(new BlockPos((x + sx), (y + sy), (z + sz))).func_177230_c() == AncientJigsawBlockBlock.block)) {
						// If the world is not a World instance, the dimension key falls back to
						// World.field_234918_g_, so that case always takes this first branch and
						// is tagged "Overworld_1". The same fallback is recomputed in every later
						// else-if.
						if (((world instanceof World) ? ((World) world).func_234923_W_()
								: World.field_234918_g_) == World.field_234918_g_) {
							// Every write in this method sits behind this same check. When
							// world.func_201670_d() is true, matching blocks are found but left
							// unchanged.
							if (!world.func_201670_d()) {
								BlockPos _bp = new BlockPos((x + sx), (y + sy), (z + sz));
								TileEntity _tileEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								// A matching block with no tile entity gets no tag, yet
								// func_184138_a below is still called for its position.
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74778_a("VillageType", ("Overworld_1"));
								// The same BlockState is passed as both the old and the new state,
								// with flag 3. Only World instances receive the call.
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3);
							}
						} else if (((world instanceof World) ? ((World) world).func_234923_W_()
								: World.field_234918_g_) == World.field_234919_h_) {
							// Biome choices use the biome at the origin (x, y, z), never at the
							// scanned block. So in one call, every matching block in a given
							// dimension gets the same string, wherever it lies in the cube.
							if ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
									&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
											.equals(new ResourceLocation("crimson_forest")))) {
								// "crimson_forest" has no namespace, so ResourceLocation gives it
								// the default namespace. It is compared with the biome's registry
								// name, and the null check before it keeps equals from running on
								// an unregistered biome.
								if (!world.func_201670_d()) {
									BlockPos _bp = new BlockPos((x + sx), (y + sy), (z + sz));
									TileEntity _tileEntity = world.func_175625_s(_bp);
									BlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74778_a("VillageType", ("Nether_1"));
									if (world instanceof World)
										((World) world).func_184138_a(_bp, _bs, _bs, 3);
								}
							} else if ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
									&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
											.equals(new ResourceLocation("warped_forest")))) {
								if (!world.func_201670_d()) {
									BlockPos _bp = new BlockPos((x + sx), (y + sy), (z + sz));
									TileEntity _tileEntity = world.func_175625_s(_bp);
									BlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74778_a("VillageType", ("Nether_2"));
									if (world instanceof World)
										((World) world).func_184138_a(_bp, _bs, _bs, 3);
								}
							} else {
								// Reached when the biome name is null or is neither of the two
								// named forests, so any other biome in this dimension is tagged
								// "Nether_3".
								if (!world.func_201670_d()) {
									BlockPos _bp = new BlockPos((x + sx), (y + sy), (z + sz));
									TileEntity _tileEntity = world.func_175625_s(_bp);
									BlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74778_a("VillageType", ("Nether_3"));
									if (world instanceof World)
										((World) world).func_184138_a(_bp, _bs, _bs, 3);
								}
							}
						} else if (((world instanceof World) ? ((World) world).func_234923_W_()
								: World.field_234918_g_) == World.field_234920_i_) {
							// This dimension has no biome checks, so one fixed string is used for
							// the whole cube.
							if (!world.func_201670_d()) {
								BlockPos _bp = new BlockPos((x + sx), (y + sy), (z + sz));
								TileEntity _tileEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74778_a("VillageType", ("End_1"));
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3);
							}
						} else if (((world instanceof World) ? ((World) world).func_234923_W_()
								: World.field_234918_g_) == RegistryKey
										.func_240903_a_(Registry.field_239699_ae_,
												new ResourceLocation("ancient_realms3:sugarenia"))) {
							// The first matching group wins. Cotton forest, fallen cotton forest
							// and marshmallow plains give "Sugarenia_1". The sweet and jelly
							// biomes in the next branch give "Sugarenia_2", and any other biome,
							// or a null name, falls to "Sugarenia_3".
							if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
									&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
											.equals(new ResourceLocation("ancient_realms3:cotton_forest"))))
									|| ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
											&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
													.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
													.equals(new ResourceLocation("ancient_realms3:fallen_cotton_forest"))))
									|| ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
											&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
													.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
													.equals(new ResourceLocation("ancient_realms3:marshmallow_plains"))))) {
								// This write block, like the others, differs from its siblings
								// only in the string stored. Changing the key name "VillageType"
								// here without changing it everywhere would split the tags across
								// two keys.
								if (!world.func_201670_d()) {
									BlockPos _bp = new BlockPos((x + sx), (y + sy), (z + sz));
									TileEntity _tileEntity = world.func_175625_s(_bp);
									BlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74778_a("VillageType", ("Sugarenia_1"));
									if (world instanceof World)
										((World) world).func_184138_a(_bp, _bs, _bs, 3);
								}
							} else if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
									&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
											.equals(new ResourceLocation("ancient_realms3:sweet_desert"))))
									|| ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
											&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
													.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
													.equals(new ResourceLocation("ancient_realms3:sweet_plains"))))
									|| ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
											&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
													.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
													.equals(new ResourceLocation("ancient_realms3:jelly_land"))))) {
								if (!world.func_201670_d()) {
									BlockPos _bp = new BlockPos((x + sx), (y + sy), (z + sz));
									TileEntity _tileEntity = world.func_175625_s(_bp);
									BlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74778_a("VillageType", ("Sugarenia_2"));
									if (world instanceof World)
										((World) world).func_184138_a(_bp, _bs, _bs, 3);
								}
							} else {
								// The default for this dimension applies whenever the biome name
								// is null or matches none of the six names tested above.
								if (!world.func_201670_d()) {
									BlockPos _bp = new BlockPos((x + sx), (y + sy), (z + sz));
									TileEntity _tileEntity = world.func_175625_s(_bp);
									BlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74778_a("VillageType", ("Sugarenia_3"));
									if (world instanceof World)
										((World) world).func_184138_a(_bp, _bs, _bs, 3);
								}
							}
						} else if (((world instanceof World) ? ((World) world).func_234923_W_()
								: World.field_234918_g_) == RegistryKey
										.func_240903_a_(Registry.field_239699_ae_,
												new ResourceLocation("ancient_realms3:aerium"))) {
							// In this dimension the default is "Aerium_1" and the named biomes map
							// to the higher numbers. "sun_lands" gives "Aerium_2" and "sky_forest"
							// gives "Aerium_3", so the numbering does not follow the order of the
							// checks.
							if ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
									&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
											.equals(new ResourceLocation("ancient_realms3:sun_lands")))) {
								if (!world.func_201670_d()) {
									BlockPos _bp = new BlockPos((x + sx), (y + sy), (z + sz));
									TileEntity _tileEntity = world.func_175625_s(_bp);
									BlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74778_a("VillageType", ("Aerium_2"));
									if (world instanceof World)
										((World) world).func_184138_a(_bp, _bs, _bs, 3);
								}
							} else if ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
									&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
											.equals(new ResourceLocation("ancient_realms3:sky_forest")))) {
								if (!world.func_201670_d()) {
									BlockPos _bp = new BlockPos((x + sx), (y + sy), (z + sz));
									TileEntity _tileEntity = world.func_175625_s(_bp);
									BlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74778_a("VillageType", ("Aerium_3"));
									if (world instanceof World)
										((World) world).func_184138_a(_bp, _bs, _bs, 3);
								}
							} else {
								// Any biome other than sun_lands or sky_forest, including an
								// unnamed one, is tagged "Aerium_1".
								if (!world.func_201670_d()) {
									BlockPos _bp = new BlockPos((x + sx), (y + sy), (z + sz));
									TileEntity _tileEntity = world.func_175625_s(_bp);
									BlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74778_a("VillageType", ("Aerium_1"));
									if (world instanceof World)
										((World) world).func_184138_a(_bp, _bs, _bs, 3);
								}
							}
						} else if (((world instanceof World) ? ((World) world).func_234923_W_()
								: World.field_234918_g_) == RegistryKey
										.func_240903_a_(Registry.field_239699_ae_,
												new ResourceLocation("ancient_realms3:abadon"))) {
							// The conditions are joined with ||, so the order within the group
							// does not change the result; the first group that holds selects
							// "Abadon_3".
							if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
									&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
											.equals(new ResourceLocation("ancient_realms3:abadon_biome"))))
									|| ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
											&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
													.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
													.equals(new ResourceLocation("ancient_realms3:forsaken_forest"))))
									|| ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
											&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
													.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
													.equals(new ResourceLocation("ancient_realms3:heated_spires"))))
									|| ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
											&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
													.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
													.equals(new ResourceLocation("ancient_realms3:abadons_mouth"))))
									|| ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
											&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
													.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
													.equals(new ResourceLocation("ancient_realms3:abadons_mouth"))))
									|| ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
											&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
													.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
													.equals(new ResourceLocation("ancient_realms3:twicked_fields"))))) {
								// Each write recomputes the position from the same origin and
								// offsets as the block test above it, so the tag lands on the
								// block that was matched.
								if (!world.func_201670_d()) {
									BlockPos _bp = new BlockPos((x + sx), (y + sy), (z + sz));
									TileEntity _tileEntity = world.func_175625_s(_bp);
									BlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74778_a("VillageType", ("Abadon_3"));
									if (world instanceof World)
										((World) world).func_184138_a(_bp, _bs, _bs, 3);
								}
							} else if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
									&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
											.equals(new ResourceLocation("ancient_realms3:mantle_geysers"))))
									|| ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
											&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
													.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
													.equals(new ResourceLocation("ancient_realms3:the_hive"))))
									|| ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
											&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
													.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
													.equals(new ResourceLocation("ancient_realms3:the_spires"))))
									|| ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
											&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
													.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
													.equals(new ResourceLocation("ancient_realms3:mantle_rivers"))))
									|| ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
											.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
											&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
													.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
													.equals(new ResourceLocation("ancient_realms3:the_deltas"))))) {
								// Reached only when no biome in the "Abadon_3" group matched and
								// one of the five biomes here did.
								if (!world.func_201670_d()) {
									BlockPos _bp = new BlockPos((x + sx), (y + sy), (z + sz));
									TileEntity _tileEntity = world.func_175625_s(_bp);
									BlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74778_a("VillageType", ("Abadon_2"));
									if (world instanceof World)
										((World) world).func_184138_a(_bp, _bs, _bs, 3);
								}
							} else {
								// The fallback for this dimension also covers a null biome name. A
								// dimension key that matches none of the six branches writes
								// nothing at all.
								if (!world.func_201670_d()) {
									BlockPos _bp = new BlockPos((x + sx), (y + sy), (z + sz));
									TileEntity _tileEntity = world.func_175625_s(_bp);
									BlockState _bs = world.func_180495_p(_bp);
									if (_tileEntity != null)
										_tileEntity.getTileData().func_74778_a("VillageType", ("Abadon_1"));
									if (world instanceof World)
										((World) world).func_184138_a(_bp, _bs, _bs, 3);
								}
							}
						}
					}
					// The offsets advance after every position, whether or not it held a matching
					// block, so sy runs from -80 through 79 within each z step.
					sy = (double) ((double) sy + 1.0);
				}
				sz = (double) ((double) sz + 1.0);
			}
			// sx advances only after a full 160 × 160 slice of z and y has been scanned, which
			// makes x the outermost axis of the walk.
			sx = (double) ((double) sx + 1.0);
		}
	}
}
