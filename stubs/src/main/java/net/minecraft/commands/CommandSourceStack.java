// Stand-in for Minecraft 1.20.1 and Forge (not the real ones): who runs a command, and where.
package net.minecraft.commands;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final Entity entity;

	public CommandSourceStack(Entity entity) {
		this.entity = entity;
	}

	public Level getUnsidedLevel() {
		return entity.m_9236_();
	}

	/** getPosition */
	public Vec3 m_81371_() {
		return new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
	}

	/** getEntity */
	public Entity m_81373_() {
		return entity;
	}
}
