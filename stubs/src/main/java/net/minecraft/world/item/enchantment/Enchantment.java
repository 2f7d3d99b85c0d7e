// Stand-in for Minecraft 1.20.1 (not the real one): an enchantment, known by its name.
package net.minecraft.world.item.enchantment;

public class Enchantment {
	private final String name;

	public Enchantment(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
