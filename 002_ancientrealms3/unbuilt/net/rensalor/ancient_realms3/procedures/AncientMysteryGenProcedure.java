/*
 * Runs a one-time placement when a world loads. The constructor subscribes the instance to the
 * Forge event bus, onWorldLoad packs the loaded World into a dependency map, and executeProcedure
 * filters by dimension and a saved flag before placing the templates. The map variable
 * AncientMysteryGenerated is the only state shared across loads. It is read before any placement
 * and set after all of them, so moving the write earlier or the read later would change whether
 * the templates are placed again.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.AncientRealms3ModVariables;

/**
 * Places four templates as a two-by-two grid when the overworld first loads, at fixed block
 * positions that do not depend on any player or spawn point.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AncientMysteryGenProcedure extends AncientRealms3ModElements.ModElement {
	public AncientMysteryGenProcedure(AncientRealms3ModElements instance) {
		super(instance, 1349);
		// Without this registration onWorldLoad receives no WorldEvent.Load, and this class has no
		// other way to start the placement.
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing "world" key prints to standard error, while a key present with a null value
		// returns silently; either way nothing is placed and the flag stays unset.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure AncientMysteryGen!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Placed once per save, in the overworld: a later load, or another dimension, places nothing.
		if (world.func_201675_m().func_186058_p() != DimensionType.field_223227_a_
				|| AncientRealms3ModVariables.MapVariables.get(world).AncientMysteryGenerated)
			return;
		// All four blocks share this guard, so the cast to ServerWorld runs only while
		// field_72995_K is false, and a lookup that returns null skips just that template while
		// the others still run.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "ancient_mysterious_structure_1"));
			if (template != null) {
				// The cells are spaced 32 apart at height 62, at (0, 15000), (0, 15032), (32,
				// 15000) and (32, 15032) in x and z.
				template.func_186253_b(world, new BlockPos(0, 62, 15000),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "ancient_mysterious_structure_2"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos(0, 62, 15032),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "ancient_mysterious_structure_3"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos(32, 62, 15000),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "ancient_mysterious_structure_4"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos(32, 62, 15032),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		// The flag is set after the placements and only on this side, so a template that came back
		// null still counts as done and is not tried again on a later load; syncData is called
		// after the field changes, so it sees the new value.
		if (!world.func_201672_e().field_72995_K) {
			AncientRealms3ModVariables.MapVariables mapVars = AncientRealms3ModVariables.MapVariables.get(world);
			mapVars.AncientMysteryGenerated = true;
			mapVars.syncData(world);
		}
	}

	@SubscribeEvent
	public void onWorldLoad(WorldEvent.Load event) {
		// AncientMysteryGenerated records the placement, so only the overworld's first load places
		// the four templates.
		World world = event.getWorld().func_201672_e();
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("world", world);
		dependencies.put("event", event);
		executeProcedure(dependencies);
	}
}
