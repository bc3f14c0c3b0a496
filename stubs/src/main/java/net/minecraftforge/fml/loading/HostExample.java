// Stand-in for the game's start, as a short example: boots the loader with the mods on the
// classpath, makes a world with a player and prints what the mods registered.
package net.minecraftforge.fml.loading;

import java.util.stream.Collectors;

import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

public class HostExample {
	public static void main(String[] args) {
		Host host = Host.boot();
		System.out.println("Mods: " + host.mods.keySet());
		System.out.println("Player " + host.newPlayer("Player").func_200200_C_().getString() + " is in " + host.overworld().func_234923_W_().func_240901_a_());
		for (ForgeRegistry<?> registry : RegistryManager.ACTIVE.getRegistries())
			System.out.println(registry.getRegistrySuperType().getSimpleName() + ": " + registry.getKeys().size() + " "
					+ registry.getKeys().stream().limit(4).map(Object::toString).collect(Collectors.joining(", ", "[", registry.getKeys().size() > 4 ? ", ...]" : "]")));
	}
}
