// Stand-in for the game's older attribute instance interface.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
	double func_111125_b(); // getBaseValue

	void func_111128_a(double v); // setBaseValue

	double func_111126_e(); // getValue
}
