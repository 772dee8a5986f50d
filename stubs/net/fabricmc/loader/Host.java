// Stand-in for Fabric Loader and the game: starts the mod's entry points, then runs one player's commands.
package net.fabricmc.loader;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.ralmenia.randomeffecttimer.client.RandomEffectTimerClient;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_3222;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.server.MinecraftServer;

public class Host {
	static {
		try (InputStream in = Host.class.getResourceAsStream("/fabric.mod.json")) {
			// Only the first class in each main or client array runs, in file order; Fabric Loader
			// runs every listed entrypoint, all main ones before client ones.
			Matcher m = Pattern.compile("\"(main|client)\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes()));
			while (m.find()) {
				Object entry = Class.forName(m.group(2)).getDeclaredConstructor().newInstance();
				if (entry instanceof ModInitializer main) {
					main.onInitialize();
				} else {
					((ClientModInitializer) entry).onInitializeClient();
				}
			}
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public final MinecraftServer server = new MinecraftServer();
	public final class_310 client = new class_310();
	public final class_3222 player;

	public Host(int permissionLevel) {
		player = new class_3222(permissionLevel);
		server.players.add(player);
		client.field_1724 = player;
		ClientPlayNetworking.connection = new ServerPlayConnectionEvents.Connection(player);
	}

	public void run(String line) {
		System.out.println("> " + line);
		String[] words = line.split(" ", 2);
		String arg = words.length > 1 ? words[1] : "";
		switch (words[0]) {
			case "key" -> {
				KeyBindingHelper.BINDINGS.get(0).presses++;
				ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(client));
			}
			case "type", "click" -> {
				for (Object widget : client.screen == null ? List.of() : client.screen.widgets) {
					if (widget instanceof class_342 field && words[0].equals("type")) {
						field.method_1852(arg);
					}
					if (widget instanceof class_4185 button && words[0].equals("click") && button.message().key().endsWith("." + arg)) {
						button.onPress().accept(button);
					}
				}
			}
			case "send" -> RandomEffectTimerClient.sendIntervalToServer(Integer.parseInt(arg));
			// Ticks only the server; the game ticks the client as well.
			case "tick" -> {
				for (int i = Integer.parseInt(arg); i > 0; i--) {
					ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.onEndTick(server));
				}
			}
			case "clear" -> player.effects.clear();
			case "leave" -> {
				player.disconnected = true;
				ServerPlayConnectionEvents.DISCONNECT.forEach(listener -> listener.onPlayDisconnect(ClientPlayNetworking.connection, server));
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Host host = new Host(args.length > 0 && args[0].equals("player") ? 0 : 2);
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(host::run);
	}
}
