/*
 * Advances a multi-step quest stored on quest-giver blocks when an entity interacts with one. The
 * one static method checks the dependency map, then tests three things against a chain of seven
 * stage rules: the block at the given coordinates, the double "questprogress" value in that
 * block's tile entity data, and the item in the entity's main hand. The first rule that matches
 * shows a message, particles and a sound, and writes the next stage number into the tile data on
 * the server. It may also take or give items, paste one or more structure templates relative to
 * the block, and grant an advancement. When no rule matches, it only plays an ambient sound and
 * grants the first quest advancement.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Iterator;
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
import net.minecraft.particles.IParticleData;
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
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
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
 * Holds no state of its own; all work happens in the static executeProcedure, which callers invoke
 * with a map of named dependencies.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AeriumVillagerQuestProcedure extends AncientRealms3ModElements.ModElement {
	public AeriumVillagerQuestProcedure(AncientRealms3ModElements instance) {
		// Passes the shared element instance and the fixed number 1221 to the ModElement base
		// constructor.
		super(instance, 1221);
	}

	/**
	 * Expects the keys entity, x, y, z and world. x, y and z must be a boxed Integer or Double,
	 * because any other number type fails the casts below with a ClassCastException. Tile data
	 * writes, template pastes, entity spawns and advancements happen only on the server side. Item
	 * removal and giving are guarded only by the PlayerEntity check.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null aborts without a message; only a key that is
		// missing altogether is logged. Either way the method returns before touching the world,
		// and the same rule repeats for each of the five keys.
		if (dependencies.get("entity") == null) {
			// Logs to standard error only; the caller gets no signal that the procedure did
			// nothing.
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure AeriumVillagerQuest!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure AeriumVillagerQuest!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure AeriumVillagerQuest!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure AeriumVillagerQuest!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure AeriumVillagerQuest!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is widened to double, so 12 becomes 12.0, and a Double is used unchanged.
		// Wherever a BlockPos is built below, the (int) cast truncates toward zero, so 12.7
		// becomes 12 and -12.5 becomes -12, not -13.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double QuestCounter = 0;
		// Stage 0 needs three things: the clicked block is the SkyVillager block, its tile data
		// reads 0, and the main-hand item is the ZantiumKeyMold item. Blocks are compared as Block
		// objects via the default state, so any state of the block matches. The branches form one
		// else-if chain tested top to bottom, and each writes its new stage only after its own
		// test. So one call advances at most one stage, even when the new value would satisfy a
		// later branch.
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == SkyVillagerBlock.block.func_176223_P().func_177230_c()
				&& new Object() {
					// Reads a double tag from the tile entity at pos. A tile entity without the
					// tag reads as 0.0, so a fresh block counts as stage 0. With no tile entity at
					// all it returns -1, which matches no stage, so the call falls through to the
					// final else.
					public double getValue(BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(new BlockPos((int) x, (int) y, (int) z), "questprogress") == 0
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ZantiumKeyMoldItem.block, (int) (1))
						.func_77973_b()) {
			// Sends the text to chat rather than the action bar because the flag is false, and
			// only from the server-side copy of the entity, so the client copy of this call does
			// not send it again.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Hmm"), (false));
			// Emits 250 particles spread 0.5, 1 and 0.5 blocks around the block at speed 1. Only a
			// ServerWorld can send them, so a client-side call shows none from this line.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a((IParticleData) ParticleTypes.field_197632_y, x, y, z, 250, 0.5, 1, 0.5, 1);
			// On the server, the sound is broadcast from the block position with a null player, so
			// every nearby player hears it. On the client, it is played locally at x, y, z with no
			// distance delay. A ResourceLocation without a namespace resolves to minecraft.
			if (!world.func_201672_e().field_72995_K)
				world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("block.anvil.hit"))), SoundCategory.NEUTRAL, (float) (1), (float) 1);
			else
				world.func_201672_e().func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("block.anvil.hit"))), SoundCategory.NEUTRAL, (float) (1), (float) 1, false);
			{
				// Writes stage 1 on the server only. The block update then passes the unchanged
				// state as both old and new with flag 3 (neighbour update plus send to clients),
				// so the block is resent without being altered.
				if (!world.func_201672_e().field_72995_K) {
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					// If the block at this position has no tile entity, no stage is written, but
					// the block update below still fires.
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("questprogress", (1));
					world.func_201672_e().func_184138_a(_bp, _bs, _bs, 3);
				}
			}
			// Pastes the stored structure with its origin one block west and one block south of
			// the clicked block; e.g. a click at (10, 64, 20) pastes at (9, 64, 21). A template
			// that cannot be found is skipped without error.
			if (!world.func_201672_e().field_72995_K) {
				// The cast to ServerWorld holds because this block runs only when the world is not
				// remote.
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_quest_villager_1"));
				// No rotation, no mirroring and no chunk bound. Entities saved in the template are
				// placed as well, since ignoreEntities is set to false.
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x - 1), (int) (y - 0), (int) (z + 1)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == SkyBlacksmithBlock.block.func_176223_P().func_177230_c()
				&& new Object() {
					// Same lookup as the stage-0 helper: -1 with no tile entity, 0.0 for a missing
					// tag.
					public double getValue(BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(new BlockPos((int) x, (int) y, (int) z), "questprogress") == 1
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ZantiumKeyMoldItem.block, (int) (1))
						.func_77973_b()) {
			// Stage 1 reads the SkyBlacksmith block's own tile data, not the villager block's.
			// Each block keeps its own questprogress value, always read at the clicked position.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("A key mold?"), (false));
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a((IParticleData) ParticleTypes.field_197632_y, x, y, z, 250, 0.5, 1, 0.5, 1);
			if (!world.func_201672_e().field_72995_K)
				world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation(("ancient_realms3:cloda_folk_happy"))), SoundCategory.NEUTRAL, (float) (1), (float) 1);
			else
				world.func_201672_e().func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("ancient_realms3:cloda_folk_happy"))),
						SoundCategory.NEUTRAL, (float) (1), (float) 1, false);
			// Removes one key mold from anywhere in the player's inventory, matched by item only.
			// The stack taken is therefore not necessarily the one in hand, and its NBT is
			// ignored.
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(ZantiumKeyMoldItem.block, (int) (1));
				((PlayerEntity) entity).field_71071_by.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1));
			}
			{
				if (!world.func_201672_e().field_72995_K) {
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("questprogress", (2));
					world.func_201672_e().func_184138_a(_bp, _bs, _bs, 3);
				}
			}
			// Pastes the second structure one block east and one block north; e.g. a click at (10,
			// 64, 20) pastes at (11, 64, 19).
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_quest_villager_2"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x + 1), (int) (y - 0), (int) (z - 1)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
			// Grants the advancement by awarding each criterion still missing, and leaves a
			// finished advancement untouched. Only a ServerPlayerEntity carries advancement data,
			// so other entities and client-side players skip this. The same pattern repeats for
			// every later advancement.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:aerium_quest_a_2"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == SkyBlacksmithBlock.block.func_176223_P().func_177230_c()
				&& new Object() {
					public double getValue(BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(new BlockPos((int) x, (int) y, (int) z), "questprogress") == 2
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ZantiumMassItem.block,
						(int) (1)).func_77973_b()) {
			// Stage 2 is on the same blacksmith block but needs a zantium mass in hand, and it
			// trades one mass for one key.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("That's a nice piece of zantium"), (false));
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a((IParticleData) ParticleTypes.field_197632_y, x, y, z, 250, 0.5, 1, 0.5, 1);
			if (!world.func_201672_e().field_72995_K)
				world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation(("ancient_realms3:cloda_folk_happy"))), SoundCategory.NEUTRAL, (float) (1), (float) 1);
			else
				world.func_201672_e().func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("ancient_realms3:cloda_folk_happy"))),
						SoundCategory.NEUTRAL, (float) (1), (float) 1, false);
			{
				if (!world.func_201672_e().field_72995_K) {
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("questprogress", (3));
					world.func_201672_e().func_184138_a(_bp, _bs, _bs, 3);
				}
			}
			// The mass is removed by item match from anywhere in the inventory, the same way as
			// the key mold in stage 1.
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(ZantiumMassItem.block, (int) (1));
				((PlayerEntity) entity).field_71071_by.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1));
			}
			// giveItemToPlayer inserts the key into the inventory and drops any part that does not
			// fit at the player's position, so a full inventory does not lose the key.
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(ZantiumKeyItem.block, (int) (1));
				_setstack.func_190920_e((int) (1));
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			// Reuses the stage-1 offset, one block east and one block north, for the third
			// structure.
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_quest_villager_3"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x + 1), (int) (y - 0), (int) (z - 1)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:aerium_quest_a_3"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == SkyWizardBlock.block.func_176223_P().func_177230_c() && new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos((int) x, (int) y, (int) z), "questprogress") == 3
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(SoulCrystalItem.block,
						(int) (1)).func_77973_b()) {
			// Stage 3 moves to the SkyWizard block, accepts a soul crystal and plays the villager
			// trade sound.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("These poor souls"), (false));
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a((IParticleData) ParticleTypes.field_197632_y, x, y, z, 250, 0.5, 1, 0.5, 1);
			if (!world.func_201672_e().field_72995_K)
				world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.villager.trade"))), SoundCategory.NEUTRAL, (float) (1), (float) 1);
			else
				world.func_201672_e().func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.villager.trade"))), SoundCategory.NEUTRAL, (float) (1), (float) 1, false);
			{
				if (!world.func_201672_e().field_72995_K) {
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("questprogress", (4));
					world.func_201672_e().func_184138_a(_bp, _bs, _bs, 3);
				}
			}
			// Takes one soul crystal, matched by item from anywhere in the inventory.
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(SoulCrystalItem.block, (int) (1));
				((PlayerEntity) entity).field_71071_by.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1));
			}
			// The fourth structure is pasted only one block east, with no change in z; e.g. a
			// click at (10, 64, 20) pastes at (11, 64, 20).
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_quest_villager_4"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x + 1), (int) (y - 0), (int) (z - 0)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:aerium_quest_a_4"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == SkyWizardBlock.block.func_176223_P().func_177230_c() && new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos((int) x, (int) y, (int) z), "questprogress") == 4
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(HeartCrystalItem.block,
						(int) (1)).func_77973_b()) {
			// Stage 4, also on the wizard block, writes 6 rather than 5 and takes no heart crystal
			// from the player. The SkyKing branch below tests for 5 on its own block, and the
			// later wizard branch tests for 6.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("May it bring life"), (false));
			// Uses a different particle type from the other stages but the same count, spread and
			// speed.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a((IParticleData) ParticleTypes.field_197607_R, x, y, z, 250, 0.5, 1, 0.5, 1);
			if (!world.func_201672_e().field_72995_K)
				world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("block.enchantment_table.use"))), SoundCategory.NEUTRAL, (float) (1), (float) 1);
			else
				world.func_201672_e().func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("block.enchantment_table.use"))), SoundCategory.NEUTRAL, (float) (1), (float) 1,
						false);
			{
				if (!world.func_201672_e().field_72995_K) {
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("questprogress", (6));
					world.func_201672_e().func_184138_a(_bp, _bs, _bs, 3);
				}
			}
			// The fifth structure uses the same one-block-east offset as stage 3.
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_quest_villager_5"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x + 1), (int) (y - 0), (int) (z - 0)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:aerium_quest_a_5"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			// Spawns 20 Clode entities, all at the same point 9 blocks east, 37 below and 20 north
			// of the block, each with a random yaw in [0, 360) and pitch 0. For example, a click
			// at (10, 100, 20) spawns them at (19, 63, 0).
			for (int index0 = 0; index0 < (int) (20); index0++) {
				// Entities are created only in a server-side World, so the client copy of this
				// loop spawns nothing.
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new ClodeEntity.CustomEntity(ClodeEntity.entity, world.func_201672_e());
					entityToSpawn.func_70012_b((x + 9), (y - 37), (z - 20), world.func_201674_k().nextFloat() * 360F, 0);
					// Runs the mob's initial-spawn setup with the local difficulty at its own
					// position and the MOB_SUMMONED reason, passing no group data and no NBT.
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
				// Each pass also emits 20 particles at the spawn point, 400 in all over the loop,
				// on the server only.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a((IParticleData) ParticleTypes.field_197607_R, (x + 9), (y - 37), (z - 20), 20, 0.5, 1, 0.5, 1);
			}
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == SkyKingBlock.block.func_176223_P().func_177230_c() && new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos((int) x, (int) y, (int) z), "questprogress") == 5
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(HeartCrystalItem.block,
						(int) (1)).func_77973_b()) {
			{
				// Stage 5 is on the SkyKing block with a heart crystal in hand. Unlike the other
				// branches, it writes stage 7 before the message and effects.
				if (!world.func_201672_e().field_72995_K) {
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("questprogress", (7));
					world.func_201672_e().func_184138_a(_bp, _bs, _bs, 3);
				}
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("That was just what I needed"), (false));
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a((IParticleData) ParticleTypes.field_197632_y, x, y, z, 250, 0.5, 1, 0.5, 1);
			if (!world.func_201672_e().field_72995_K)
				world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation(("ancient_realms3:cloda_folk_happy"))), SoundCategory.NEUTRAL, (float) (1), (float) 1);
			else
				world.func_201672_e().func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("ancient_realms3:cloda_folk_happy"))),
						SoundCategory.NEUTRAL, (float) (1), (float) 1, false);
			// Takes one heart crystal by item match from anywhere in the inventory.
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(HeartCrystalItem.block, (int) (1));
				((PlayerEntity) entity).field_71071_by.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1));
			}
			// The sixth structure is pasted one block north, with no change in x; e.g. a click at
			// (10, 64, 20) pastes at (10, 64, 19).
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_quest_villager_6"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x - 0), (int) (y - 0), (int) (z - 1)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:aerium_quest_a_6"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == SkyWizardBlock.block.func_176223_P().func_177230_c() && new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos((int) x, (int) y, (int) z), "questprogress") == 6
				&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == new ItemStack(AncientPaperItem.block,
						(int) (1)).func_77973_b()) {
			{
				// Stage 6, on the wizard block with ancient paper in hand, also writes 7, the same
				// value the SkyKing branch writes. It then pastes the large set of structures
				// below.
				if (!world.func_201672_e().field_72995_K) {
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("questprogress", (7));
					world.func_201672_e().func_184138_a(_bp, _bs, _bs, 3);
				}
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("What was that?"), (false));
			// Emits 250 particles spread 8 blocks on each axis at speed 0.1, a far wider spread
			// than any other stage.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a((IParticleData) ParticleTypes.field_197594_E, x, y, z, 250, 8, 8, 8, 0.1);
			// Cave ambience at volume 1.5 and pitch 0.1 on both sides.
			if (!world.func_201672_e().field_72995_K)
				world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("ambient.cave"))), SoundCategory.NEUTRAL, (float) (1.5), (float) 0.1);
			else
				world.func_201672_e().func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("ambient.cave"))), SoundCategory.NEUTRAL,
						(float) (1.5), (float) 0.1, false);
			// Takes one ancient paper by item match from anywhere in the inventory.
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(AncientPaperItem.block, (int) (1));
				((PlayerEntity) entity).field_71071_by.func_195408_a(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1));
			}
			// The eight maincannonship parts form a 2 by 2 by 2 grid. The row at z-3 sits at x+23
			// and x+55, and the row at z+29 sits at x+3 and x+23. Parts 1 to 4 are at y+23 and
			// parts 5 to 8 at y+55, 32 blocks higher. They are pasted in the order 1, 2, 4, 3, 5,
			// 6, 8, 7; e.g. a click at (0, 64, 0) puts part 1 at (23, 87, -3) and part 7 at (3,
			// 119, 29).
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_maincannonship_1"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x + 23), (int) (y + 23), (int) (z - 3)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
			// Part 2 sits 32 blocks east of part 1, in the same row and layer.
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_maincannonship_2"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x + 55), (int) (y + 23), (int) (z - 3)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
			// Part 4 sits 32 blocks south of part 1, and part 3 follows 20 blocks west of it.
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_maincannonship_4"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x + 23), (int) (y + 23), (int) (z + 29)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_maincannonship_3"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x + 3), (int) (y + 23), (int) (z + 29)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
			// Parts 5 to 8 repeat the lower layer's x and z offsets 32 blocks higher, at y+55.
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_maincannonship_5"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x + 23), (int) (y + 55), (int) (z - 3)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_maincannonship_6"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x + 55), (int) (y + 55), (int) (z - 3)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_maincannonship_8"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x + 23), (int) (y + 55), (int) (z + 29)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_maincannonship_7"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x + 3), (int) (y + 55), (int) (z + 29)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
			// Eight copies of aerium_cannonship follow, all 23 blocks above the clicked block.
			// Their x and z offsets are (-120, -123), (0, -123), (0, 149), (93, 0), (-123, 0),
			// (137, -149), (93, 140) and (-123, 135). Each copy looks the template up by name and
			// skips itself if the template is missing.
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_cannonship"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x - 120), (int) (y + 23), (int) (z - 123)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
			// Second copy, directly north of the block at z-123.
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_cannonship"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x - 0), (int) (y + 23), (int) (z - 123)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
			// Third copy, directly south at z+149.
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_cannonship"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 23), (int) (z + 149)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
			// Fourth copy, directly east at x+93.
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_cannonship"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x + 93), (int) (y + 23), (int) (z + 0)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
			// Fifth copy, directly west at x-123.
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_cannonship"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x - 123), (int) (y + 23), (int) (z + 0)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
			// Sixth copy, far to the north-east at x+137, z-149.
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_cannonship"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x + 137), (int) (y + 23), (int) (z - 149)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
			// Seventh copy, to the south-east at x+93, z+140.
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_cannonship"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x + 93), (int) (y + 23), (int) (z + 140)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
			// Eighth copy, to the south-west at x-123, z+135.
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_cannonship"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) (x - 123), (int) (y + 23), (int) (z + 135)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
			// Grants the quest advancement for this final branch, once all templates have been
			// pasted.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:aerium_quest_a_8"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		} else {
			// Fallback for any other block, stage or held item, including a block with no tile
			// entity (stage -1). It plays only the ambient sound, and the block's data, the items
			// and the world stay unchanged.
			if (!world.func_201672_e().field_72995_K)
				world.func_184133_a((PlayerEntity) null, new BlockPos((int) x, (int) y, (int) z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation(("ancient_realms3:cloda_folk_ambient"))), SoundCategory.NEUTRAL, (float) (1), (float) 1);
			else
				world.func_201672_e().func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("ancient_realms3:cloda_folk_ambient"))),
						SoundCategory.NEUTRAL, (float) (1), (float) 1, false);
			// Grants the first quest advancement on any unmatched interaction, so it does not
			// depend on holding a quest item. Later calls find it already finished and award
			// nothing more.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ancient_realms3:aerium_quest_a_1"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
	}
}
