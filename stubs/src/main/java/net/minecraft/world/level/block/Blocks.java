// Stand-in for Minecraft 1.20.1 (not the real one): air, whose item is the empty stack's.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50016_ = new Block();
}
