/*
 * Defines a four-piece armour set that shares one anonymous IArmorMaterial built inside
 * initElements. Each piece is an ArmorItem subclass for one EquipmentSlotType that overrides
 * getArmorTexture. Each piece is added as its own supplier with its own registry name, and Forge
 * injects the registered pieces into the four static fields by those names. All four suppliers
 * capture the same armormaterial instance, so a change to one of its constants changes every
 * piece.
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
	 * Each holder name is the namespace plus the registry name given in initElements, for example
	 * raziumarmor_helmet. If the two fall out of step, the field stays null.
	 */
	@ObjectHolder("ancient_realms3:raziumarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("ancient_realms3:raziumarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("ancient_realms3:raziumarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("ancient_realms3:raziumarmor_boots")
	public static final Item boots = null;

	public RaziumArmorItem(AncientRealms3ModElements instance) {
		super(instance, 372);
	}

	@Override
	public void initElements() {
		// The material is created once per initElements call and then captured by all four
		// lambdas, not rebuilt for each piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexed by the int from slot.func_188454_b() and multiplied by 150: index 0
				// gives 13*150 = 1950, 1 gives 2250, 2 gives 2400 and 3 gives 1650. An index
				// outside 0..3 throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 150;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing without scaling: index 1 gives 60 and index 3 gives 20. A fresh
				// array is allocated on each call.
				return new int[]{20, 60, 50, 20}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 90;
			}

			public SoundEvent func_200899_b() {
				// The sound is looked up in the Forge sound registry on every call, not cached.
				return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// @OnlyIn(Dist.CLIENT) keeps this method only in the client distribution, so code that
			// runs on a dedicated server cannot call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "raziumarmor";
			}

			public float func_200901_e() {
				return 0.0F;
			}
		};
		// The texture path depends only on the slot argument: LEGS selects layer_2 and every other
		// slot selects layer_1. Each piece repeats this body, so all four copies must be kept in
		// step.
		elements.items.add(() -> (Item)new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ancient_realms3:textures/models/armor/razium__layer_" + ((slot == EquipmentSlotType.LEGS) ? "2" : "1") + ".png";
			}
		}.setRegistryName("raziumarmor_helmet"));
		elements.items.add(() -> (Item)new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ancient_realms3:textures/models/armor/razium__layer_" + ((slot == EquipmentSlotType.LEGS) ? "2" : "1") + ".png";
			}
		}.setRegistryName("raziumarmor_chestplate"));
		// The leggings are the piece whose own slot resolves the texture to layer_2.
		elements.items.add(() -> (Item)new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ancient_realms3:textures/models/armor/razium__layer_" + ((slot == EquipmentSlotType.LEGS) ? "2" : "1") + ".png";
			}
		}.setRegistryName("raziumarmor_leggings"));
		elements.items.add(() -> (Item)new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ancient_realms3:textures/models/armor/razium__layer_" + ((slot == EquipmentSlotType.LEGS) ? "2" : "1") + ".png";
			}
		}.setRegistryName("raziumarmor_boots"));
	}
}
