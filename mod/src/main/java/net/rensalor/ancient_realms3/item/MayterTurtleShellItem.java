/*
 * Defines an armor material with a small durability-table multiplier and registers only a helmet
 * from it. The helmet's armor-tick hook hands the wearing player to
 * MayterTurtleShellHelmetTickEventProcedure. The helmet supplier is added to elements.items and
 * built lazily; after registration, @ObjectHolder fills helmet by its id. The body, legs and boots
 * holders are declared with ids, but this file adds no supplier for them.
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
import net.rensalor.ancient_realms3.procedures.MayterTurtleShellHelmetTickEventProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class MayterTurtleShellItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:mayter_turtle_shell_helmet")
	public static final Item helmet = null;
	@ObjectHolder("ancient_realms3:mayter_turtle_shell_chestplate")
	public static final Item body = null;
	@ObjectHolder("ancient_realms3:mayter_turtle_shell_leggings")
	public static final Item legs = null;
	@ObjectHolder("ancient_realms3:mayter_turtle_shell_boots")
	public static final Item boots = null;
	public MayterTurtleShellItem(AncientRealms3ModElements instance) {
		super(instance, 842);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Shares the base table used by the other armor files but scales it by 14, so
				// index 0 gives 13 * 14 = 182.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 14;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the table directly with no multiplier, so index 2 gives 19.
				return new int[]{9, 13, 19, 12}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 11;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_turtle"));
			}

			public Ingredient func_200898_c() {
				// Returns the Ingredient.field_193370_a constant rather than an ingredient built
				// from a mod item.
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "mayter_turtle_shell";
			}

			public float func_200901_e() {
				return 1.6f;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(AncientArmorsItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only a LEGS slot maps to mayter_turtle__layer_2.png; HEAD and every other slot
				// map to layer 1.
				return "ancient_realms3:textures/models/armor/mayter_turtle__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				super.onArmorTick(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// The procedure takes its inputs through a fresh string-keyed map built on
					// every tick; only the player is put in, under the key "entity".
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					MayterTurtleShellHelmetTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("mayter_turtle_shell_helmet"));
	}
}
