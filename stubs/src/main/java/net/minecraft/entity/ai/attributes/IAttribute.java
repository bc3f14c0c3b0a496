// Stand-in for the game's older attribute interface; every Attribute is one.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	String func_111108_a(); // getName
}
