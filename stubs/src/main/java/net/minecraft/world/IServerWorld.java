// Stand-in for the game's server-side world contract (later generation).
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;

public interface IServerWorld extends IWorld {
	@Override
	ServerWorld func_201672_e(); // getWorld

}
