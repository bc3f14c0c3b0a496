/*
 * Turns the block at the given coordinates into a portal column when the entity holds one of two
 * gems, then takes one gem from the player. The caller's map supplies entity, x, y, z and world.
 * The held item picks the branch: SugareniaGemItem places a SugareniaCoreBlock with two
 * SugareniaPortalBlockBlock above it, MountainiaGemItem places an AeriumCoreBlock with two
 * AeriumPortalBlock above it, and any other item returns with no effect. Each branch runs the same
 * steps in the same order: explosion, particles, the three block writes, then its own message.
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
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.block.AeriumCoreBlock;
import net.rensalor.ancient_realms3.block.AeriumPortalBlock;
import net.rensalor.ancient_realms3.block.SugareniaCoreBlock;
import net.rensalor.ancient_realms3.block.SugareniaPortalBlockBlock;
import net.rensalor.ancient_realms3.item.MountainiaGemItem;
import net.rensalor.ancient_realms3.item.SugareniaGemItem;

@AncientRealms3ModElements.ModElement.Tag
public class MakePortalsProcedure extends AncientRealms3ModElements.ModElement {
	public MakePortalsProcedure(AncientRealms3ModElements instance) {
		super(instance, 671);
	}

	/**
	 * Entries are read only after all five checks pass. An absent key prints an error, while a key
	 * that is present with a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure MakePortals!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure MakePortals!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure MakePortals!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure MakePortals!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure MakePortals!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A coordinate may arrive as an Integer or a Double, and an Integer is widened to double.
		// The later int casts truncate toward zero, so x = -3.7 addresses column -3, not -4.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Items are compared by reference against the item of a fresh one-count gem stack, so
		// stack count plays no part. A non-living entity is tested with ItemStack.field_190927_a
		// instead, so it reaches the final else.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(SugareniaGemItem.block, (int) (1)).func_77973_b()) {
			// The strength-1 BREAK explosion starts only when field_72995_K of the underlying
			// world is false. It runs before the three writes, so the new blocks replace whatever
			// it leaves at those cells.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(null, (int) x, (int) y, (int) z, 1, Explosion.Mode.BREAK);
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197623_p, x + 0.5, y, z + 0.5, 300, 1, 2, 1, 1);
			}
			// Each write passes flag 3. The y + 1 and y + 2 sums are computed in double before the
			// cast, so y = 64.0 yields cells 64, 65 and 66.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), SugareniaCoreBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z),
					SugareniaPortalBlockBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) x, (int) (y + 2), (int) z),
					SugareniaPortalBlockBlock.block.func_176223_P(), 3);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent("You can sense the sweet scent of chocolate."), false);
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(MountainiaGemItem.block, (int) (1)).func_77973_b()) {
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(null, (int) x, (int) y, (int) z, 1, Explosion.Mode.BREAK);
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197623_p, x + 0.5, y, z + 0.5, 300, 1, 2, 1, 1);
			}
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), AeriumCoreBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), AeriumPortalBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) x, (int) (y + 2), (int) z), AeriumPortalBlock.block.func_176223_P(), 3);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent("You feel a slight breeze from the other side."), false);
			}
		} else {
			// Any other held item, an empty hand included, changes nothing and consumes nothing.
			return;
		}
		// This point is reached only after a portal was built. Non-players pass the outer test but
		// fail the inner one, so they lose nothing, and a player with field_75098_d set keeps the
		// gem. Otherwise one item matching the held item by reference is removed from
		// field_71071_by.
		if (!(entity instanceof PlayerEntity) || !((PlayerEntity) entity).field_71075_bZ.field_75098_d) {
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
				((PlayerEntity) entity).field_71071_by.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1));
			}
		}
	}
}
