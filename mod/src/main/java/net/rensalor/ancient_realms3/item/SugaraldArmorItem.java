/*
 * Registers four armor pieces, for head, chest, legs and feet, that share one IArmorMaterial built
 * in initElements. Per-slot values come from four-entry arrays indexed by the slot's func_188454_b
 * result. Each piece overrides getArmorTexture with the same rule, which picks between two texture
 * layers. The registered items are read back through four static fields that Forge fills after
 * registration.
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
public class SugaraldArmorItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Each of these four fields stays null until Forge injects the item registered under its id.
	 * The ids match the names passed to setRegistryName below.
	 */
	@ObjectHolder("ancient_realms3:sugarald_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("ancient_realms3:sugarald_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("ancient_realms3:sugarald_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("ancient_realms3:sugarald_armor_boots")
	public static final Item boots = null;

	public SugaraldArmorItem(AncientRealms3ModElements instance) {
		super(instance, 832);
	}

	@Override
	public void initElements() {
		// This material is created once and captured by all four suppliers, so every piece reports
		// identical material values.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The index must be 0 to 3, or the array access throws. The base value is
				// multiplied by 13, so index 0 gives 13*13=169, index 1 gives 195, index 2 gives
				// 208 and index 3 gives 143.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 13;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// This uses the same indexing as above but with no multiplier, so index 2 yields
				// 17 and index 0 yields 6.
				return new int[]{6, 16, 17, 6}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 30;
			}

			@Override
			public SoundEvent func_200899_b() {
				// The sound is looked up by name in Forge's sound registry each time this is
				// called; the result is not cached.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond"));
			}

			@Override
			public Ingredient func_200898_c() {
				// SugaraldGemItem.block is read at call time, so it picks up the injected item
				// rather than the null held before registration.
				return Ingredient.func_193369_a(new ItemStack(SugaraldGemItem.block, 1));
			}

			// This method exists only in the client distribution, so code running on a dedicated
			// server must not call it.
			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "sugarald_armor";
			}

			@Override
			public float func_200901_e() {
				return 1.5f;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		// Each supplier builds a new ArmorItem subclass only when invoked. The four suppliers
		// differ only in their slot and registry name.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The slot argument picks the file, not this item's own slot. LEGS gives
				// hardcandy__layer_2.png and any other slot gives hardcandy__layer_1.png, so a
				// call with HEAD returns layer 1.
				return "ancient_realms3:textures/models/armor/hardcandy__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("sugarald_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ancient_realms3:textures/models/armor/hardcandy__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("sugarald_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ancient_realms3:textures/models/armor/hardcandy__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("sugarald_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ancient_realms3:textures/models/armor/hardcandy__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("sugarald_armor_boots"));
	}
}
