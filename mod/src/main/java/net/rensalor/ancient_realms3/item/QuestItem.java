/*
 * Registers a music disc item whose sound is read from AncientRealms3ModElements.sounds under
 * "ancient_realms3:quest". The item is rare and stacks to one.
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
public class QuestItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:quest")
	public static final Item block = null;

	public QuestItem(AncientRealms3ModElements instance) {
		super(instance, 337);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound lookup happens when the constructor runs, so the disc keeps whatever the
			// map held for that key at that moment; an entry added later is not seen.
			super(0, AncientRealms3ModElements.sounds.get(new ResourceLocation("ancient_realms3:quest")),
					new Item.Properties().func_200916_a(AncientItemsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("quest");
		}
	}
}
