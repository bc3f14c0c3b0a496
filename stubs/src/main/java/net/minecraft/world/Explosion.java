// Stand-in for the game's explosion: breaks the blocks its rays reach (dropping them unless told
// not to) and hurts the entities in range, as the game's two explosion steps do.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

public class Explosion {
	public enum Mode {
		NONE, BREAK, DESTROY
	}

	private final World world;
	private final Entity exploder;
	private final double x, y, z;
	private final float size;
	private final boolean causesFire;
	private final Mode mode;
	private final List<BlockPos> affectedBlocks = new ArrayList<>();

	public Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean causesFire, Mode mode) {
		this.world = world;
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.causesFire = causesFire;
		this.mode = mode;
	}

	/** doExplosionA: finds the blocks the rays break and hurts the entities in reach. */
	public void func_77278_a() {
		Set<BlockPos> set = new HashSet<>();
		for (int j = 0; j < 16; ++j)
			for (int k = 0; k < 16; ++k)
				for (int l = 0; l < 16; ++l) {
					if (j != 0 && j != 15 && k != 0 && k != 15 && l != 0 && l != 15)
						continue;
					double dx = j / 15.0F * 2.0F - 1.0F, dy = k / 15.0F * 2.0F - 1.0F, dz = l / 15.0F * 2.0F - 1.0F;
					double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
					dx /= len;
					dy /= len;
					dz /= len;
					float f = size * (0.7F + world.field_73012_v.nextFloat() * 0.6F);
					double px = x, py = y, pz = z;
					for (; f > 0.0F; f -= 0.22500001F) {
						BlockPos pos = new BlockPos(px, py, pz);
						BlockState s = world.func_180495_p(pos);
						if (!s.func_196958_f())
							f -= (s.func_177230_c().func_149638_a() + 0.3F) * 0.3F;
						if (f > 0.0F && !s.func_196958_f())
							set.add(pos);
						px += dx * 0.3;
						py += dy * 0.3;
						pz += dz * 0.3;
					}
				}
		affectedBlocks.addAll(set);
		float f2 = size * 2.0F;
		AxisAlignedBB box = new AxisAlignedBB(x - f2 - 1, y - f2 - 1, z - f2 - 1, x + f2 + 1, y + f2 + 1, z + f2 + 1);
		for (Entity e : world.func_72839_b(exploder, box)) {
			double d = MathHelper.func_76133_a(e.func_70092_e(x, y, z)) / f2;
			if (d <= 1.0D) {
				double impact = 1.0D - d;
				// Damage ignores how much of the entity the blocks hide, and no knockback is
				// given, unlike the game.
				e.func_70097_a(DamageSource.func_94539_a(this), (float) ((int) ((impact * impact + impact) / 2.0D * 7.0D * f2 + 1.0D)));
			}
		}
	}

	/** doExplosionB: breaks the found blocks (dropping them by chance) and sets fire when asked. */
	public void func_77279_a(boolean spawnParticles) {
		if (mode != Mode.NONE)
			for (BlockPos pos : affectedBlocks) {
				BlockState s = world.func_180495_p(pos);
				if (s.func_196958_f() || s.func_185887_b(world, pos) < 0)
					continue;
				if (s.func_177230_c().func_149659_a(this) && (mode != Mode.DESTROY || world.field_73012_v.nextFloat() <= 1.0F / size))
					net.minecraft.block.Block.func_220054_a(s, world, pos, world.func_175625_s(pos), exploder, net.minecraft.item.ItemStack.field_190927_a);
				world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
				s.func_177230_c().func_180652_a(world, pos, this);
			}
		// Fire goes where the block below is any non-air block; the game asks for an opaque one.
		if (causesFire)
			for (BlockPos pos : affectedBlocks)
				if (world.field_73012_v.nextInt(3) == 0 && world.func_180495_p(pos).func_196958_f() && !world.func_180495_p(pos.func_177977_b()).func_196958_f())
					world.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
	}

	/**
	 * Only a living exploder is returned; the game also gives the placer of a TNT entity.
	 */
	public LivingEntity func_94613_c() { // getExplosivePlacedBy
		return exploder instanceof LivingEntity l ? l : null;
	}

}
