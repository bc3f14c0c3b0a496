/*
 * Gathers the mage entity, its coordinates and the world, picks the nearest player, then advances
 * a stage counter held in the mage's persistent data. Each call moves the quest forward by at most
 * one step. It either answers with a message, or, when the player holds the wanted item, takes one
 * of it, gives a reward, stores the next stage and plays particles and a sound. Stage 0 leads to 1
 * and stage 1 leads to 2; any other value gets the closing message.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Comparator;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.item.DarkPearlItem;
import net.rensalor.ancient_realms3.item.SugarPearlItem;
import net.rensalor.ancient_realms3.item.SugarVoidPearlItem;
import net.rensalor.ancient_realms3.item.UnstableVoidPearlItem;

/**
 * The dark mage's quest chain, kept in the mage's own data ("queststage"): the nearest player
 * within 5 blocks is asked for a dark pearl, then for a sugar pearl; handing each over (held in
 * the main hand) gives an unstable void pearl and then a sugar void pearl.
 */
@AncientRealms3ModElements.ModElement.Tag
public class DarkMageQuestsProcedure extends AncientRealms3ModElements.ModElement {
	public DarkMageQuestsProcedure(AncientRealms3ModElements instance) {
		super(instance, 3937);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Like the checks below, a present key mapped to null returns without a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure DarkMageQuests!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure DarkMageQuests!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure DarkMageQuests!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure DarkMageQuests!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure DarkMageQuests!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The search box reaches 5 blocks each way from the mage. Candidates are ranked by
		// func_70092_e against (x, y, z) and the smallest wins; when the box holds no player the
		// result is null.
		Entity player = (Entity) world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 5, y - 5, z - 5, x + 5, y + 5, z + 5), null).stream()
				.min(Comparator.comparingDouble((Entity _p) -> _p.func_70092_e(x, y, z))).orElse(null);
		// A null result fails the instanceof test, so an empty area ends the call; so does
		// func_201670_d returning true.
		if (!(player instanceof PlayerEntity) || world.func_201670_d())
			return;
		PlayerEntity quester = (PlayerEntity) player;
		// The stage is read as a double and compared exactly, so a stored 0.5 would match neither
		// pearl and would take the closing branch.
		double stage = entity.getPersistentData().func_74769_h("queststage");
		Item wanted = stage == 0 ? DarkPearlItem.block : stage == 1 ? SugarPearlItem.block : null;
		if (wanted == null) {
			quester.func_146105_b(new StringTextComponent("Dark Mage: You have done all I asked."), false);
			return;
		}
		// Only the stack from func_184614_ca is checked, comparing items by identity, so the
		// stack's count plays no part.
		if (quester.func_184614_ca().func_77973_b() != wanted) {
			quester.func_146105_b(new StringTextComponent(stage == 0 ? "Dark Mage: Bring me a dark pearl." : "Dark Mage: Now bring me a sugar pearl."), false);
			return;
		}
		ItemStack _stktoremove = new ItemStack(wanted);
		// The predicate matches by item alone and removes a count of 1, so the item taken need not
		// come from the exact stack that was checked.
		quester.field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, quester.field_71069_bz.func_234641_j_());
		// At stage 0 a dark pearl yields an UnstableVoidPearlItem and the stage becomes 1. At
		// stage 1 a sugar pearl yields a SugarVoidPearlItem and the stage becomes 2, after which
		// every call gets the closing message.
		ItemStack reward = new ItemStack(stage == 0 ? UnstableVoidPearlItem.block : SugarVoidPearlItem.block);
		ItemHandlerHelper.giveItemToPlayer(quester, reward);
		entity.getPersistentData().func_74780_a("queststage", stage + 1);
		quester.func_146105_b(new StringTextComponent("Dark Mage: finally......"), false);
		// Particles appear only on a ServerWorld; the quest sound is looked up by name in the
		// Forge sound registry on each call.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197632_y, x, y + 1, z, 40, 0.5, 1, 0.5, 0.1);
		((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:quest")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
	}
}
