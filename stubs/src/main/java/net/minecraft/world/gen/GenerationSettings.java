// Stand-in for the older generation's chunk generator settings.
package net.minecraft.world.gen;

public class GenerationSettings {
}
