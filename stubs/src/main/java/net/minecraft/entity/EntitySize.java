// Stand-in for the game's entity size: width and height of an entity type.
package net.minecraft.entity;

public class EntitySize {
	public final float field_220315_a; // width
	public final float field_220316_b; // height
	public final boolean field_220317_c; // fixed

	public EntitySize(float width, float height, boolean fixed) {
		field_220315_a = width;
		field_220316_b = height;
		field_220317_c = fixed;
	}

	public static EntitySize func_220311_c(float w, float h) { // flexible
		return new EntitySize(w, h, false);
	}

}
