/*
 * Builds a crown armor material and registers a single head-slot armor item from it; only the
 * helmet is added by this element. On every armor tick the helmet hands three of its wearer's
 * fields and the world to CrownWearingTickProcedure.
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
import net.rensalor.ancient_realms3.itemgroup.AncientItemsItemGroup;
import net.rensalor.ancient_realms3.procedures.CrownWearingTickProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class CrownItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:crown_helmet")
	public static final Item helmet = null;
	@ObjectHolder("ancient_realms3:crown_chestplate")
	public static final Item body = null;
	@ObjectHolder("ancient_realms3:crown_leggings")
	public static final Item legs = null;
	@ObjectHolder("ancient_realms3:crown_boots")
	public static final Item boots = null;
	public CrownItem(AncientRealms3ModElements instance) {
		super(instance, 328);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index picks one of four base values and doubles it: index 0 gives 13*2
				// = 26 and index 3 gives 11*2 = 22. An index outside 0 to 3 would throw
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 2;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Every slot gets 2, so the index matters only for staying within the four-entry
				// array.
				return new int[]{2, 2, 2, 2}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 3;
			}

			public SoundEvent func_200899_b() {
				// Looks the sound up by name in Forge's sound-event registry each time it is asked
				// for, then casts the result.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_chain"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "crown";
			}

			public float func_200901_e() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(AncientItemsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The layer depends on the slot argument: LEGS yields "crown__layer_2.png" and any
				// other slot yields "crown__layer_1.png".
				return "ancient_realms3:textures/models/armor/crown__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// Runs the parent tick behaviour first, then the procedure.
				super.onArmorTick(itemstack, world, entity);
				double x = entity.field_70165_t;
				double y = entity.field_70163_u;
				double z = entity.field_70161_v;
				// A fresh map is built on every tick, and the procedure receives only these four
				// keys. The three coordinates are boxed as Double and the world is passed
				// unchanged.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				CrownWearingTickProcedure.executeProcedure(dependencies);
			}
		}.setRegistryName("crown_helmet"));
	}
}
