/*
 * Defines one armor material and registers helmet, chestplate, leggings and boots items that all
 * share it. initElements builds the material once and captures it in four suppliers, so every
 * piece gets the same durability table, defence table, toughness and repair ingredient. Forge then
 * injects each registered piece into its matching holder field, and each piece resolves its own
 * model texture by the slot being drawn.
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
public class RaziumArmorItem extends AncientRealms3ModElements.ModElement {
	/**
	 * The four fields are filled by Forge after registration, one per armor id, and read null
	 * before then.
	 */
	@ObjectHolder("ancient_realms3:razium_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("ancient_realms3:razium_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("ancient_realms3:razium_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("ancient_realms3:razium_armor_boots")
	public static final Item boots = null;
	public RaziumArmorItem(AncientRealms3ModElements instance) {
		super(instance, 835);
	}

	@Override
	public void initElements() {
		// Created once per initElements call and captured by all four suppliers, so every piece
		// refers to this single material.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Slot indexes run boots 0, leggings 1, chestplate 2, helmet 3, so durability
				// comes out as boots 13 × 60 = 780, leggings 900, chestplate 960 and helmet 660.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 60;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Defence per piece by the same slot index: boots 20, leggings 26, chestplate 28,
				// helmet 22.
				return new int[]{20, 26, 28, 22}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 50;
			}

			@Override
			public SoundEvent func_200899_b() {
				// Looks up the equip sound through the Forge sound registry by resource location
				// rather than by a direct reference to the sound.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond"));
			}

			@Override
			public Ingredient func_200898_c() {
				// Razium ingots repair these pieces; the ingot's holder field is read only when
				// this method is called, after registration has filled it.
				return Ingredient.func_193369_a(new ItemStack(RaziumIngotItem.block));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				// The material name only runs on the client, where armor rendering needs it.
				return "razium_armor";
			}

			@Override
			public float func_200901_e() {
				// Toughness is 5.2 and knockback resistance is 0.2 for each piece, since both come
				// from the shared material.
				return 5.2f;
			}

			@Override
			public float func_230304_f_() {
				return 0.2f;
			}
		};
		// Each piece is an anonymous ArmorItem so it can override the texture path; the four
		// differ only in slot and registry name.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Rendering the legs slot uses layer 2 and every other slot uses layer 1, so only
				// the leggings draw from the second texture sheet.
				return "ancient_realms3:textures/models/armor/razium__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("razium_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ancient_realms3:textures/models/armor/razium__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("razium_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ancient_realms3:textures/models/armor/razium__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("razium_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ancient_realms3:textures/models/armor/razium__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("razium_armor_boots"));
	}
}
