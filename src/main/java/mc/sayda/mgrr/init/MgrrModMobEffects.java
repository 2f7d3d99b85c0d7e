/*
 * Registers a single mob effect, frozen, in the mgrr namespace; FrozenMobEffect is built only when
 * the effect registry fires, and FROZEN.get() works only afterwards.
 */
package mc.sayda.mgrr.init;

import mc.sayda.mgrr.potion.FrozenMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MgrrModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"mgrr");
	public static final RegistryObject<MobEffect> FROZEN = REGISTRY.register("frozen", () -> new FrozenMobEffect());
}
