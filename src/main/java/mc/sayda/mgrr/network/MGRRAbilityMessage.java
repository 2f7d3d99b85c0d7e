/*
 * A packet that makes the receiving side run the ability procedure for its sender. buffer writes
 * type and pressedms, and the FriendlyByteBuf constructor reads them back in the same order.
 * handler queues pressAction on the game thread, and registerMessage adds the message to the mod's
 * channel at common setup.
 */
package mc.sayda.mgrr.network;

import mc.sayda.mgrr.MgrrMod;
import mc.sayda.mgrr.procedures.MGRRAbilityPressedProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MGRRAbilityMessage {
	int type, pressedms;

	public MGRRAbilityMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * The read order matches buffer: type first, then pressedms.
	 */
	public MGRRAbilityMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(MGRRAbilityMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(MGRRAbilityMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// context.getSender() is read when the queued work runs, not when the packet arrives.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Only type 0 triggers the procedure, which receives just the player; pressedms plays no
		// part.
		if (type == 0) {
			MGRRAbilityPressedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MgrrMod.addNetworkMessage(MGRRAbilityMessage.class, MGRRAbilityMessage::buffer, MGRRAbilityMessage::new, MGRRAbilityMessage::handler);
	}
}
