/*
 * Picks and places a structure around a marker position according to the biome there, then clears
 * the marker block to air. The biome's registry key is compared against five names in turn. Three
 * of them branch further on a "randomstructure" number read from the block entity at the marker,
 * choosing either a template or a call into another generation procedure. Plain_lands always
 * delegates and lose_lands always places a template. Every path, an unmatched biome included, ends
 * by setting the marker to air, which must come after the tag read because replacing the block
 * drops its block entity.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.block.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;

public class MegaStructuresAeriumProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but null returns without a warning; only a missing key is logged.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure MegaStructuresAerium!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure MegaStructuresAerium!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure MegaStructuresAerium!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure MegaStructuresAerium!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integers become doubles and anything else is cast to Double. BlockPos later floors them,
		// so y = 64.9 targets block 64.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The biome's key comes from the world's biome registry. The null test keeps equals from
		// being called on a biome that has no registered key.
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
				.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null && world.func_241828_r()
				.func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
				.equals(new ResourceLocation("ancient_realms3:sun_lands"))) {
			// The anonymous helper returns the named double from the block entity's custom data,
			// or -1 when no block entity exists, and an absent tag reads as 0. Both fallbacks are
			// at most 2, so a marker without the tag always takes the first branch. Here a stored
			// 3 selects aerium_outpost_2 and a stored 2 the sun house.
			if (new Object() {
				public double getValue(IWorld world, BlockPos pos, String tag) {
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null)
						return tileEntity.getTileData().func_74769_h(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "randomstructure") <= 2) {
				{
					// Templates are only loaded and placed on a server world. On any other IWorld,
					// or when the template manager finds no template under that name, nothing is
					// placed but the marker is still cleared.
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_zantiumsunhouse"));
						if (template != null) {
							// The template's origin is offset 15 blocks on x and z and 2 down, so
							// a marker at (100, 70, 100) places from (85, 68, 85). Placement uses
							// no rotation or mirror, a null chunk bound, entities kept, and the
							// world's random.
							template.func_237144_a_((ServerWorld) world, new BlockPos((x - 15), (y - 2), (z - 15)),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
											.func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
						}
					}
				}
				// Air replaces the marker after placement, so it wins over whatever the template
				// put at this position.
				world.func_180501_a(new BlockPos(x, y, z), (Blocks.field_150350_a.func_176223_P()), 3);
			} else {
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_outpost_2"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos((x - 15), (y - 2), (z - 15)),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
											.func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
						}
					}
				}
				world.func_180501_a(new BlockPos(x, y, z), (Blocks.field_150350_a.func_176223_P()), 3);
			}
		} else if (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
				.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null && world.func_241828_r()
				.func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
				.equals(new ResourceLocation("ancient_realms3:fallen_lands"))) {
			// Fallen lands: a value of 2 or less places outpost 3, and anything higher runs the
			// dungeon procedure.
			if (new Object() {
				public double getValue(IWorld world, BlockPos pos, String tag) {
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null)
						return tileEntity.getTileData().func_74769_h(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "randomstructure") <= 2) {
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_outpost_3"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos((x - 15), (y - 2), (z - 15)),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
											.func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
						}
					}
				}
				world.func_180501_a(new BlockPos(x, y, z), (Blocks.field_150350_a.func_176223_P()), 3);
			} else {
				// The nested procedure gets its own map with the same world and the coordinates
				// boxed as Double. The marker is cleared only after it returns.
				AbadonDungeonProcedure.executeProcedure(Stream.of(
						new AbstractMap.SimpleEntry<>("world", world),
						new AbstractMap.SimpleEntry<>("x", x),
						new AbstractMap.SimpleEntry<>("y", y),
						new AbstractMap.SimpleEntry<>("z", z)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				world.func_180501_a(new BlockPos(x, y, z), (Blocks.field_150350_a.func_176223_P()), 3);
			}
		} else if (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
				.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null && world.func_241828_r()
				.func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
				.equals(new ResourceLocation("ancient_realms3:sky_forest"))) {
			if (new Object() {
				public double getValue(IWorld world, BlockPos pos, String tag) {
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null)
						return tileEntity.getTileData().func_74769_h(tag);
					return -1;
				}
			}.getValue(world, new BlockPos(x, y, z), "randomstructure") <= 2) {
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_outpost_4"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos((x - 15), (y - 2), (z - 15)),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
											.func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
						}
					}
				}
				world.func_180501_a(new BlockPos(x, y, z), (Blocks.field_150350_a.func_176223_P()), 3);
			} else {
				// Sky forest markers with a value above 2 hand the same coordinates to the
				// mineshaft procedure instead of a template.
				AeriumMineshaftsOnStructureInstanceGeneratedProcedure.executeProcedure(Stream.of(
						new AbstractMap.SimpleEntry<>("world", world),
						new AbstractMap.SimpleEntry<>("x", x),
						new AbstractMap.SimpleEntry<>("y", y),
						new AbstractMap.SimpleEntry<>("z", z)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				world.func_180501_a(new BlockPos(x, y, z), (Blocks.field_150350_a.func_176223_P()), 3);
			}
		} else if (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
				.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null && world.func_241828_r()
				.func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
				.equals(new ResourceLocation("ancient_realms3:plain_lands"))) {
			// Plain lands skips the tag read entirely and always delegates to the cave procedure.
			GelavCaveGenProcedure.executeProcedure(Stream.of(
					new AbstractMap.SimpleEntry<>("world", world),
					new AbstractMap.SimpleEntry<>("x", x),
					new AbstractMap.SimpleEntry<>("y", y),
					new AbstractMap.SimpleEntry<>("z", z)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			world.func_180501_a(new BlockPos(x, y, z), (Blocks.field_150350_a.func_176223_P()), 3);
		} else if (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
				.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null && world.func_241828_r()
				.func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
				.equals(new ResourceLocation("ancient_realms3:lose_lands"))) {
			{
				// Lose lands always places the first outpost template, with no tag check.
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_outpost_1"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos((x - 15), (y - 2), (z - 15)),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
										.func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
					}
				}
			}
			world.func_180501_a(new BlockPos(x, y, z), (Blocks.field_150350_a.func_176223_P()), 3);
		} else {
			// Markers in any other biome, or in a biome without a registry key, are simply
			// removed.
			world.func_180501_a(new BlockPos(x, y, z), (Blocks.field_150350_a.func_176223_P()), 3);
		}
	}
}
