// Stand-in for Forge's network (not the real one): messages are encoded into a FriendlyByteBuf; those sent to the
// server wait for the next server tick, those sent to a player reach that player's client at once.
package net.minecraftforge.network.simple;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class SimpleChannel {
	private static final Queue<Consumer<ServerPlayer>> TO_SERVER = new ArrayDeque<>();

	private record Codec<M>(Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final List<Codec<?>> codecs = new ArrayList<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Indexes must run 0, 1, 2 in order here; Forge accepts indexes in any order.
		if (index != codecs.size())
			throw new IllegalArgumentException("message index " + index + " out of order on " + name);
		codecs.add(new Codec<>(messageType, encoder, decoder, messageConsumer));
	}

	public <M> void sendToServer(M message) {
		FriendlyByteBuf buffer = encode(message);
		TO_SERVER.add(sender -> receive(buffer, sender));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		// Only a ServerPlayer target with a connection gets the message, handled at once; Forge
		// serves every kind of target.
		if (target.target() instanceof ServerPlayer player && player.f_8906_ != null)
			receive(encode(message), null);
	}

	/** Called by the server's tick: hands each waiting message to its handler, sent by this player. */
	public static void deliverToServer(ServerPlayer sender) {
		while (!TO_SERVER.isEmpty())
			TO_SERVER.poll().accept(sender);
	}

	@SuppressWarnings("unchecked")
	private <M> FriendlyByteBuf encode(M message) {
		for (int index = 0; index < codecs.size(); index++) {
			if (codecs.get(index).type() == message.getClass()) {
				FriendlyByteBuf buffer = new FriendlyByteBuf();
				buffer.writeInt(index);
				((Codec<M>) codecs.get(index)).encoder().accept(message, buffer);
				return buffer;
			}
		}
		throw new IllegalArgumentException("unregistered message " + message.getClass().getName() + " on " + name);
	}

	@SuppressWarnings("unchecked")
	private <M> void receive(FriendlyByteBuf buffer, ServerPlayer sender) {
		Codec<M> codec = (Codec<M>) codecs.get(buffer.readInt());
		M message = codec.decoder().apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		codec.handler().accept(message, () -> context);
	}
}
