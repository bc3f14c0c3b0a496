/*
 * Checks whether the entity hit by the tool is living and undead. If so, it clears the target's
 * hurt-invulnerability timer, deals 8 more damage from a separate damage source and spawns
 * particles on a server world. Targets that are not undead get nothing here.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * The serpent rib mace deals heavy damage to undead mobs, as its tooltip says: 8 extra damage
 * against undead targets.
 */
@AncientRealms3ModElements.ModElement.Tag
public class SerpentRibMaceIsHitWithToolProcedure extends AncientRealms3ModElements.ModElement {
	public SerpentRibMaceIsHitWithToolProcedure(AncientRealms3ModElements instance) {
		super(instance, 3975);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure SerpentRibMaceIsHitWithTool!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure SerpentRibMaceIsHitWithTool!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency itemstack for procedure SerpentRibMaceIsHitWithTool!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		if (entity instanceof LivingEntity && ((LivingEntity) entity).func_70668_bt() == CreatureAttribute.field_223223_b_) {
			// Zeroing the timer stops invulnerability left over from an earlier hit, such as one
			// taken just before, from absorbing these 8 damage.
			entity.field_70172_ad = 0;
			entity.func_70097_a(DamageSource.field_76376_m, 8);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197627_t, entity.func_226277_ct_(), entity.func_226278_cu_() + 1, entity.func_226281_cx_(), 10, 0.3, 0.5, 0.3, 0.05);
		}
	}
}
