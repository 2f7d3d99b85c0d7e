/*
 * Declares two client key bindings, R for an ability and G for an empowerment toggle, and
 * registers them on the mod bus. A separate game-bus listener polls them each client tick. Each
 * binding fires once per press: an edge check sends a message to the server and runs that
 * message's pressAction locally.
 */
package mc.sayda.mgrr.init;

import mc.sayda.mgrr.MgrrMod;
import mc.sayda.mgrr.network.EmpowermentToggleMessage;
import mc.sayda.mgrr.network.MGRRAbilityMessage;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MgrrModKeyMappings {
	public static final KeyMapping MGRR_ABILITY = new KeyMapping("key.mgrr.mgrr_ability", GLFW.GLFW_KEY_R,
			"key.categories.mgrr") {
		// Holds the last state seen, so a held key fires only on its false-to-true edge rather
		// than on every repeated call.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				MgrrMod.PACKET_HANDLER.sendToServer(new MGRRAbilityMessage(0, 0));
				// The handler also runs here on the client, with the same two zeros that the
				// message carries.
				MGRRAbilityMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping EMPOWERMENT_TOGGLE = new KeyMapping("key.mgrr.empowerment_toggle", GLFW.GLFW_KEY_G,
			"key.categories.mgrr") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				MgrrMod.PACKET_HANDLER.sendToServer(new EmpowermentToggleMessage(0, 0));
				EmpowermentToggleMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(MGRR_ABILITY);
		event.register(EMPOWERMENT_TOGGLE);
	}

	/**
	 * Without a bus argument this listener sits on the Forge bus, where client tick events fire,
	 * unlike the mod-bus registration above.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// The check on f_91080_ gates both calls, so neither key is processed on ticks where
			// that field holds a value.
			if (Minecraft.m_91087_().f_91080_ == null) {
				MGRR_ABILITY.m_90859_();
				EMPOWERMENT_TOGGLE.m_90859_();
			}
		}
	}
}
