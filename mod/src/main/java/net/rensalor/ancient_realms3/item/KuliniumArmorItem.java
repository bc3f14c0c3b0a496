/*
 * Registers four armour pieces, for the head, chest, legs and feet, that share one inline armour
 * material with the Kulinium gem as its ingredient. The material is built once in initElements and
 * captured by all four suppliers, so every piece reads the same per-slot tables and constants.
 * Each piece overrides getArmorTexture so that only the leggings slot draws from the second
 * texture layer and every other slot from the first.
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
public class KuliniumArmorItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Each of these four fields is filled by Forge with the item registered under its id and holds
	 * null before registration.
	 */
	@ObjectHolder("ancient_realms3:kulinium_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("ancient_realms3:kulinium_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("ancient_realms3:kulinium_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("ancient_realms3:kulinium_armor_boots")
	public static final Item boots = null;

	public KuliniumArmorItem(AncientRealms3ModElements instance) {
		super(instance, 836);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index picks one of four base numbers and scales it by 24: index 0
				// gives 13 * 24 = 312 and index 2 gives 16 * 24 = 384. An index outside 0 to 3
				// throws ArrayIndexOutOfBoundsException.
				return (new int[]{13, 15, 16, 11})[slot.func_188454_b()] * 24;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same slot index against an unscaled table, so index 1 yields 15 and
				// index 3 yields 8.
				return (new int[]{9, 15, 13, 8})[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 15;
			}

			public SoundEvent func_200899_b() {
				// The equip sound is looked up by id in Forge's sound registry on every call
				// rather than kept in a field.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(KuliniumGemItem.block));
			}

			// @OnlyIn(Dist.CLIENT) removes this method on the dedicated server, so server-side
			// code must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "kulinium_armor";
			}

			public float func_200901_e() {
				return 1.8f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings get layer 2 and every other slot layer 1; the same expression is
				// repeated in all four pieces, so a texture change must be made in each.
				return "ancient_realms3:textures/models/armor/karmor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("kulinium_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ancient_realms3:textures/models/armor/karmor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("kulinium_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ancient_realms3:textures/models/armor/karmor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("kulinium_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ancient_realms3:textures/models/armor/karmor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("kulinium_armor_boots"));
	}
}
