/*
 * Registers the darkmatter_bullet item, passing null to func_200916_a where the other items pass
 * EtherealTomesItemGroup.tab; it has no behaviour of its own.
 */
package krw.mods.etherealtomes.item;

import krw.mods.etherealtomes.EtherealTomesModElements;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@EtherealTomesModElements.ModElement.Tag
public class DarkmatterBulletItem extends EtherealTomesModElements.ModElement {
	@ObjectHolder("ethereal_tomes:darkmatter_bullet")
	public static final Item block = null;

	public DarkmatterBulletItem(EtherealTomesModElements instance) {
		super(instance, 65);
	}

	@Override
	public void initElements() {
		// Queued as a supplier that the Item registry event calls.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(null).func_200917_a(64));
			setRegistryName("darkmatter_bullet");
		}
	}
}
