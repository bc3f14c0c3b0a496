// Stand-in for the game's structure processor: changes or drops template blocks as they are placed.
package net.minecraft.world.gen.feature.template;

public abstract class StructureProcessor {
}
