// Stand-in for Minecraft 1.20.1 (not the real one): 36 items, 4 armor (index 2 is the chest), 1 offhand.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Inventory {
	public final List<ItemStack> f_35974_ = filled(36);
	public final List<ItemStack> f_35975_ = filled(4);
	public final List<ItemStack> f_35976_ = filled(1);
	public int f_35977_;

	private static List<ItemStack> filled(int size) {
		return new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_));
	}

	/** getSelected */
	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	/** contains: a stack of that item in any compartment */
	public boolean m_36063_(ItemStack stack) {
		for (List<ItemStack> compartment : List.of(f_35974_, f_35975_, f_35976_)) {
			for (ItemStack held : compartment) {
				if (!held.m_41619_() && held.m_41720_() == stack.m_41720_())
					return true;
			}
		}
		return false;
	}

	/** setChanged: the stand-in saves nothing, so there is nothing to mark. */
	public void m_6596_() {
	}
}
