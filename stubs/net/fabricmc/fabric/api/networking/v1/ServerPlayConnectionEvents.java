// Stand-in for Fabric API's play connection events, with the server side of a connection.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayConnectionEvents {
	public static final Event<Disconnect> DISCONNECT = new Event<>();

	public interface Disconnect {
		void onPlayDisconnect(Connection handler, MinecraftServer server);
	}

	public static class Connection {
		public final class_3222 field_14140;

		public Connection(class_3222 player) {
			field_14140 = player;
		}
	}
}
