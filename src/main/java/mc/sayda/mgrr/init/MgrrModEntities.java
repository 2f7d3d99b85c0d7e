/*
 * Holds the mod's entity-type register under the "mgrr" namespace, with one entry: the magnetic
 * force projectile. The builder lambda runs only when the register is fired, so the entity class
 * and its item stack are not loaded here; the type is MISC with a 0.5 by 0.5 box.
 */
package mc.sayda.mgrr.init;

import mc.sayda.mgrr.entity.MagneticForceProjectileEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MgrrModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "mgrr");
	public static final RegistryObject<EntityType<MagneticForceProjectileEntity>> MAGNETIC_FORCE_PROJECTILE = REGISTRY.register("magnetic_force_projectile",
			() -> EntityType.Builder.<MagneticForceProjectileEntity>m_20704_(MagneticForceProjectileEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20712_("magnetic_force_projectile"));
}
