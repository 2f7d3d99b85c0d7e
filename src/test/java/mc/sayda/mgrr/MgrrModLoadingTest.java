/*
 * Loads the mod through the loader and checks the mgrr entries that the loader and the event
 * subscribers put into each registry and client hook. Items and sounds are checked as totals. The
 * creative tab, projectile, key mappings, model layers and player capability are checked entry by
 * entry.
 */
package mc.sayda.mgrr;

import mc.sayda.mgrr.client.model.Modeljetstream2;
import mc.sayda.mgrr.client.model.Modelnano_machines2;
import mc.sayda.mgrr.entity.MagneticForceProjectileEntity;
import mc.sayda.mgrr.init.MgrrModItems;
import mc.sayda.mgrr.network.MgrrModVariables;
import mc.sayda.mgrr.potion.FrozenMobEffect;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MgrrModLoadingTest extends GameTest {
	/**
	 * Counts only keys in the mgrr namespace, so entries from other namespaces in the same
	 * registry do not change the totals.
	 */
	private static long modEntries(ForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(id -> id.getNamespace().equals("mgrr")).count();
	}

	@Test
	void loadingThroughModAndSubscribersFillsEveryRegistry() {
		assertInstanceOf(MgrrMod.class, ModLoader.load());
		assertEquals(22, modEntries(ForgeRegistries.ITEMS));
		assertEquals(23, modEntries(ForgeRegistries.SOUND_EVENTS));
		assertInstanceOf(FrozenMobEffect.class, ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("mgrr:frozen")));

		CreativeModeTab tab = Registries.f_279569_.getValue(new ResourceLocation("mgrr:mgrr_tab"));
		assertSame(MgrrModItems.MONSOON_HELMET.get(), tab.getIconItem().m_41720_());
		// The list compares in order, so the tab's display order matters. Each item key has the
		// five-character "mgrr:" prefix cut off first.
		assertEquals(List.of("bloodlust", "hf_blade", "murasama_sheathed", "nano_cable", "jetstream_helmet", "jetstream_chestplate", "dystopia", "letranger", "monsoon_helmet", "raiden_helmet"),
				tab.getDisplayItems().stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString().substring("mgrr:".length())).toList());

		EntityType<?> projectile = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("mgrr:magnetic_force_projectile"));
		// Builds one entity in the server level to check which item it carries.
		MagneticForceProjectileEntity entity = assertInstanceOf(MagneticForceProjectileEntity.class, projectile.m_20615_(server.level));
		assertSame(MgrrModItems.MAGNETIC_FORCE.get(), entity.m_7846_().m_41720_());
		assertInstanceOf(ThrownItemRenderer.class, ModLoader.ENTITY_RENDERERS.get(projectile));

		// Each key code is cast to char, so codes equal to the letters R and G print as those
		// letters.
		assertEquals(List.of("key.mgrr.mgrr_ability:R", "key.mgrr.empowerment_toggle:G"), ModLoader.KEY_MAPPINGS.stream().map(key -> key.getName() + ":" + (char) key.getKeyCode()).toList());
		assertNotNull(ModLoader.LAYER_DEFINITIONS.get(Modeljetstream2.LAYER_LOCATION).get());
		assertNotNull(ModLoader.LAYER_DEFINITIONS.get(Modelnano_machines2.LAYER_LOCATION).get());

		// The capability must be registered, and both the server and the client player must carry
		// its variables.
		assertTrue(MgrrModVariables.PLAYER_VARIABLES_CAPABILITY.isRegistered());
		assertNotNull(variables(player));
		assertNotNull(variables(clientPlayer));
	}
}
