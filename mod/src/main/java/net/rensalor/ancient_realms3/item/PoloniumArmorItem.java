/*
 * Builds one armor material and queues four ArmorItem suppliers (head, chest, legs, feet) that all
 * share it. The pieces are created only when their suppliers run. After registration,
 * @ObjectHolder fills the helmet, body, legs and boots fields by ids matching each setRegistryName
 * path. The texture chosen for each piece depends on the slot alone: legs use
 * poloniumarmor__layer_2 and every other slot uses layer_1.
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
public class PoloniumArmorItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until Forge injects the registered item with this id.
	 */
	@ObjectHolder("ancient_realms3:polonium_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("ancient_realms3:polonium_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("ancient_realms3:polonium_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("ancient_realms3:polonium_armor_boots")
	public static final Item boots = null;
	public PoloniumArmorItem(AncientRealms3ModElements instance) {
		super(instance, 831);
	}

	@Override
	public void initElements() {
		// A single instance is captured by all four suppliers, so its values apply to every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Uses the same base table as the other armor files, scaled by 25. Index 2 gives
				// 16 * 25 = 400. An index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses an unscaled table, so index 1 gives 10 and indices 0 and 3 both give 4.
				return new int[]{4, 10, 9, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 10;
			}

			public SoundEvent func_200899_b() {
				// Resolved by name through the Forge sound registry on every call.
				return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_chain"));
			}

			public Ingredient func_200898_c() {
				// PoloniumIngotItem.block is read at call time, so the ingredient wraps whatever
				// that holder contains when the method is invoked.
				return Ingredient.func_193369_a(new ItemStack(PoloniumIngotItem.block));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "polonium_armor";
			}

			public float func_200901_e() {
				// 0.2f is the smallest value of this method in the three armor files, against 4f
				// and 1.6f in the others.
				return 0.2f;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// Each lambda builds a fresh anonymous ArmorItem when invoked; only the slot constant and
		// registry name differ between the four.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// A LEGS slot gives poloniumarmor__layer_2.png and every other slot gives
				// poloniumarmor__layer_1.png.
				return "ancient_realms3:textures/models/armor/poloniumarmor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("polonium_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ancient_realms3:textures/models/armor/poloniumarmor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("polonium_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ancient_realms3:textures/models/armor/poloniumarmor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("polonium_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ancient_realms3:textures/models/armor/poloniumarmor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("polonium_armor_boots"));
	}
}
