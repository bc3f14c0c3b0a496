/*
 * Builds one armor material from inline per-slot tables and constants, then queues four ArmorItem
 * suppliers (head, chest, legs, feet) that all share it. The suppliers go into elements.items, so
 * no item is built until a supplier is invoked. After registration, Forge's @ObjectHolder fills
 * the four static fields by the ids given, and those ids match the registry names set on each
 * item. Each piece picks its worn texture by slot: the legs slot gets mo__layer_2 and every other
 * slot gets mo__layer_1.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientArmorsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class MahonyObsidianArmorItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Declared null and final; Forge injects the registered item here, so this field holds null
	 * until registration has run.
	 */
	@ObjectHolder("ancient_realms3:mahony_obsidian_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("ancient_realms3:mahony_obsidian_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("ancient_realms3:mahony_obsidian_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("ancient_realms3:mahony_obsidian_armor_boots")
	public static final Item boots = null;
	public MahonyObsidianArmorItem(AncientRealms3ModElements instance) {
		super(instance, 844);
	}

	@Override
	public void initElements() {
		// All four suppliers capture this one material instance, so changing any value here
		// changes every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexes a four-entry table by the slot's func_188454_b value and scales the
				// entry by 88. Index 2 gives 16 * 88 = 1408. An index outside 0 to 3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 88;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same indexing as above with no multiplier, so index 1 gives 18.
				return new int[]{7, 18, 16, 10}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 28;
			}

			public SoundEvent func_200899_b() {
				// Looks the sound up by name in the Forge registry on every call instead of
				// caching it.
				return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron"));
			}

			public Ingredient func_200898_c() {
				// MahonyObsidianBarItem.block is read when this method runs, not when the material
				// is created, so the ingredient wraps whatever that holder holds at call time.
				return Ingredient.func_193369_a(new ItemStack(MahonyObsidianBarItem.block));
			}

			// Exists only in the client distribution, so server-side code must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "mahony_obsidian_armor";
			}

			public float func_200901_e() {
				return 4f;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// The lambda defers construction: the item and its texture override are created only when
		// the supplier is invoked.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// A LEGS slot yields mo__layer_2.png and any other slot yields mo__layer_1.png;
				// the same rule repeats for all four pieces.
				return "ancient_realms3:textures/models/armor/mo__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("mahony_obsidian_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ancient_realms3:textures/models/armor/mo__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("mahony_obsidian_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ancient_realms3:textures/models/armor/mo__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("mahony_obsidian_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ancient_realms3:textures/models/armor/mo__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("mahony_obsidian_armor_boots"));
	}
}
