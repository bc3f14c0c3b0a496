/*
 * Acts on a pedestal at x, y, z. When the block one above matches Blocks.field_196703_eM, that
 * block is consumed and the code places a template around the spot, shows particles, plays three
 * sounds and grants an advancement to a server player; otherwise it only sends the player a chat
 * line. This element does not register on the event bus and reads everything from its dependency
 * map.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

@AncientRealms3ModElements.ModElement.Tag
public class AncientPesdistalPProcedure extends AncientRealms3ModElements.ModElement {
	public AncientPesdistalPProcedure(AncientRealms3ModElements instance) {
		super(instance, 711);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The five checks run in order, so only the first missing key is reported; a key mapped to
		// null returns without any message.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure AncientPesdistalP!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure AncientPesdistalP!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure AncientPesdistalP!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure AncientPesdistalP!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure AncientPesdistalP!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is unboxed and widened, and any other object is cast as a Double, so a Float
		// or Long value here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The (int) casts truncate toward zero, so for x = -3.7 the block column checked is -3,
		// not -4.
		if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))
				.func_177230_c() == Blocks.field_196703_eM.func_176223_P().func_177230_c()) {
			// The matched block is replaced first, so a later call at this spot tests the new
			// block rather than the consumed one.
			world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), Blocks.field_150350_a.func_176223_P(),
					3);
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3",
								"ancient_mystery_ground_pedistal_sugarenia_active"));
				if (template != null) {
					// The template corner sits 15 blocks back on x and z and 2 below, so for x =
					// 100, y = 64, z = 200 it is placed from (85, 62, 185); a null lookup places
					// nothing, but the particles, sounds and advancement still follow.
					template.func_186253_b(world, new BlockPos((int) (x - 15), (int) (y - 2), (int) (z - 15)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a(null).func_186222_a(false));
				}
			}
			// Both bursts are sent only when world is a ServerWorld: 500 particles with an offset
			// of 5 on each axis, then 50 of another type with an offset of 3.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197599_J, x, y, z, 500, 5, 5, 5, 1);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197627_t, x, y, z, 50, 3, 3, 3, 1);
			// Each of the three sounds branches on field_72995_K: one branch plays at the block
			// position with a null player, the other at the exact x, y, z; the pitches are 0.8,
			// 1.0 and 0.1 in call order.
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.enchantment_table.use")),
						SoundCategory.NEUTRAL, 1.0F, 0.8F);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.enchantment_table.use")),
						SoundCategory.NEUTRAL, 1.0F, 0.8F, false);
			}
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("entity.wither.spawn")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("entity.wither.spawn")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
			}
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.end_portal.spawn")),
						SoundCategory.NEUTRAL, 1.0F, 0.1F);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.end_portal.spawn")),
						SoundCategory.NEUTRAL, 1.0F, 0.1F, false);
			}
			// Only a ServerPlayerEntity gets the advancement. When the check at func_192105_a
			// returns false, each criterion string from func_192107_d is passed to func_192750_a;
			// when it returns true, the progress is left as it is.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:darkmagespawnsugareniaa"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		} else {
			// This branch checks field_72995_K on the entity's own world, field_70170_p, rather
			// than on the dependency world, and it messages only a PlayerEntity.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K) {
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent(("Mysterious voice: We..... Need....... Skulls......")), false);
			}
		}
	}
}
