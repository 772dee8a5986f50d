// Stand-in for Fabric API's client play networking: sends a payload through its codec to the server's receiver.
package net.fabricmc.fabric.api.client.networking.v1;

import java.nio.ByteBuffer;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
	public static ServerPlayConnectionEvents.Connection connection;

	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void send(class_8710 payload) {
		class_9139 codec = PayloadTypeRegistry.CODECS.get(payload.method_56479());
		class_9129 buf = new class_9129(ByteBuffer.allocate(256));
		codec.encode().accept(buf, payload);
		buf.bytes().flip();
		ServerPlayNetworking.PlayPayloadHandler receiver = ServerPlayNetworking.RECEIVERS.get(payload.method_56479());
		// Runs the receiver at once on this thread; Fabric's receivers run later, on the server
		// thread.
		receiver.receive((class_8710) codec.decode().apply(buf), new ServerPlayNetworking.Context(connection.field_14140));
	}
}
