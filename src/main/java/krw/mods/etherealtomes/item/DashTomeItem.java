/*
 * Registers the dash tome item and hands each func_77659_a call to DashTomeUsageProcedure with the
 * world, the player and the stack.
 */
package krw.mods.etherealtomes.item;

import java.util.HashMap;
import java.util.Map;

import krw.mods.etherealtomes.EtherealTomesModElements;
import krw.mods.etherealtomes.itemgroup.EtherealTomesItemGroup;
import krw.mods.etherealtomes.procedures.DashTomeUsageProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@EtherealTomesModElements.ModElement.Tag
public class DashTomeItem extends EtherealTomesModElements.ModElement {
	@ObjectHolder("ethereal_tomes:dash_tome")
	public static final Item block = null;

	public DashTomeItem(EtherealTomesModElements instance) {
		// Sort position 44 places this element before the pouch GUI (45) and the overlay (46) in
		// init order.
		super(instance, 44);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(EtherealTomesItemGroup.tab).func_200918_c(100));
			setRegistryName("dash_tome");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The superclass result comes first, and its stack, not one read from the hand, is
			// what the procedure receives.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			ItemStack itemstack = ar.func_188398_b();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				DashTomeUsageProcedure.executeProcedure($_dependencies);
			}
			// Returned unchanged, so whatever the procedure does is a side effect and the result
			// stays the superclass's.
			return ar;
		}
	}
}
