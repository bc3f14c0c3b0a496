/*
 * Turns a position into an active portal core when four specific rune blocks surround it. It reads
 * x, y, z and world from the dependency map and compares the blocks three steps away along each
 * horizontal axis, at the same height, against four expected block types. Only if all four match
 * does it replace the centre block, play three layered sounds and emit particles there. The block
 * already at the centre is not checked.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.block.ActivePortalCoreBlock;
import net.rensalor.ancient_realms3.block.AlgizActiveBlock;
import net.rensalor.ancient_realms3.block.DagazActiveBlock;
import net.rensalor.ancient_realms3.block.HagalazActiveBlock;
import net.rensalor.ancient_realms3.block.JeraActiveBlock;

@AncientRealms3ModElements.ModElement.Tag
public class CheckRunesProcedure extends AncientRealms3ModElements.ModElement {
	public CheckRunesProcedure(AncientRealms3ModElements instance) {
		super(instance, 669);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key prints an error, while a present key with a null value returns silently;
		// either way the runes are not checked.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure CheckRunes!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure CheckRunes!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure CheckRunes!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure CheckRunes!");
			return;
		}
		// Each coordinate must be an Integer or a Double; integers are widened so both paths give
		// the same double.
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue() : ((Double) dependencies.get("x")).doubleValue();
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue() : ((Double) dependencies.get("y")).doubleValue();
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue() : ((Double) dependencies.get("z")).doubleValue();
		IWorld world = (IWorld) dependencies.get("world");
		// The four tests are joined with &&, so checking stops at the first mismatch. Example: a
		// core at (10, 64, 10) needs JeraActiveBlock at (10, 64, 7), HagalazActiveBlock at (10,
		// 64, 13), AlgizActiveBlock at (7, 64, 10) and DagazActiveBlock at (13, 64, 10). Blocks
		// are compared rather than states, so any state of each rune block matches.
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 3))).func_177230_c() == JeraActiveBlock.block.func_176223_P().func_177230_c() && world
				.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 3))).func_177230_c() == HagalazActiveBlock.block.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) (x - 3), (int) y, (int) z)).func_177230_c() == AlgizActiveBlock.block.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos((int) (x + 3), (int) y, (int) z)).func_177230_c() == DagazActiveBlock.block.func_176223_P().func_177230_c()) {
			// The block change comes before the sounds and is not limited to the server, so it
			// happens on whichever side runs the procedure.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), ActivePortalCoreBlock.block.func_176223_P(), 3);
			// On the server the sound is sent with no source player; on a client world it goes
			// through the local playback call in the else branch instead.
			if (!world.func_201672_e().field_72995_K) {
				// The three calls stack two end-portal sounds at pitch 0.1 and 0.7 with an
				// end-gateway sound at pitch 1, all at volume 1.
				world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_portal.spawn")), SoundCategory.NEUTRAL, 1, 0.1F);
			} else {
				world.func_201672_e().func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_portal.spawn")),
						SoundCategory.NEUTRAL, 1, 0.1F, false);
			}
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_portal.spawn")), SoundCategory.NEUTRAL, 1, 0.7F);
			} else {
				world.func_201672_e().func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_portal.spawn")),
						SoundCategory.NEUTRAL, 1, 0.7F, false);
			}
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_gateway.spawn")), SoundCategory.NEUTRAL, 1, 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_gateway.spawn")),
						SoundCategory.NEUTRAL, 1, 1, false);
			}
			// Only a ServerWorld spawns the particles; the +0.5 offsets centre them in the block.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197626_s, x + 0.5, y + 0.5, z + 0.5, 1, 1, 1, 1, 1.0);
		}
	}
}
