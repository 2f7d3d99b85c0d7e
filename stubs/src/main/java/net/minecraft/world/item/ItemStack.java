// Stand-in for Minecraft 1.20.1 (not the real one): an item, a count and enchantments; air or no count is empty.
package net.minecraft.world.item;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(Blocks.f_50016_);
	private final Item item;
	private int count = 1;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(ItemLike item) {
		this.item = item.m_5456_();
	}

	/** isEmpty */
	public boolean m_41619_() {
		return item == Blocks.f_50016_.m_5456_() || count <= 0;
	}

	/** getItem: air when empty */
	public Item m_41720_() {
		return m_41619_() ? Blocks.f_50016_.m_5456_() : item;
	}

	/** copy */
	public ItemStack m_41777_() {
		ItemStack copy = new ItemStack(item);
		copy.count = count;
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	/** setCount */
	public void m_41764_(int count) {
		this.count = count;
	}

	/** enchant */
	public void m_41663_(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public Map<Enchantment, Integer> getEnchantments() {
		return enchantments;
	}
}
