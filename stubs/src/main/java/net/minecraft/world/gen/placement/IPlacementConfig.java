// Stand-in for the game's placement config marker.
package net.minecraft.world.gen.placement;

public interface IPlacementConfig {
	NoPlacementConfig field_202468_e = NoPlacementConfig.field_236556_b_; // NO_PLACEMENT_CONFIG
}
