/*
 * Runs a seven-step hand-in chain whose progress is stored in the world, as a marker block at one
 * of the absolute heights 5 to 10 in the column of the given coordinates. executeProcedure reads
 * the world, the coordinates and the entity from the dependency map. It then tests the steps in
 * order and runs only the first whose marker height and required held item both match. A matched
 * step sends a chat line, plays particles and sounds, takes one of the item, places or raises the
 * marker, places a structure template and runs the same advancement routine. When nothing matches,
 * only a glass sound plays.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.block.Sugar_Gem_BlockBlock;
import net.rensalor.ancient_realms3.entity.EvilCookieVillagerEntity;
import net.rensalor.ancient_realms3.item.ChocolateBarItem;
import net.rensalor.ancient_realms3.item.CreeperQueenHeartItem;
import net.rensalor.ancient_realms3.item.CrownItem;
import net.rensalor.ancient_realms3.item.EvilCandyCoreItem;
import net.rensalor.ancient_realms3.item.SmallLollipopItem;
import net.rensalor.ancient_realms3.item.SugarCrystalItem;
import net.rensalor.ancient_realms3.item.Sugar_GemArmorItem;

/**
 * Keeps no fields, so the only progress between calls is the marker block in the world. Any entity
 * clicking the same column therefore continues the same chain.
 */
