// Stand-in for the game's packet telling the client an entity has a potion effect.
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.potion.EffectInstance;

public class SPlayEntityEffectPacket implements IPacket<ServerPlayNetHandler> {
	public final int entityId;
	public final EffectInstance effect;

	public SPlayEntityEffectPacket(int entityId, EffectInstance effect) {
		this.entityId = entityId;
		this.effect = new EffectInstance(effect);
	}
}
