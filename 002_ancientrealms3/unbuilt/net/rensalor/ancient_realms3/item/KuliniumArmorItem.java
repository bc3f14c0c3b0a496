/*
 * Defines one armor material for the kulinium set and registers four armor items built on it, one
 * each for the head, chest, legs and feet slots. initElements creates the material once and adds
 * four suppliers to the shared elements.items list. Each supplier builds its ArmorItem only when
 * it is called, and all four capture the same material instance. Forge then fills the four static
 * fields by matching their ObjectHolder paths to the names passed to setRegistryName.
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
	 * Stays null until Forge injects the registered item; the holder path must equal the registry
	 * name set on the helmet below, or the field is never filled.
	 */
	@ObjectHolder("ancient_realms3:kuliniumarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("ancient_realms3:kuliniumarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("ancient_realms3:kuliniumarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("ancient_realms3:kuliniumarmor_boots")
	public static final Item boots = null;

	public KuliniumArmorItem(AncientRealms3ModElements instance) {
		super(instance, 373);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Looks up a value by the slot's index from func_188454_b and multiplies it by 32,
				// so index 1 gives 15 * 32 = 480. An index outside 0 to 3 would throw
				// ArrayIndexOutOfBoundsException, so only the four armor slots fit.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 32;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same index but no scaling, so index 1 yields 13.
				return new int[]{5, 13, 11, 5}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 15;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron"));
			}

			public Ingredient func_200898_c() {
				// Reads KuliniumGemItem.block each time it is called, so the result depends on
				// that holder having been injected first; the stack holds one item.
				return Ingredient.func_193369_a(new ItemStack(KuliniumGemItem.block, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "kuliniumarmor";
			}

			public float func_200901_e() {
				return 1;
			}
		};
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Chooses the texture by the slot being rendered, not by the item's own slot: LEGS
				// gives karmor__layer_2.png and every other slot gives karmor__layer_1.png. All
				// four items carry this same override.
				return "ancient_realms3:textures/models/armor/karmor__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("kuliniumarmor_helmet"));
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ancient_realms3:textures/models/armor/karmor__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("kuliniumarmor_chestplate"));
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ancient_realms3:textures/models/armor/karmor__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("kuliniumarmor_leggings"));
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ancient_realms3:textures/models/armor/karmor__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("kuliniumarmor_boots"));
	}
}
