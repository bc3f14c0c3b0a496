/*
 * Builds one of three portal types, chosen by the gem the entity holds in its main hand. Each
 * branch runs in the same order: a small explosion at the spot, a burst of particles, a core block
 * with two portal blocks stacked on it, and a chat line for a player. After a successful build, a
 * player without the ability flag loses one matching gem. A held item that matches no gem ends the
 * call with nothing changed. The class is not a mod element and exposes just this static method.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.block.AbadonCoreBlock;
import net.rensalor.ancient_realms3.block.AbadonPortalBlock;
import net.rensalor.ancient_realms3.block.AeriumCoreBlock;
import net.rensalor.ancient_realms3.block.AeriumPortalBlock;
import net.rensalor.ancient_realms3.block.SugareniaCoreBlock;
import net.rensalor.ancient_realms3.block.SugareniaPortalBlockBlock;
import net.rensalor.ancient_realms3.item.AbadonGemItem;
import net.rensalor.ancient_realms3.item.MountainiaGemItem;
import net.rensalor.ancient_realms3.item.SugareniaGemItem;

public class MakePortalsProcedure {
	/**
	 * The coordinates mark the base of the portal column, so the core block lands at the block
	 * containing (x, y, z).
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent logs a warning, but a key mapped to null returns silently. Either
		// way nothing is changed.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure MakePortals!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure MakePortals!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure MakePortals!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure MakePortals!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure MakePortals!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// The value may arrive boxed as Integer or Double. Any other Number type throws
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The same entity supplies the held item, receives the message and pays the gem.
		Entity entity = (Entity) dependencies.get("entity");
		// Only the main-hand stack is checked, and a non-living entity compares as an empty stack,
		// so no branch runs for it. The first matching gem wins.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == SugareniaGemItem.block) {
			// The explosion runs before the blocks are placed, so its BREAK mode cannot destroy
			// the new core and portal blocks.
			if (world instanceof World && !((World) world).field_72995_K) {
				((World) world).func_217385_a(null, (int) x, (int) y, (int) z, 1.0F, Explosion.Mode.BREAK);
			}
			// The particles are centred on the block's middle in x and z. There are 300 of them,
			// spread 1, 2 and 1, at speed 1.
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197623_p, x + 0.5, y, z + 0.5, 300, 1, 2.0, 1, 1);
			}
			// The core goes at y with two portal blocks stacked above it at y+1 and y+2. Flag 3
			// notifies neighbours and sends the change to clients.
			world.func_180501_a(new BlockPos(x, y, z), SugareniaCoreBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x, y + 1, z), SugareniaPortalBlockBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x, y + 2, z), SugareniaPortalBlockBlock.block.func_176223_P(), 3);
			// The message is sent only when the player's world is not the client, so a call made
			// on both sides delivers it once.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity)
						.func_146105_b(
								new StringTextComponent(
										"You hear a locked up man yelling in in the distance behind this portal."),
								false);
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == MountainiaGemItem.block) {
			// Same steps as the first branch, but the Mountainia gem builds Aerium core and portal
			// blocks, so the names differ.
			if (world instanceof World && !((World) world).field_72995_K) {
				((World) world).func_217385_a(null, (int) x, (int) y, (int) z, 1.0F, Explosion.Mode.BREAK);
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197623_p, x + 0.5, y, z + 0.5, 300, 1, 2.0, 1, 1);
			}
			world.func_180501_a(new BlockPos(x, y, z), AeriumCoreBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x, y + 1, z), AeriumPortalBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x, y + 2, z), AeriumPortalBlock.block.func_176223_P(), 3);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent(
								"With a breeze you hear a village in need of help behind this portal."),
						false);
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == AbadonGemItem.block) {
			// Same steps again, for the Abadon gem and Abadon blocks.
			if (world instanceof World && !((World) world).field_72995_K) {
				((World) world).func_217385_a(null, (int) x, (int) y, (int) z, 1.0F, Explosion.Mode.BREAK);
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197623_p, x + 0.5, y, z + 0.5, 300, 1, 2.0, 1, 1);
			}
			world.func_180501_a(new BlockPos(x, y, z), AbadonCoreBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x, y + 1, z), AbadonPortalBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x, y + 2, z), AbadonPortalBlock.block.func_176223_P(), 3);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent(
								"After a wall of heat lies the soul of a helpless wizard..."),
						false);
			}
		} else {
			// Returning here also skips the gem removal, so holding any other item costs nothing.
			return;
		}
		// It is skipped when the player's field_75098_d ability flag is set.
		if (!(entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d)) {
			// The PlayerEntity test is repeated here. A non-player living entity holding a gem
			// builds the portal but loses nothing.
			if (entity instanceof PlayerEntity) {
				// The predicate compares only the item type with this held stack. So any inventory
				// stack of the same gem matches, and the count of 1 takes a single item.
				ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
	}
}
