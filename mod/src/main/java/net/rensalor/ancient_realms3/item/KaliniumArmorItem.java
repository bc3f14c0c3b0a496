/*
 * Builds one kalinium armor material and registers four armor items from it, one each for HEAD,
 * CHEST, LEGS and FEET. All four sit in the armors tab and share that single material instance.
 * Each piece resolves its texture from the same kaliniumarmor layer pair, choosing layer 2 for
 * LEGS and layer 1 otherwise. The four holder fields pick up the registered items by the names set
 * on each.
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
public class KaliniumArmorItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:kalinium_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("ancient_realms3:kalinium_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("ancient_realms3:kalinium_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("ancient_realms3:kalinium_armor_boots")
	public static final Item boots = null;
	public KaliniumArmorItem(AncientRealms3ModElements instance) {
		super(instance, 376);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Each slot index selects a base value and multiplies it by 44: index 0 gives
				// 13*44 = 572, index 1 gives 660, index 2 gives 704 and index 3 gives 484. Any
				// index outside 0 to 3 throws.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 44;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Values come straight from the array: index 0 yields 7, index 1 yields 17, index
				// 2 yields 15 and index 3 yields 9.
				return new int[]{7, 17, 15, 9}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 24;
			}

			public SoundEvent func_200899_b() {
				// The sound is fetched from Forge's sound-event registry by name on each call.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron"));
			}

			public Ingredient func_200898_c() {
				// KaliniumIngotItem.block is read when this method runs, and one stack of it is
				// wrapped.
				return Ingredient.func_193369_a(new ItemStack(KaliniumIngotItem.block, 1));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "kalinium_armor";
			}

			public float func_200901_e() {
				return 2f;
			}
		};
		// All four pieces share this material object, so a change to any of its values affects
		// every piece at once.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the slot argument decides the layer: LEGS gives
				// kaliniumarmor___layer_2.png, every other slot gives layer_1.
				return "ancient_realms3:textures/models/armor/kaliniumarmor___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("kalinium_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ancient_realms3:textures/models/armor/kaliniumarmor___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("kalinium_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ancient_realms3:textures/models/armor/kaliniumarmor___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("kalinium_armor_leggings"));
		// Each registry name must match its holder path above, or that holder field is never
		// filled.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ancient_realms3:textures/models/armor/kaliniumarmor___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("kalinium_armor_boots"));
	}
}
