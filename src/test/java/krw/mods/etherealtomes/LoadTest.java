/*
 * Checks what loading the mod leaves behind. There is one element for each class carrying the
 * element Tag annotation, and the elements are kept in non-decreasing sortid order. The items,
 * projectile entity types and creative tab are registered under ethereal_tomes names. It also
 * checks which items the tab lists and that the set command works once loading is done.
 */
package krw.mods.etherealtomes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import krw.mods.etherealtomes.item.DarkmatterProjectileItem;
import krw.mods.etherealtomes.item.EmptyTomeItem;
import krw.mods.etherealtomes.item.EnderTomePouchItem;
import krw.mods.etherealtomes.item.EtherealFruitItem;
import krw.mods.etherealtomes.item.LightningTomeItem;
import krw.mods.etherealtomes.item.ManaOrbItem;
import krw.mods.etherealtomes.item.SpectreProjectileItem;
import krw.mods.etherealtomes.itemgroup.EtherealTomesItemGroup;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

class LoadTest extends ConsoleTest {
	@Test
	void everyElementLoadsInSortOrderAndRegisters() {
		List<EtherealTomesModElements.ModElement> elements = ((EtherealTomesMod) ModList.get().getModObjectById("ethereal_tomes").get()).elements.getElements();
		// The count comes from the scanned annotations of the first scan data entry, so each
		// tagged class must yield exactly one element.
		long tagged = ModList.get().getAllScanData().get(0).getAnnotations().stream().filter(a -> a.getAnnotationType().getClassName().equals(EtherealTomesModElements.ModElement.Tag.class.getName())).count();
		assertEquals(tagged, elements.size());
		// Each neighbouring pair is compared, and equal sortids are allowed.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid);

		assertEquals(new ResourceLocation("ethereal_tomes:mana_orb"), ManaOrbItem.block.getRegistryName());
		assertEquals(new ResourceLocation("ethereal_tomes:ethereal_fruit"), EtherealFruitItem.block.getRegistryName());
		assertEquals(new ResourceLocation("ethereal_tomes:empty_tome"), EmptyTomeItem.block.getRegistryName());
		assertEquals(new ResourceLocation("ethereal_tomes:darkmatter_projectile"), DarkmatterProjectileItem.block.getRegistryName());
		assertEquals(new ResourceLocation("ethereal_tomes:spectre_projectile"), SpectreProjectileItem.block.getRegistryName());
		// Entity types are registered as projectile_ plus the item name, and assertSame requires
		// the registry to hold the very instance kept in the static field.
		assertSame(DarkmatterProjectileItem.arrow, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("ethereal_tomes:projectile_darkmatter_projectile")));
		assertSame(SpectreProjectileItem.arrow, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("ethereal_tomes:projectile_spectre_projectile")));

		// The tab's label is tab followed by the mod id.
		assertEquals("tabethereal_tomes", EtherealTomesItemGroup.tab.func_200300_c());
		// The tab's icon stack holds the empty tome.
		assertSame(EmptyTomeItem.block, EtherealTomesItemGroup.tab.func_78016_d().func_77973_b());
		List<ItemStack> listed = new ArrayList<>();
		EtherealTomesItemGroup.tab.func_78018_a(listed);
		// The listed stacks are reduced to a set of items, so duplicates and stack sizes do not
		// affect the checks.
		Set<Item> items = listed.stream().map(ItemStack::func_77973_b).collect(Collectors.toSet());
		assertTrue(items.containsAll(Arrays.asList(EmptyTomeItem.block, ManaOrbItem.block, EtherealFruitItem.block, LightningTomeItem.block, EnderTomePouchItem.block)));
		// Projectile items are registered but are not listed in the tab.
		assertFalse(items.contains(DarkmatterProjectileItem.block));

		// A command run after loading reaching the player variables shows the command was
		// registered during load.
		run("/ethereal_tomes set mana max 5");
		assertEquals(5, server().max_mana);
	}
}
