// Stand-in for Minecraft 1.20.1 (not the real one): saved values by name; a missing one reads as false or 0.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new HashMap<>();

	/** put */
	public void m_128365_(String key, Tag value) {
		values.put(key, value);
	}

	/** get */
	public Tag m_128423_(String key) {
		// Boolean or double keys: ClassCastException here, unlike Minecraft.
		return (Tag) values.get(key);
	}

	/** putBoolean */
	public void m_128379_(String key, boolean value) {
		values.put(key, value);
	}

	/** getBoolean */
	public boolean m_128471_(String key) {
		return values.get(key) instanceof Boolean value && value;
	}

	/** putDouble */
	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	/** getDouble */
	public double m_128459_(String key) {
		return values.get(key) instanceof Double value ? value : 0;
	}
}
