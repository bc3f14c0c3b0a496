// Stand-in for the mod loader's own mod entry: the attributes the loader adds to every living entity.
package net.minecraftforge.common;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.fml.RegistryObject;

public class ForgeMod {
	private static final Attribute SWIM = new RangedAttribute("forge.swimSpeed", 1.0D, 0.0D, 1024.0D);
	private static final Attribute NAMETAG = new RangedAttribute("forge.nameTagDistance", 64.0D, 0.0D, 64.0);
	private static final Attribute GRAVITY = new RangedAttribute("forge.entity_gravity", 0.08D, -8.0D, 8.0D);
	public static final RegistryObject<Attribute> SWIM_SPEED = RegistryObject.of(() -> SWIM);
	public static final RegistryObject<Attribute> NAMETAG_DISTANCE = RegistryObject.of(() -> NAMETAG);
	public static final RegistryObject<Attribute> ENTITY_GRAVITY = RegistryObject.of(() -> GRAVITY);
}
