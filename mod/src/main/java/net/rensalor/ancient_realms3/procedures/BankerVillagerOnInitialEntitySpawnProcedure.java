/*
 * Sets up six trades when the entity first spawns and tries to show them in an open container. A
 * random payment and a fixed cost of 64 are stored for each trade in the entity's persistent data.
 * Twelve blocks then run, but only if the entity is a player whose open container supplies a slot
 * map. Each block fills one slot: keys 3 to 8 get the cost coins and keys 9 to 14 get the payment
 * coins. Every stack is sized from the stored value, and the container is synced after each write.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.item.CopperCoinItem;
import net.rensalor.ancient_realms3.item.DiamondCoinItem;
import net.rensalor.ancient_realms3.item.EmeraldCoinItem;
import net.rensalor.ancient_realms3.item.GoldCoinItem;
import net.rensalor.ancient_realms3.item.IronCoinItem;
import net.rensalor.ancient_realms3.item.ObisidanCoinItem;
import net.rensalor.ancient_realms3.item.OxidizedCopperCoinItem;

public class BankerVillagerOnInitialEntitySpawnProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure BankerVillagerOnInitialEntitySpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Math.random() is in [0, 1), so ceil(6 + r*14) lies in 6..20; for example, r = 0.5 gives
		// 13. By the same rule trade2 ranges over 5..17, trade3 over 4..12, trade4 over 3..9,
		// trade5 over 2..6 and trade6 over 1..2, so higher-numbered trades pay less.
		entity.getPersistentData().func_74780_a("trade1payment", Math.ceil(6 + Math.random() * 14));
		entity.getPersistentData().func_74780_a("trade2payment", Math.ceil(5 + Math.random() * 12));
		entity.getPersistentData().func_74780_a("trade3payment", Math.ceil(4 + Math.random() * 8));
		entity.getPersistentData().func_74780_a("trade4payment", Math.ceil(3 + Math.random() * 6));
		entity.getPersistentData().func_74780_a("trade5payment", Math.ceil(2 + Math.random() * 4));
		entity.getPersistentData().func_74780_a("trade6payment", Math.ceil(1 + Math.random() * 1));
		// Every cost is fixed at 64. The slot blocks below read these stored values back instead
		// of using the literal.
		entity.getPersistentData().func_74780_a("trade1cost", (64));
		entity.getPersistentData().func_74780_a("trade2cost", (64));
		entity.getPersistentData().func_74780_a("trade3cost", (64));
		entity.getPersistentData().func_74780_a("trade4cost", (64));
		entity.getPersistentData().func_74780_a("trade5cost", (64));
		entity.getPersistentData().func_74780_a("trade6cost", (64));
		// The slot writes run only when the spawned entity is itself a PlayerEntity. For any other
		// entity all twelve blocks are skipped, and only the persistent data above is set.
		if (entity instanceof PlayerEntity) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			// The open container must implement Supplier and supply a Map keyed by Integer slot
			// index. Each block assumes a Slot is stored under its key, which is 3 here.
			if (_current instanceof Supplier) {
				Object invobj = ((Supplier) _current).get();
				if (invobj instanceof Map) {
					// Cost stacks fill keys 3 to 8 in this order: OxidizedCopperCoinItem,
					// CopperCoinItem, IronCoinItem, GoldCoinItem, DiamondCoinItem,
					// EmeraldCoinItem.
					ItemStack _setstack = new ItemStack(OxidizedCopperCoinItem.block);
					// The stored double is truncated to an int stack size, so 64.0 becomes 64.
					_setstack.func_190920_e((int) entity.getPersistentData().func_74769_h("trade1cost"));
					((Slot) ((Map) invobj).get(3)).func_75215_d(_setstack);
					// Pushes this slot change to the container's listeners before the next block
					// repeats the whole lookup.
					_current.func_75142_b();
				}
			}
		}
		if (entity instanceof PlayerEntity) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			if (_current instanceof Supplier) {
				Object invobj = ((Supplier) _current).get();
				if (invobj instanceof Map) {
					ItemStack _setstack = new ItemStack(CopperCoinItem.block);
					_setstack.func_190920_e((int) entity.getPersistentData().func_74769_h("trade2cost"));
					((Slot) ((Map) invobj).get(4)).func_75215_d(_setstack);
					_current.func_75142_b();
				}
			}
		}
		if (entity instanceof PlayerEntity) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			if (_current instanceof Supplier) {
				Object invobj = ((Supplier) _current).get();
				if (invobj instanceof Map) {
					ItemStack _setstack = new ItemStack(IronCoinItem.block);
					_setstack.func_190920_e((int) entity.getPersistentData().func_74769_h("trade3cost"));
					((Slot) ((Map) invobj).get(5)).func_75215_d(_setstack);
					_current.func_75142_b();
				}
			}
		}
		if (entity instanceof PlayerEntity) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			if (_current instanceof Supplier) {
				Object invobj = ((Supplier) _current).get();
				if (invobj instanceof Map) {
					ItemStack _setstack = new ItemStack(GoldCoinItem.block);
					_setstack.func_190920_e((int) entity.getPersistentData().func_74769_h("trade4cost"));
					((Slot) ((Map) invobj).get(6)).func_75215_d(_setstack);
					_current.func_75142_b();
				}
			}
		}
		if (entity instanceof PlayerEntity) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			if (_current instanceof Supplier) {
				Object invobj = ((Supplier) _current).get();
				if (invobj instanceof Map) {
					ItemStack _setstack = new ItemStack(DiamondCoinItem.block);
					_setstack.func_190920_e((int) entity.getPersistentData().func_74769_h("trade5cost"));
					((Slot) ((Map) invobj).get(7)).func_75215_d(_setstack);
					_current.func_75142_b();
				}
			}
		}
		if (entity instanceof PlayerEntity) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			if (_current instanceof Supplier) {
				Object invobj = ((Supplier) _current).get();
				if (invobj instanceof Map) {
					ItemStack _setstack = new ItemStack(EmeraldCoinItem.block);
					_setstack.func_190920_e((int) entity.getPersistentData().func_74769_h("trade6cost"));
					((Slot) ((Map) invobj).get(8)).func_75215_d(_setstack);
					_current.func_75142_b();
				}
			}
		}
		if (entity instanceof PlayerEntity) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			if (_current instanceof Supplier) {
				Object invobj = ((Supplier) _current).get();
				if (invobj instanceof Map) {
					// Payment stacks start at key 9. Each trade pays in the coin that comes one
					// step after its cost coin in the cost order, so trade6 pays in
					// ObisidanCoinItem, which no trade uses as a cost.
					ItemStack _setstack = new ItemStack(CopperCoinItem.block);
					_setstack.func_190920_e((int) entity.getPersistentData().func_74769_h("trade1payment"));
					((Slot) ((Map) invobj).get(9)).func_75215_d(_setstack);
					_current.func_75142_b();
				}
			}
		}
		if (entity instanceof PlayerEntity) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			if (_current instanceof Supplier) {
				Object invobj = ((Supplier) _current).get();
				if (invobj instanceof Map) {
					ItemStack _setstack = new ItemStack(IronCoinItem.block);
					_setstack.func_190920_e((int) entity.getPersistentData().func_74769_h("trade2payment"));
					((Slot) ((Map) invobj).get(10)).func_75215_d(_setstack);
					_current.func_75142_b();
				}
			}
		}
		if (entity instanceof PlayerEntity) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			if (_current instanceof Supplier) {
				Object invobj = ((Supplier) _current).get();
				if (invobj instanceof Map) {
					ItemStack _setstack = new ItemStack(GoldCoinItem.block);
					_setstack.func_190920_e((int) entity.getPersistentData().func_74769_h("trade3payment"));
					((Slot) ((Map) invobj).get(11)).func_75215_d(_setstack);
					_current.func_75142_b();
				}
			}
		}
		if (entity instanceof PlayerEntity) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			if (_current instanceof Supplier) {
				Object invobj = ((Supplier) _current).get();
				if (invobj instanceof Map) {
					ItemStack _setstack = new ItemStack(DiamondCoinItem.block);
					_setstack.func_190920_e((int) entity.getPersistentData().func_74769_h("trade4payment"));
					((Slot) ((Map) invobj).get(12)).func_75215_d(_setstack);
					_current.func_75142_b();
				}
			}
		}
		if (entity instanceof PlayerEntity) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			if (_current instanceof Supplier) {
				Object invobj = ((Supplier) _current).get();
				if (invobj instanceof Map) {
					ItemStack _setstack = new ItemStack(EmeraldCoinItem.block);
					_setstack.func_190920_e((int) entity.getPersistentData().func_74769_h("trade5payment"));
					((Slot) ((Map) invobj).get(13)).func_75215_d(_setstack);
					_current.func_75142_b();
				}
			}
		}
		if (entity instanceof PlayerEntity) {
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			if (_current instanceof Supplier) {
				Object invobj = ((Supplier) _current).get();
				if (invobj instanceof Map) {
					ItemStack _setstack = new ItemStack(ObisidanCoinItem.block);
					// The last slot, key 14, receives 1 or 2 coins taken from trade6payment.
					_setstack.func_190920_e((int) entity.getPersistentData().func_74769_h("trade6payment"));
					((Slot) ((Map) invobj).get(14)).func_75215_d(_setstack);
					_current.func_75142_b();
				}
			}
		}
	}
}