public class CookieVillagerQuestsProcedure {
	/**
	 * Expects the keys world (an IWorld), x, y and z (each an Integer or a Double) and entity (an
	 * Entity). It returns nothing and reports bad input only through the log.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent logs a warning and returns, while a key present with a null value
		// returns without logging. In both cases the world is untouched, because all five checks
		// run before any read.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure CookieVillagerQuests!");
			return;
		}
		// The same rule holds for each coordinate and for the entity, so an incomplete map stops
		// at the first bad key in the order world, x, y, z, entity.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure CookieVillagerQuests!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure CookieVillagerQuests!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure CookieVillagerQuests!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure CookieVillagerQuests!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer value widens to double and any other value is cast to Double, so callers must
		// pass one of those two boxed types. The doubles stay unfloored here: every BlockPos built
		// later floors them, while the particles, the item drop and the spawned entity use the
		// exact values.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		double QuestCounter = 0;
		// The branches are tested in order and only the first match runs. Stage 1 is the only one
		// keyed on the marker being absent (at heights 5 to 10); every later stage needs the marker at
		// its own height. The marker heights are absolute, so they do not depend on y. For a click
		// at x=100.7, z=-20, BlockPos floors the coordinates and the marker column is (100, 5..10,
		// -20).
		if (((world.func_180495_p(new BlockPos(x, 5, z))).func_177230_c() != Blocks.field_150357_h)
				&& ((world.func_180495_p(new BlockPos(x, 6, z))).func_177230_c() != Blocks.field_150357_h)
				&& ((world.func_180495_p(new BlockPos(x, 7, z))).func_177230_c() != Blocks.field_150357_h)
				&& ((world.func_180495_p(new BlockPos(x, 8, z))).func_177230_c() != Blocks.field_150357_h)
				&& ((world.func_180495_p(new BlockPos(x, 9, z))).func_177230_c() != Blocks.field_150357_h)
				&& ((world.func_180495_p(new BlockPos(x, 10, z))).func_177230_c() != Blocks.field_150357_h)
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == SmallLollipopItem.block)) {
			// Step 1 runs when no height from 5 to 10 holds the marker and the stack from
			// func_184614_ca has SmallLollipopItem.block as its item. A non-living entity is
			// tested against ItemStack.field_190927_a, so it can never match any step. The chat
			// guard tests the entity's own world through field_70170_p, not the world from the
			// map.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tasty!"), false);
			}
			// Particles are sent only when the world is a ServerWorld, at the unfloored click
			// point.
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197632_y, x, y, z, 250, 0.5, 1, 0.5, 1);
			}
			// The sound call that takes null and a BlockPos runs only for a World whose
			// func_201670_d is false. Every other case takes the coordinate-based call instead.
			// This same pair is repeated in every step and in the final else.
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(
						null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.burp")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F);
			} else {
				((World) world).func_184134_a(
						x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.burp")), SoundCategory.NEUTRAL,
						1.0F, 1.0F, false);
			}
			// The predicate compares only the item, so any stack of that item qualifies whatever
			// its tag, and the count argument 1 limits the removal to one item. A LivingEntity
			// that is not a player advances the chain without losing anything.
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(SmallLollipopItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// Writing the marker at height 5 is what sends the next matching click to step 2
			// instead of step 1. Every block write in this method passes flag 3.
			world.func_180501_a(new BlockPos(x, 5, z), Blocks.field_150357_h.func_176223_P(), 3);
			if (world instanceof ServerWorld) {
				// The template is looked up by name on every call. When func_200220_a returns null
				// the placement is skipped, but the marker change above still stands.
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_cookievillager_quest2"));
				if (template != null) {
					// The origin is offset from the click by (-2, +1, -3) and then floored. A
					// click at (100.7, 64.2, -20) places the template at block (98, 65, -23).
					// Steps 1 to 6 all use this same offset.
					template.func_237144_a_((ServerWorld) world, new BlockPos(x + (-2), y + 1, z + (-3)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
				}
			}
			// Runs only for a ServerPlayerEntity and only after the world changes. Any other
			// entity still moves the marker but gets no advancement progress.
			if (entity instanceof ServerPlayerEntity) {
				// Every step uses this same advancement id. The loop runs only when func_192105_a
				// is false and calls func_192750_a once for each string returned by func_192107_d.
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:deleted_mod_element"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		} else if (((world.func_180495_p(new BlockPos(x, 5, z))).func_177230_c() == Blocks.field_150357_h)
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == CreeperQueenHeartItem.block)) {
			// Step 2 needs the marker at height 5 and CreeperQueenHeartItem.block as the held
			// item. With the marker at 5 but a different item, this test fails and control falls
			// through the later tests to the glass sound.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("She finally got her well deserved punishment"), false);
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197632_y, x, y, z, 250, 0.5, 1, 0.5, 1);
			}
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cookie_folk_happy")), SoundCategory.NEUTRAL,
						1.0F, 1.0F);
			} else {
				((World) world).func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cookie_folk_happy")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(CreeperQueenHeartItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// The marker is written one block higher before height 5 is replaced with the
			// field_150350_a state. A column that held a single marker still holds a single one
			// afterwards, now at 6, so step 3 is the next to match.
			world.func_180501_a(new BlockPos(x, 6, z), Blocks.field_150357_h.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x, 5, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_cookievillager_quest3"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world, new BlockPos(x + (-2), y + 1, z + (-3)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
				}
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:deleted_mod_element"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		} else if (((world.func_180495_p(new BlockPos(x, 6, z))).func_177230_c() == Blocks.field_150357_h)
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == SugarCrystalItem.block)) {
			// Step 3 is keyed on the marker at height 6 and SugarCrystalItem.block. It repeats
			// step 2 one level higher and places the quest4 template.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You found it!"), false);
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197632_y, x, y, z, 250, 0.5, 1, 0.5, 1);
			}
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cookie_folk_happy")), SoundCategory.NEUTRAL,
						1.0F, 1.0F);
			} else {
				((World) world).func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cookie_folk_happy")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(SugarCrystalItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// The upward move follows the same order as step 2: height 7 gets the marker first,
			// then height 6 is cleared.
			world.func_180501_a(new BlockPos(x, 7, z), Blocks.field_150357_h.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x, 6, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_cookievillager_quest4"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world, new BlockPos(x + (-2), y + 1, z + (-3)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
				}
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:deleted_mod_element"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		} else if (((world.func_180495_p(new BlockPos(x, 7, z))).func_177230_c() == Blocks.field_150357_h)
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ChocolateBarItem.block)) {
			// Step 4 is keyed on height 7 and ChocolateBarItem.block. It moves the marker to
			// height 8 and places the quest5 template.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You really needed to take a break"), false);
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197632_y, x, y, z, 250, 0.5, 1, 0.5, 1);
			}
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cookie_folk_happy")), SoundCategory.NEUTRAL,
						1.0F, 1.0F);
			} else {
				((World) world).func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cookie_folk_happy")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(ChocolateBarItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			world.func_180501_a(new BlockPos(x, 8, z), Blocks.field_150357_h.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x, 7, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_cookievillager_quest5"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world, new BlockPos(x + (-2), y + 1, z + (-3)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
				}
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:deleted_mod_element"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		} else if (((world.func_180495_p(new BlockPos(x, 8, z))).func_177230_c() == Blocks.field_150357_h)
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == CrownItem.helmet)) {
			// Step 5 is keyed on height 8 and compares the held item with CrownItem.helmet rather
			// than with a field named block.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("I am sure he was the worst king ever"), false);
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197632_y, x, y, z, 250, 0.5, 1, 0.5, 1);
			}
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cookie_folk_happy")), SoundCategory.NEUTRAL,
						1.0F, 1.0F);
			} else {
				((World) world).func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cookie_folk_happy")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(CrownItem.helmet);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// Unlike steps 2 to 4, height 8 is cleared only after the template is placed. Both
			// heights 8 and 9 hold the marker during the placement.
			world.func_180501_a(new BlockPos(x, 9, z), Blocks.field_150357_h.func_176223_P(), 3);
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_cookievillager_quest6"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world, new BlockPos(x + (-2), y + 1, z + (-3)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
				}
			}
			world.func_180501_a(new BlockPos(x, 8, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:deleted_mod_element"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		} else if (((world.func_180495_p(new BlockPos(x, 9, z))).func_177230_c() == Blocks.field_150357_h)
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Sugar_Gem_BlockBlock.block.func_199767_j())) {
			// Step 6 compares the held item with Sugar_Gem_BlockBlock.block.func_199767_j(). The
			// removal below builds its stack from the block itself, and an ItemStack built from a
			// block takes that block's item, so both sides name the same item.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You are going to need this"), false);
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197632_y, x, y, z, 250, 0.5, 1, 0.5, 1);
			}
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cookie_folk_happy")), SoundCategory.NEUTRAL,
						1.0F, 1.0F);
			} else {
				((World) world).func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:cookie_folk_happy")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(Sugar_Gem_BlockBlock.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// Under the same func_201670_d-false World test, this step drops a
			// Sugar_GemArmorItem.body stack five blocks toward negative z from the exact point.
			// For example, (100.7, 64.2, -20) drops it at (100.7, 64.2, -25). func_174867_a is
			// given 10 before the drop is added to the world.
			if (world instanceof World && !((World) world).func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z - 5, new ItemStack(Sugar_GemArmorItem.body));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			// Raises the marker from 9 to 10 by setting first and clearing second, as in steps 2
			// to 4.
			world.func_180501_a(new BlockPos(x, 10, z), Blocks.field_150357_h.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x, 9, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_cookievillager_quest7"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world, new BlockPos(x + (-2), y + 1, z + (-3)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
				}
			}
			// func_226292_a_ is called with Hand.MAIN_HAND and true for any LivingEntity, not just
			// players, after the template is placed.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, (true));
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:deleted_mod_element"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		} else if (((world.func_180495_p(new BlockPos(x, 10, z))).func_177230_c() == Blocks.field_150357_h)
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == EvilCandyCoreItem.block)) {
			// Step 7 is the last and needs the marker at height 10 and EvilCandyCoreItem.block. It
			// uses a different particle type with offsets (2, 1, 2), then stacks six sounds: the
			// gateway sound at pitch 0.1 and then 1.0, followed by the cave sound four times at
			// pitch 0.2.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("WHAT'S HAPPENING TO ME!!!!!!!"), false);
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, x, y, z, 250, 2, 1, 2, 1);
			}
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(
						null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_gateway.spawn")),
						SoundCategory.NEUTRAL, 1.0F, 0.1F);
			} else {
				((World) world).func_184134_a(
						x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_gateway.spawn")), SoundCategory.NEUTRAL,
						1.0F, 0.1F, false);
			}
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(
						null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_gateway.spawn")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F);
			} else {
				((World) world).func_184134_a(
						x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_gateway.spawn")), SoundCategory.NEUTRAL,
						1.0F, 1.0F, false);
			}
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(
						null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")),
						SoundCategory.NEUTRAL, 1.0F, 0.2F);
			} else {
				((World) world).func_184134_a(
						x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")), SoundCategory.NEUTRAL, 1.0F,
						0.2F, false);
			}
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(
						null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")),
						SoundCategory.NEUTRAL, 1.0F, 0.2F);
			} else {
				((World) world).func_184134_a(
						x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")), SoundCategory.NEUTRAL, 1.0F,
						0.2F, false);
			}
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(
						null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")),
						SoundCategory.NEUTRAL, 1.0F, 0.2F);
			} else {
				((World) world).func_184134_a(
						x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")), SoundCategory.NEUTRAL, 1.0F,
						0.2F, false);
			}
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(
						null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")),
						SoundCategory.NEUTRAL, 1.0F, 0.2F);
			} else {
				((World) world).func_184134_a(
						x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")), SoundCategory.NEUTRAL, 1.0F,
						0.2F, false);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(EvilCandyCoreItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// The entity is created only on a ServerWorld at the exact point, with a value in [0,
			// 360) drawn from the world's random and 0 as the last two position arguments.
			// func_213386_a runs only when the entity is a MobEntity, with
			// SpawnReason.MOB_SUMMONED and null data and tag.
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new EvilCookieVillagerEntity.CustomEntity(EvilCookieVillagerEntity.entity, (World) world);
				entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			// The lightning bolt is positioned from the floored point through
			// Vector3d.func_237492_c_ and is given false through func_233623_a_ before it is added
			// to the world.
			if (world instanceof ServerWorld) {
				LightningBoltEntity _ent = (LightningBoltEntity) EntityType.field_200728_aG.func_200721_a((World) world);
				_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
				_ent.func_233623_a_(false);
				((World) world).func_217376_c(_ent);
			}
			// Replaces the block at the floored (x, y, z) itself with the field_150350_a state.
			// Heights 5 to 10 are not written in this step, so the marker stays at 10 and another
			// EvilCandyCoreItem click would match step 7 again.
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "cookie_villager_prison_destroyed"));
				if (template != null) {
					// The prison template uses its own offset of (-8, -3, -12). A click at (100.7,
					// 64.2, -20) puts its origin at block (92, 61, -32).
					template.func_237144_a_((ServerWorld) world, new BlockPos(x + (-8), y + (-3), z + (-12)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
				}
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:deleted_mod_element"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		} else {
			// Reached when no step matched, for example a marker at some height 5 to 10 with the
			// wrong held item, or no marker with anything other than the lollipop. Only the glass
			// sound plays: no item, block, template or advancement changes.
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(
						null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.hit")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F);
			} else {
				((World) world).func_184134_a(
						x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.hit")), SoundCategory.NEUTRAL, 1.0F,
						1.0F, false);
			}
		}
	}
}
