// Stand-in for Minecraft 1.20.1 (not the real one): an arrow's damage, knockback and pickup item; no combat here.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	/** setBaseDamage */
	public void m_36781_(double baseDamage) {
	}

	/** setKnockback */
	public void m_36735_(int knockback) {
	}

	/** getPickupItem */
	protected abstract ItemStack m_7941_();
}
