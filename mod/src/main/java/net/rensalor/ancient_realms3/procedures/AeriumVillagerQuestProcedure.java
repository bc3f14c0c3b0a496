/*
 * Runs a staged quest in which the player hands items to several quest-giver blocks, using a map
 * of dependencies that holds the world, the block coordinates and the interacting entity. The
 * method reads a numeric "questprogress" value from the tile entity at those coordinates, then
 * walks an if/else-if chain. Each branch requires a particular block type, a particular stored
 * value and a particular item in the entity's main hand. A matching branch sends a chat message,
 * shows particles, plays a sound, writes a new progress value, may take or give items, and places
 * structure templates around the block; most branches also grant the remaining criteria of one
 * advancement. When nothing matches, an ambient sound plays and the same advancement grant runs,
 * and all quest state lives in each block's own tile data.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.block.SkyBlacksmithBlock;
import net.rensalor.ancient_realms3.block.SkyKingBlock;
import net.rensalor.ancient_realms3.block.SkyVillagerBlock;
import net.rensalor.ancient_realms3.block.SkyWizardBlock;
import net.rensalor.ancient_realms3.entity.ClodeEntity;
import net.rensalor.ancient_realms3.item.AncientPaperItem;
import net.rensalor.ancient_realms3.item.HeartCrystalItem;
import net.rensalor.ancient_realms3.item.SoulCrystalItem;
import net.rensalor.ancient_realms3.item.ZantiumKeyItem;
import net.rensalor.ancient_realms3.item.ZantiumKeyMoldItem;
import net.rensalor.ancient_realms3.item.ZantiumMassItem;

/**
 * Holds only the static entry point; no state is kept between calls.
 */
