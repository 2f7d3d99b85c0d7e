/*
 * Keeps eight per-player values in a Forge capability that is attached to every Player, copied
 * into the new entity on clone, saved and loaded as a CompoundTag, and sent to the owning client
 * by a network message. The capability and the message are both registered through the mod-bus
 * setup events here. Server code changes a PlayerVariables instance and calls syncPlayerVariables;
 * the client handler copies the received fields into the copy it finds on its side.
 */
package mc.sayda.mgrr.network;

import mc.sayda.mgrr.MgrrMod;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MgrrModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registered at common setup, so this message's ID depends on where this call falls among
		// all addNetworkMessage calls.
		MgrrMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * Forge fills this in once PlayerVariables is registered by the event above; getCapability
	 * compares against it by identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get the capability, and each gets its own provider and so its own
			// PlayerVariables.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("mgrr", "player_variables"), new PlayerVariablesProvider());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// By now the original entity has been removed; reviving it lets its capability be read
			// again instead of orElse falling back to blank defaults.
			event.getOriginal().revive();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Copies by a write/read round trip through NBT, so the clone gets its own values
			// rather than a shared object.
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(clone -> clone.readNBT(original.writeNBT()));
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional; the side argument plays no part.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public boolean ThemeMuted = false;
		public boolean Empowered = false;
		public boolean VoiceLinesMuted = false;
		public boolean HideTimer = false;
		public boolean AbilityActive = false;
		public double EmpoweredDuration = 0;
		public double TimerDuration = 0;
		public double VoiceLineTimer = 0;

		/**
		 * Only a ServerPlayer causes a send, to that player alone; for any other entity this does
		 * nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				MgrrMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Keys match the field names, and readNBT must use the same keys for a save to load back.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("ThemeMuted", ThemeMuted);
			nbt.m_128379_("Empowered", Empowered);
			nbt.m_128379_("VoiceLinesMuted", VoiceLinesMuted);
			nbt.m_128379_("HideTimer", HideTimer);
			nbt.m_128379_("AbilityActive", AbilityActive);
			nbt.m_128347_("EmpoweredDuration", EmpoweredDuration);
			nbt.m_128347_("TimerDuration", TimerDuration);
			nbt.m_128347_("VoiceLineTimer", VoiceLineTimer);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast throws ClassCastException if the tag is not a CompoundTag.
			CompoundTag nbt = (CompoundTag) tag;
			ThemeMuted = nbt.m_128471_("ThemeMuted");
			Empowered = nbt.m_128471_("Empowered");
			VoiceLinesMuted = nbt.m_128471_("VoiceLinesMuted");
			HideTimer = nbt.m_128471_("HideTimer");
			AbilityActive = nbt.m_128471_("AbilityActive");
			EmpoweredDuration = nbt.m_128459_("EmpoweredDuration");
			TimerDuration = nbt.m_128459_("TimerDuration");
			VoiceLineTimer = nbt.m_128459_("VoiceLineTimer");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Reads five booleans and then three doubles in exactly the order buffer writes them;
		 * changing one side alone shifts every later field.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.ThemeMuted = buffer.readBoolean();
			this.data.Empowered = buffer.readBoolean();
			this.data.VoiceLinesMuted = buffer.readBoolean();
			this.data.HideTimer = buffer.readBoolean();
			this.data.AbilityActive = buffer.readBoolean();
			this.data.EmpoweredDuration = buffer.readDouble();
			this.data.TimerDuration = buffer.readDouble();
			this.data.VoiceLineTimer = buffer.readDouble();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeBoolean(message.data.ThemeMuted);
			buffer.writeBoolean(message.data.Empowered);
			buffer.writeBoolean(message.data.VoiceLinesMuted);
			buffer.writeBoolean(message.data.HideTimer);
			buffer.writeBoolean(message.data.AbilityActive);
			buffer.writeDouble(message.data.EmpoweredDuration);
			buffer.writeDouble(message.data.TimerDuration);
			buffer.writeDouble(message.data.VoiceLineTimer);
		}

		/**
		 * Runs the copy on the main thread through enqueueWork and marks the packet handled
		 * straight away.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// If Minecraft.m_91087_().f_91074_ lacks the capability, the fields go into a
				// fresh instance that nothing else holds.
				PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.ThemeMuted = message.data.ThemeMuted;
				variables.Empowered = message.data.Empowered;
				variables.VoiceLinesMuted = message.data.VoiceLinesMuted;
				variables.HideTimer = message.data.HideTimer;
				variables.AbilityActive = message.data.AbilityActive;
				variables.EmpoweredDuration = message.data.EmpoweredDuration;
				variables.TimerDuration = message.data.TimerDuration;
				variables.VoiceLineTimer = message.data.VoiceLineTimer;
			});
			context.setPacketHandled(true);
		}
	}
}
