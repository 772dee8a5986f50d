// Stand-in for the game's server, which is also its own player list.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_3222;

public class MinecraftServer {
	public final List<class_3222> players = new ArrayList<>();

	public MinecraftServer method_3760() {
		return this;
	}

	public class_3222 method_14602(UUID id) {
		return players.stream().filter(player -> player.method_5667().equals(id)).findFirst().orElse(null);
	}
}
