// Stand-in for Minecraft 1.20.1 (not the real one).
package net.minecraft.world.entity;

public enum MobCategory {
	MISC
}
