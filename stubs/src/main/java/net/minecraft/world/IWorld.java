// Stand-in for the game's world contract shared by the real world and world-generation views.
package net.minecraft.world;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.WorldInfo;

public interface IWorld extends IEntityReader, IWorldReader, IWorldWriter {
	World func_201672_e(); // getWorld

	Random func_201674_k(); // getRandom

	WorldInfo func_72912_H(); // getWorldInfo

	DifficultyInstance func_175649_E(BlockPos pos); // getDifficultyForLocation

	ITickList<Block> func_205220_G_(); // getPendingBlockTicks

	ITickList<Fluid> func_205219_F_(); // getPendingFluidTicks

	void func_195594_a(IParticleData particle, double x, double y, double z, double dx, double dy, double dz); // addParticle

	void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch); // playSound

	void func_217378_a(PlayerEntity player, int type, BlockPos pos, int data); // playEvent

	default void func_217379_c(int type, BlockPos pos, int data) { // playEvent
		func_217378_a(null, type, pos, data);
	}

	default long func_72905_C() { // getSeed
		return func_72912_H().func_76063_b();
	}

	default Difficulty func_175659_aa() { // getDifficulty
		return func_72912_H().func_176130_y();
	}
}
