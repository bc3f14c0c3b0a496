// Stand-in for the game's server-side player: its connection (packets kept in order), advancements,
// teleport between worlds (firing the loader's changed-dimension event) and container closing.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayerEntity extends PlayerEntity {
	public ServerPlayNetHandler field_71135_a; // connection
	public final MinecraftServer field_71133_b; // server

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, GameProfile profile) {
		super(world, world.func_241135_u_(), 0f, profile);
		this.field_71133_b = server;
		new ServerPlayNetHandler(this);
	}

	public ServerWorld func_71121_q() { // getServerWorld
		return (ServerWorld) field_70170_p;
	}

	public PlayerAdvancements func_192039_O() { // getAdvancements
		return field_71133_b.func_184103_al().func_192054_h(this);
	}

	public void func_71053_j() { // closeScreen: the open container hears it was closed (closeContainer)
		field_71070_bA.func_75134_a(this);
		field_71070_bA = field_71069_bz;
	}

	/** teleport: moves the player into the world at the position; a change of world fires PlayerChangedDimensionEvent. */
	public void func_200619_a(ServerWorld target, double x, double y, double z, float yaw, float pitch) {
		func_184210_p();
		if (target == field_70170_p) {
			field_71135_a.func_175089_a(x, y, z, yaw, pitch, java.util.Collections.emptySet());
			return;
		}
		ServerWorld from = func_71121_q();
		RegistryKey<World> fromKey = from.func_234923_W_();
		from.removeEntityFromList(this);
		func_70012_b(x, y, z, yaw, pitch);
		target.func_217376_c(this);
		field_71135_a.func_175089_a(x, y, z, yaw, pitch, java.util.Collections.emptySet());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, fromKey, target.func_234923_W_()));
	}

	@Override
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		super.func_146105_b(message, actionBar);
	}
}
