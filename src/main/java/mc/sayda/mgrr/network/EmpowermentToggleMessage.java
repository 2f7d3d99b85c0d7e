/*
 * A packet that runs the sending player's weapon toggles on the receiving side. buffer writes type
 * and pressedms, and the FriendlyByteBuf constructor reads them back in the same order. handler
 * queues pressAction on the game thread with the sender, and registerMessage adds the encoder,
 * decoder and handler to the mod's channel during common setup.
 */
package mc.sayda.mgrr.network;

import mc.sayda.mgrr.MgrrMod;
import mc.sayda.mgrr.procedures.BloodlustToggleProcedure;
import mc.sayda.mgrr.procedures.DystopiaToggleProcedure;
import mc.sayda.mgrr.procedures.HFBladeToggleProcedure;
import mc.sayda.mgrr.procedures.LEtrangerToggleProcedure;
import mc.sayda.mgrr.procedures.MurasamaToggleProcedure;
import mc.sayda.mgrr.procedures.NanoCableToggleProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EmpowermentToggleMessage {
	/**
	 * Both values travel as 4-byte ints; pressAction branches on type alone.
	 */
	int type, pressedms;

	public EmpowermentToggleMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * The reads must match buffer's write order: type first, then pressedms.
	 */
	public EmpowermentToggleMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(EmpowermentToggleMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(EmpowermentToggleMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork runs pressAction on the main game thread instead of the network thread,
		// since it touches the player and the world.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		// The packet is marked handled at once, before the queued work has run.
		context.setPacketHandled(true);
	}

	/**
	 * entity must not be null, because its level and position are read before type is checked.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Only type 0 does anything; any other value returns with no effect. The six toggles run
		// in this fixed order, each given the same world, position and player.
		if (type == 0) {
			MurasamaToggleProcedure.execute(world, x, y, z, entity);
			HFBladeToggleProcedure.execute(world, x, y, z, entity);
			BloodlustToggleProcedure.execute(world, x, y, z, entity);
			DystopiaToggleProcedure.execute(world, x, y, z, entity);
			LEtrangerToggleProcedure.execute(world, x, y, z, entity);
			NanoCableToggleProcedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Subscribed on the mod event bus, so registration happens once during common setup.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MgrrMod.addNetworkMessage(EmpowermentToggleMessage.class, EmpowermentToggleMessage::buffer, EmpowermentToggleMessage::new, EmpowermentToggleMessage::handler);
	}
}
