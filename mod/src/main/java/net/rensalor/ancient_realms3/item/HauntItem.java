/*
 * Queues one custom music disc for registration under "haunt", built from the sound stored under
 * that same key and placed in the ancient items tab. Forge injects the registered item into the
 * static holder field.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.Item;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientItemsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class HauntItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:haunt")
	public static final Item block = null;
	public HauntItem(AncientRealms3ModElements instance) {
		super(instance, 335);
	}

	@Override
	public void initElements() {
		// Wrapping construction in a supplier postpones the sound lookup in the disc constructor
		// until the supplier is invoked.
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			super(0, AncientRealms3ModElements.sounds.get(new ResourceLocation("ancient_realms3:haunt")), new Item.Properties().func_200916_a(AncientItemsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			// Must stay "haunt" to match the holder path and the sound key used above.
			setRegistryName("haunt");
		}
	}
}
