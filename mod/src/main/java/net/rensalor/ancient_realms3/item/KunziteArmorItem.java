/*
 * Defines a set of four armor pieces (head, chest, legs and feet) that share one anonymous armor
 * material, and exposes each piece through a static field that Forge fills by object-holder
 * injection. initElements builds the material once, then adds one supplier per piece to the shared
 * elements.items list, so each ArmorItem is only constructed when that supplier is invoked. Every
 * piece chooses its texture layer from the slot it is asked about. Only the chestplate has
 * per-tick behaviour: it hands the wearer to KunziteArmorBodyTickEventProcedure through a
 * name-keyed map.
 */
package net.rensalor.ancient_realms3.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientArmorsItemGroup;
import net.rensalor.ancient_realms3.procedures.KunziteArmorBodyTickEventProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class KunziteArmorItem extends AncientRealms3ModElements.ModElement {
    /**
     * The field is declared final and null, and Forge sets the registered item into it
     * reflectively, so reading it before registry injection still gives null.
     */
    @ObjectHolder("ancient_realms3:kunzite_armor_helmet")
	public static final Item helmet = null;
    @ObjectHolder("ancient_realms3:kunzite_armor_chestplate")
	public static final Item body = null;
    @ObjectHolder("ancient_realms3:kunzite_armor_leggings")
	public static final Item legs = null;
    @ObjectHolder("ancient_realms3:kunzite_armor_boots")
	public static final Item boots = null;

	public KunziteArmorItem(AncientRealms3ModElements instance) {
		super(instance, 841);
	}

	@Override
	public void initElements() {
		// All four suppliers below capture this one instance, so the pieces share every stat it
		// returns.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index picks a base value that is then multiplied by 22. For example,
				// index 1 gives 15 * 22 = 330. An index outside 0–3 would throw
				// ArrayIndexOutOfBoundsException.
				return (new int[]{13, 15, 16, 11})[slot.func_188454_b()] * 22;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// This uses the same index lookup without scaling, so index 1 yields 18 and index
				// 3 yields 12.
				return (new int[]{10, 18, 16, 12})[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 50;
			}

			public SoundEvent func_200899_b() {
				// The sound is looked up in Forge's sound registry on every call. The location has
				// no namespace, so it resolves under minecraft.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron"));
			}
			public Ingredient func_200898_c() {
				// The ingredient is built at call time from KunziteCrystalItem.block, so it picks
				// up whatever value that field holds at that moment.
				return Ingredient.func_193369_a(new ItemStack(KunziteCrystalItem.block, 1));
			}
			// This method exists only on the client, so server-side code must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "kunzite_armor";
			}

			public float func_200901_e() {
				return 4.2F;
			}
			public float func_230304_f_() {
				return 0F;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab).func_234689_a_()) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The slot argument decides the layer, not the piece's own slot: LEGS selects
				// layer 2 and any other slot selects layer 1.
				return "ancient_realms3:textures/models/armor/kunzite__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("kunzite_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab).func_234689_a_()) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ancient_realms3:textures/models/armor/kunzite__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					KunziteArmorBodyTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("kunzite_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab).func_234689_a_()) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// This is the same rule as the other pieces; because the leggings are normally
				// asked about with LEGS, they usually resolve to the layer 2 texture.
				return "ancient_realms3:textures/models/armor/kunzite__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("kunzite_armor_leggings"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab).func_234689_a_()) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ancient_realms3:textures/models/armor/kunzite__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("kunzite_armor_boots"));
	}
}
