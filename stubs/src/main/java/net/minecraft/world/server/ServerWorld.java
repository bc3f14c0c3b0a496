// Stand-in for the game's server world: the World plus what only the server side has (particles
// sent to players, lightning, saved data, structure templates, its server).
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraft.world.storage.SaveHandler;
import net.minecraft.world.storage.WorldInfo;

public class ServerWorld extends World implements ISeedReader {
	private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();
	private final SaveHandler saveHandler = new SaveHandler();

	public ServerWorld(MinecraftServer server, WorldInfo info, RegistryKey<World> dimensionKey) {
		super(info, dimensionKey, false);
		this.server = server;
		if (server != null)
			server.addWorld(dimensionKey, this);
	}

	@Override
	public ServerWorld func_201672_e() {
		return this;
	}

	/** tick(hasTimeLeft): the server's call; one world tick. */
	public void func_72835_b(BooleanSupplier hasTimeLeft) {
		tick();
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	@Override
	public List<ServerPlayerEntity> func_217369_A() {
		List<ServerPlayerEntity> out = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof ServerPlayerEntity p)
				out.add(p);
		return out;
	}

	/** spawnParticle: sent to the players near it; the stand-in records it. Returns the number of players reached. */
	public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particlesShown.add(type + " x" + count + " at " + x + "," + y + "," + z);
		return func_217369_A().size();
	}

	/** addLightningBolt (older generation): the bolt joins the world and strikes as it ticks. */
	public void func_217468_a(LightningBoltEntity bolt) {
		func_217376_c(bolt);
	}

	public DimensionSavedDataManager func_217481_x() { // getSavedData
		return savedData;
	}

	public TemplateManager func_184163_y() { // getStructureTemplateManager
		return saveHandler.func_186340_h();
	}

	public SaveHandler func_217485_w() { // getSaveHandler (older generation)
		return saveHandler;
	}

	public BlockPos func_241135_u_() { // getSpawnPoint
		return new BlockPos(func_72912_H().func_76079_c(), func_72912_H().func_76075_d(), func_72912_H().func_76074_e());
	}

	/** getDayTime: a world other than the overworld reads the overworld's clock, as the game's derived world info does. */
	@Override
	public long func_72820_D() {
		ServerWorld overworld = server == null ? null : server.func_241755_D_();
		return overworld == null || overworld == this ? super.func_72820_D() : overworld.func_72820_D();
	}

	public void func_241114_a_(long time) { // setDayTime
		func_72877_b(time);
	}

	@Override
	public long func_72905_C() { // getSeed
		return func_72912_H().func_76063_b();
	}
}
