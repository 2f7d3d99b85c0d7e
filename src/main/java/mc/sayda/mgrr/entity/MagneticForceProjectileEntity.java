/*
 * Defines an arrow-style projectile that supplies the mod's MAGNETIC_FORCE item as its item; it
 * overrides only two methods, so its flight and hits are AbstractArrow's.
 */
package mc.sayda.mgrr.entity;

import mc.sayda.mgrr.init.MgrrModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class MagneticForceProjectileEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Built once when the class loads, from MgrrModItems.MAGNETIC_FORCE.get(), so the item must
	 * already be registered before this class is first touched or the class cannot initialise.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(MgrrModItems.MAGNETIC_FORCE.get());

	public MagneticForceProjectileEntity(EntityType<? extends MagneticForceProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack m_7846_() {
		// Every call returns this one shared stack rather than a new one, so nothing should change
		// it.
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}
}
