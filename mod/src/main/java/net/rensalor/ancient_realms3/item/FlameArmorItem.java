/*
 * Defines one anonymous armor material and four armor pieces that share it. Each piece is added to
 * elements.items as a supplier, so its ArmorItem is built only when that supplier is invoked.
 * Forge fills the four static ObjectHolder fields from the item registry, matching the names
 * passed to setRegistryName, so each annotation string must keep matching its piece's registry
 * name. The pieces differ only in equipment slot and name, and their stats, sound, ingredient and
 * texture rule come from shared code.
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
public class FlameArmorItem extends AncientRealms3ModElements.ModElement {
	/**
	 * These fields are null until Forge populates the item registry, so any code reading them must
	 * run after that.
	 */
	@ObjectHolder("ancient_realms3:flame_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("ancient_realms3:flame_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("ancient_realms3:flame_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("ancient_realms3:flame_armor_boots")
	public static final Item boots = null;
	public FlameArmorItem(AncientRealms3ModElements instance) {
		super(instance, 840);
	}

	@Override
	public void initElements() {
		// A single instance serves all four pieces, so a value changed here changes every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// The slot index from func_188454_b picks one of four bases, which is then multiplied
			// by 22: index 0 gives 13 * 22 = 286 and index 3 gives 11 * 22 = 242. An index outside
			// 0..3 would throw ArrayIndexOutOfBoundsException.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 22;
			}

			// The indexing is the same as above but without scaling, so index 1 yields 18.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{7, 18, 16, 10}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 28;
			}

			// The sound is looked up in Forge's SOUND_EVENTS registry on every call, and because
			// the ResourceLocation has no namespace it resolves under minecraft.
			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron"));
			}

			// FlameIngotItem.block is read each time this is called, not when the material is
			// built, so it sees the value the registry filled in.
			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(FlameIngotItem.block));
			}

			// Marked client-only, so this method exists only in the client distribution.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "flame_armor";
			}

			public float func_200901_e() {
				return 3.8f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// LEGS selects layer 2 and any other slot selects layer 1; called with CHEST, this
				// returns ancient_realms3:textures/models/armor/flame__layer_1.png.
				return "ancient_realms3:textures/models/armor/flame__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("flame_armor_helmet"));
		// This is the same texture override as the helmet's, repeated for each piece, so all four
		// must be edited together.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ancient_realms3:textures/models/armor/flame__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("flame_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ancient_realms3:textures/models/armor/flame__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("flame_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ancient_realms3:textures/models/armor/flame__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("flame_armor_boots"));
	}
}