public class AeriumVillagerQuestProcedure {
	/**
	 * Expects the keys world, x, y, z and entity, where the coordinates may be Integer or Double.
	 * Exactly one branch of the chain, or the final else, runs per call. Nothing is returned;
	 * every effect lands on the world, an inventory or the player's advancements.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent logs a warning, but a key that is present with a null value returns
		// silently; either way the call stops before it touches the world.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AeriumVillagerQuest!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AeriumVillagerQuest!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AeriumVillagerQuest!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AeriumVillagerQuest!");
			return;
		}
		// A null entity stops the call here, so every later step can dereference the entity
		// without its own null check.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure AeriumVillagerQuest!");
			return;
		}
		// The casts are unchecked, so a world value that is not an IWorld, or an entity value that
		// is not an Entity, throws ClassCastException.
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are unboxed and widened, and anything else is cast to Double, so a Long
		// or Float value throws ClassCastException. Example: Integer 12 becomes 12.0, and new
		// BlockPos(12.7, 64.0, -3.2) later floors to (12, 64, -4).
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		double QuestCounter = 0;
		// each quest giver block advances its "questprogress" value when shown the expected held item
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == SkyVillagerBlock.block
				&& new Object() {
					// Reads a stored number from the tile entity's custom data at pos. Without a
					// tile entity it returns -1, which never equals any stage value tested in the
					// chain, so such a block always falls through to the final else. A tile entity
					// that lacks the tag reads as 0, so an untouched block counts as stage 0.
					public double getValue(IWorld world, BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						// The -1 sentinel is what keeps blocks without tile data out of every
						// quest branch.
						return -1;
					}
				}.getValue(world, new BlockPos(x, y, z), "questprogress") == 0
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == ZantiumKeyMoldItem.block)) {
			// The false flag sends the text to chat rather than the action bar. Checking the
			// entity's own world for client side keeps the message to the server copy of the
			// player.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Hmm"), (false));
			}
			// Spawns 250 particles spread by 0.5, 1 and 0.5 around the block position at speed 1.
			// Only a ServerWorld sends these to clients, so a client-side call shows nothing here.
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197632_y, x, y, z, 250, 0.5, 1, 0.5, 1);
			}
			// On the server, playSound with a null player broadcasts to everyone nearby. The else
			// path plays the sound only locally, for a client-side call.
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.anvil.hit")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.anvil.hit")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
			}
			// The progress value changes only on the logical server, where tile data is saved;
			// clients learn of the change through the block update below.
			if (!world.func_201670_d()) {
				BlockPos _bp = new BlockPos(x, y, z);
				TileEntity _tileEntity = world.func_175625_s(_bp);
				// The state is read only so the update call can pass it as both the old and the
				// new state.
				BlockState _bs = world.func_180495_p(_bp);
				// The value is written as a double to match the read in getValue. Entering the
				// branch already proved that getValue found a tile entity here, so this null check
				// only guards the write.
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74780_a("questprogress", 1);
				// Re-sends the unchanged block state with flag 3 so that listeners and clients are
				// notified; the block itself is not altered.
				if (world instanceof World)
					((World) world).func_184138_a(_bp, _bs, _bs, 3);
			}
			// Places a template from this mod's namespace with no rotation or mirror and with
			// entities included. Example: for a block at (10, 64, 10), the template origin lands
			// at (9, 64, 11). This branch consumes no item and grants no advancement.
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_quest_villager_1"));
				// When the lookup yields null, the placement is skipped and the rest of the branch
				// still runs.
				if (template != null)
					template.func_237144_a_((ServerWorld) world, new BlockPos(x - 1, y - 0, z + 1),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a(null).func_186222_a(false),
							((World) world).field_73012_v);
			}
		} else if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == SkyBlacksmithBlock.block
				&& new Object() {
					// Second branch: a SkyBlacksmithBlock holding 1, with a ZantiumKeyMoldItem
					// held. Every branch reads and writes only the tile data at the clicked
					// position, so the 1 tested here is this block's own value, not the villager
					// block's.
					public double getValue(IWorld world, BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(world, new BlockPos(x, y, z), "questprogress") == 1
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == ZantiumKeyMoldItem.block)) {
			// Only the chat text differs from the first branch's message step.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("A key mold?"), (false));
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197632_y, x, y, z, 250, 0.5, 1, 0.5, 1);
			}
			// The sound id uses this mod's namespace and is resolved through the Forge sound
			// registry at call time.
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ancient_realms3:cloda_folk_happy")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ancient_realms3:cloda_folk_happy")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
			}
			// Removes one ZantiumKeyMoldItem from anywhere in the inventory, and also checks the
			// crafting grid, so the stack taken need not be the held one. The predicate compares
			// item types only, so differences in NBT are ignored.
			if (entity instanceof PlayerEntity) {
				// This stack only supplies the item for the comparison and is never added to any
				// inventory.
				ItemStack _stktoremove = new ItemStack(ZantiumKeyMoldItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(
						p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// Advances this block to 2, the value the next branch tests for.
			if (!world.func_201670_d()) {
				BlockPos _bp = new BlockPos(x, y, z);
				TileEntity _tileEntity = world.func_175625_s(_bp);
				BlockState _bs = world.func_180495_p(_bp);
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74780_a("questprogress", 2);
				if (world instanceof World)
					((World) world).func_184138_a(_bp, _bs, _bs, 3);
			}
			// Uses the same placement pattern with the origin offset by +1 on x and -1 on z.
			// Example: for a block at (10, 64, 10), the template lands at (11, 64, 9).
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_quest_villager_2"));
				if (template != null)
					template.func_237144_a_((ServerWorld) world, new BlockPos(x + 1, y - 0, z - 1),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a(null).func_186222_a(false),
							((World) world).field_73012_v);
			}
			// Looks up one advancement by id and grants every criterion not yet met. An
			// advancement that is already done is left untouched. The same block recurs in the
			// later branches and in the final else.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:deleted_mod_element"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					// Granting each remaining criterion in turn completes the advancement within a
					// single call.
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		} else if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == SkyBlacksmithBlock.block
				&& new Object() {
					// Third branch: the same blacksmith block once it holds 2, now with a
					// ZantiumMassItem held; the mass is exchanged for a key.
					public double getValue(IWorld world, BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(world, new BlockPos(x, y, z), "questprogress") == 2
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == ZantiumMassItem.block)) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("That's a nice piece of zantium"),
						(false));
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197632_y, x, y, z, 250, 0.5, 1, 0.5, 1);
			}
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ancient_realms3:cloda_folk_happy")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ancient_realms3:cloda_folk_happy")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
			}
			// Advances this block to 3.
			if (!world.func_201670_d()) {
				BlockPos _bp = new BlockPos(x, y, z);
				TileEntity _tileEntity = world.func_175625_s(_bp);
				BlockState _bs = world.func_180495_p(_bp);
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74780_a("questprogress", 3);
				if (world instanceof World)
					((World) world).func_184138_a(_bp, _bs, _bs, 3);
			}
			// One mass is taken before the key is given, so a player holding exactly one mass ends
			// up with only the key.
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(ZantiumMassItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(
						p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				// Builds a fresh single key. giveItemToPlayer inserts it into the inventory, or
				// drops it at the player when there is no room, so the key is not lost.
				ItemStack _setstack = new ItemStack(ZantiumKeyItem.block);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			// Template 3 uses the same (+1, 0, -1) offset as template 2, so both share one origin.
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_quest_villager_3"));
				if (template != null)
					template.func_237144_a_((ServerWorld) world, new BlockPos(x + 1, y - 0, z - 1),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a(null).func_186222_a(false),
							((World) world).field_73012_v);
			}
			// Repeats the grant; once the advancement is done, this step changes nothing.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:deleted_mod_element"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		} else if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == SkyWizardBlock.block
				&& new Object() {
					// Fourth branch: a SkyWizardBlock holding 3, with a SoulCrystalItem held. The
					// crystal is consumed and the value becomes 4.
					public double getValue(IWorld world, BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(world, new BlockPos(x, y, z), "questprogress") == 3
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == SoulCrystalItem.block)) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("These poor souls"), (false));
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197632_y, x, y, z, 250, 0.5, 1, 0.5, 1);
			}
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("entity.villager.trade")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("entity.villager.trade")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
			}
			// Advances this block to 4, the value the heart-crystal branch on the same block type
			// tests for.
			if (!world.func_201670_d()) {
				BlockPos _bp = new BlockPos(x, y, z);
				TileEntity _tileEntity = world.func_175625_s(_bp);
				BlockState _bs = world.func_180495_p(_bp);
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74780_a("questprogress", 4);
				if (world instanceof World)
					((World) world).func_184138_a(_bp, _bs, _bs, 3);
			}
			// Removes one soul crystal from the inventory, matched by item type.
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(SoulCrystalItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(
						p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// Offsets the origin by +1 on x only. Example: for a block at (10, 64, 10), the
			// template lands at (10 + 1, 64, 10) = (11, 64, 10).
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_quest_villager_4"));
				if (template != null)
					template.func_237144_a_((ServerWorld) world, new BlockPos(x + 1, y - 0, z - 0),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a(null).func_186222_a(false),
							((World) world).field_73012_v);
			}
			// Performs the same advancement grant as in the blacksmith branches.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:deleted_mod_element"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		} else if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == SkyWizardBlock.block
				&& new Object() {
					// Fifth branch: the wizard block at 4, with a HeartCrystalItem held. This
					// branch takes no item, writes 6, and also spawns mobs below and beside the
					// block.
					public double getValue(IWorld world, BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(world, new BlockPos(x, y, z), "questprogress") == 4
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == HeartCrystalItem.block)) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("May it bring life"), (false));
			}
			// This branch uses a different particle type from the earlier branches, with the same
			// count and spread.
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197607_R, x, y, z, 250, 0.5, 1, 0.5, 1);
			}
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.enchantment_table.use")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.enchantment_table.use")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
			}
			// Stores 6 rather than 5. The wizard branch that tests for 6 is the later
			// ancient-paper branch, while the king branch tests for 5.
			if (!world.func_201670_d()) {
				BlockPos _bp = new BlockPos(x, y, z);
				TileEntity _tileEntity = world.func_175625_s(_bp);
				BlockState _bs = world.func_180495_p(_bp);
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74780_a("questprogress", 6);
				if (world instanceof World)
					((World) world).func_184138_a(_bp, _bs, _bs, 3);
			}
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_quest_villager_5"));
				if (template != null)
					template.func_237144_a_((ServerWorld) world, new BlockPos(x + 1, y - 0, z - 0),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a(null).func_186222_a(false),
							((World) world).field_73012_v);
			}
			// Grants the advancement before the spawn loop, so the grant does not depend on the
			// spawns.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:deleted_mod_element"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			// Runs 20 times; each pass spawns one entity and 20 particles at the same fixed
			// offset, for 20 entities and 400 particles in total. Example: for a block at (100,
			// 80, 50), they appear at (109, 43, 30).
			for (int index0 = 0; index0 < 20; index0++) {
				// In a world that is not a ServerWorld the loop body does nothing, so a
				// client-side call spawns nothing.
				if (world instanceof ServerWorld) {
					// ServerWorld is a World, so the cast holds, and the new entity is bound to
					// this world.
					Entity entityToSpawn = new ClodeEntity.CustomEntity(ClodeEntity.entity, (World) world);
					// Places the entity at the offset with a random yaw in [0, 360) degrees and
					// zero pitch; all 20 entities share one position.
					entityToSpawn.func_70012_b((x + 9), (y - 37), (z - 20),
							world.func_201674_k().nextFloat() * 360F, 0);
					// Runs mob initialisation as for a fresh spawn, using the local difficulty at
					// the entity's position, the summoned spawn reason, and no group data or NBT.
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world,
								world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					// Adds the entity to the world only after its position and initialisation are
					// set.
					world.func_217376_c(entityToSpawn);
				}
				// Spawns 20 particles per pass at the spawn point, marking each summoned entity.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197607_R, (x + 9), (y - 37),
							(z - 20), 20, 0.5, 1, 0.5, 1);
				}
			}
		} else if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == SkyKingBlock.block
				&& new Object() {
					// Sixth branch: a SkyKingBlock holding 5, with a HeartCrystalItem held. It
					// writes 7, consumes one heart crystal and places template 6.
					public double getValue(IWorld world, BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(world, new BlockPos(x, y, z), "questprogress") == 5
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == HeartCrystalItem.block)) {
			// Here the progress write comes before the message and effects; nothing in between
			// reads the value, so the order does not change the outcome.
			if (!world.func_201670_d()) {
				BlockPos _bp = new BlockPos(x, y, z);
				TileEntity _tileEntity = world.func_175625_s(_bp);
				BlockState _bs = world.func_180495_p(_bp);
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74780_a("questprogress", 7);
				if (world instanceof World)
					((World) world).func_184138_a(_bp, _bs, _bs, 3);
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("That was just what I needed"),
						(false));
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197632_y, x, y, z, 250, 0.5, 1, 0.5,
						1);
			}
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ancient_realms3:cloda_folk_happy")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ancient_realms3:cloda_folk_happy")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
			}
			// Removes one heart crystal from the inventory, matched by item type, not necessarily
			// from the held stack.
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(HeartCrystalItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(),
						1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// Offsets the origin by -1 on z only. Example: for a block at (10, 64, 10), the
			// template lands at (10, 64, 9).
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_quest_villager_6"));
				if (template != null)
					template.func_237144_a_((ServerWorld) world, new BlockPos(x - 0, y - 0, z - 1),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
			}
			// Performs the same advancement grant as the other quest branches.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:deleted_mod_element"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		} else if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == SkyWizardBlock.block
				&& new Object() {
					// Last quest branch: a SkyWizardBlock holding 6, with an AncientPaperItem
					// held. It writes 7, consumes the paper and places a large set of structures
					// around the block.
					public double getValue(IWorld world, BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(world, new BlockPos(x, y, z), "questprogress") == 6
				&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == AncientPaperItem.block)) {
			if (!world.func_201670_d()) {
				BlockPos _bp = new BlockPos(x, y, z);
				TileEntity _tileEntity = world.func_175625_s(_bp);
				BlockState _bs = world.func_180495_p(_bp);
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74780_a("questprogress", 7);
				if (world instanceof World)
					((World) world).func_184138_a(_bp, _bs, _bs, 3);
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("What was that?"), (false));
			}
			// Spawns 250 particles spread 8 blocks on each axis at speed 0.1, a much wider and
			// slower cloud than in the other branches.
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, x, y, z, 250, 8, 8,
						8, 0.1);
			}
			// Plays at volume 1.5 and pitch 0.1, louder and far lower than the other branch
			// sounds.
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ambient.cave")),
						SoundCategory.NEUTRAL, 1.5F, 0.1F);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ambient.cave")),
						SoundCategory.NEUTRAL, 1.5F, 0.1F, false);
			}
			// Removes one ancient paper from the inventory, matched by item type.
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(AncientPaperItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(),
						1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// Eight main-cannonship pieces form two layers 32 blocks apart in y, at +23 and +55.
			// In each layer, pieces sit at z-3 with x+23 and x+55, and at z+29 with x+3 and x+23.
			// Example: for a block at (0, 64, 0), piece 1 lands at (23, 87, -3) and piece 7 at (3,
			// 119, 29).
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_maincannonship_1"));
				if (template != null)
					template.func_237144_a_((ServerWorld) world,
							new BlockPos(x + 23, y + 23, z - 3), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
			}
			// Piece 2 sits 32 blocks along x from piece 1, on the same row.
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_maincannonship_2"));
				if (template != null)
					template.func_237144_a_((ServerWorld) world,
							new BlockPos(x + 55, y + 23, z - 3), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
			}
			// Piece 4 sits 32 blocks along z from piece 1, and piece 3 next to it sits 20 blocks
			// back on x.
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_maincannonship_4"));
				if (template != null)
					template.func_237144_a_((ServerWorld) world,
							new BlockPos(x + 23, y + 23, z + 29), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
			}
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_maincannonship_3"));
				if (template != null)
					template.func_237144_a_((ServerWorld) world,
							new BlockPos(x + 3, y + 23, z + 29), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
			}
			// Pieces 5 to 8 repeat the lower layer's x and z offsets 32 blocks higher.
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_maincannonship_5"));
				if (template != null)
					template.func_237144_a_((ServerWorld) world,
							new BlockPos(x + 23, y + 55, z - 3), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
			}
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_maincannonship_6"));
				if (template != null)
					template.func_237144_a_((ServerWorld) world,
							new BlockPos(x + 55, y + 55, z - 3), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
			}
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_maincannonship_8"));
				if (template != null)
					template.func_237144_a_((ServerWorld) world,
							new BlockPos(x + 23, y + 55, z + 29), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
			}
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_maincannonship_7"));
				if (template != null)
					template.func_237144_a_((ServerWorld) world,
							new BlockPos(x + 3, y + 55, z + 29), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
			}
			// Eight copies of one cannonship template follow, all at y+23, at horizontal offsets
			// of up to 149 blocks on an axis. Example: for a block at (0, 64, 0), this copy lands
			// at (-120, 87, -123).
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_cannonship"));
				if (template != null)
					template.func_237144_a_((ServerWorld) world,
							new BlockPos(x - 120, y + 23, z - 123), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
			}
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_cannonship"));
				if (template != null)
					template.func_237144_a_((ServerWorld) world, new BlockPos(x - 0, y + 23, z - 123),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
			}
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_cannonship"));
				if (template != null)
					template.func_237144_a_((ServerWorld) world, new BlockPos(x + 0, y + 23, z + 149),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
			}
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_cannonship"));
				if (template != null)
					template.func_237144_a_((ServerWorld) world, new BlockPos(x + 93, y + 23, z + 0),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
			}
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_cannonship"));
				if (template != null)
					template.func_237144_a_((ServerWorld) world, new BlockPos(x - 123, y + 23, z + 0),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
			}
			// This copy has the largest offsets, +137 on x and -149 on z.
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_cannonship"));
				if (template != null)
					template.func_237144_a_((ServerWorld) world, new BlockPos(x + 137, y + 23, z - 149),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
			}
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_cannonship"));
				if (template != null)
					template.func_237144_a_((ServerWorld) world, new BlockPos(x + 93, y + 23, z + 140),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
			}
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_cannonship"));
				if (template != null)
					template.func_237144_a_((ServerWorld) world, new BlockPos(x - 123, y + 23, z + 135),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
			}
			// Runs after all the structure placements, as the branch's last step.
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
			// Reached for any other block, a missing tile entity (read as -1), a stored value no
			// branch expects, or a wrong held item. It plays an ambient sound and leaves all quest
			// data unchanged.
			if (world instanceof World && !((World) world).func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ancient_realms3:cloda_folk_ambient")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ancient_realms3:cloda_folk_ambient")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
			}
			// The grant also runs on this fallback, so a server player receives the advancement
			// even when no quest step matched.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:deleted_mod_element"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
	}
}
