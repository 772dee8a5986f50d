/*
 * Client entry point: registers an O key binding and, after each client tick, handles its pending
 * presses. A press opens TimerConfigScreen for players who pass method_5687(2) and shows an
 * ops-only message to everyone else. Static helpers let the screen send the chosen interval to the
 * server as a TimerConfigPayload and report bad input.
 */
package com.ralmenia.randomeffecttimer.client;

import com.ralmenia.randomeffecttimer.network.TimerConfigPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class RandomEffectTimerClient implements ClientModInitializer {
	private static class_304 openMenuKey;

	@Override
	public void onInitializeClient() {
		openMenuKey = KeyBindingHelper.registerKeyBinding(
				new class_304(
						"key.randomeffecttimer.open_menu",
						class_3675.class_307.field_1668,
						GLFW.GLFW_KEY_O,
						"key.category.randomeffecttimer"
				)
		);

		ClientTickEvents.END_CLIENT_TICK.register(this::handleKeyPress);
	}

	private void handleKeyPress(class_310 client) {
		// Looping until method_1436 returns false handles every press recorded since the last
		// tick, not just one.
		while (openMenuKey.method_1436()) {
			if (client.field_1724 == null) {
				// With no player there is nothing to message or open, so handling ends for this
				// tick.
				return;
			}

			if (!client.field_1724.method_5687(2)) {
				client.field_1724.method_7353(class_2561.method_43471("message.randomeffecttimer.ops_only"), false);
				// continue rather than return, so any remaining presses in this tick are still
				// handled.
				continue;
			}

			client.method_1507(new TimerConfigScreen());
		}
	}

	/**
	 * A value of 0 is how the screen asks the server to stop the timer.
	 */
	public static void sendIntervalToServer(int seconds) {
		ClientPlayNetworking.send(new TimerConfigPayload(seconds));
	}

	public static void showInvalidInput(class_310 client) {
		if (client.field_1724 != null) {
			client.field_1724.method_7353(class_2561.method_43471("message.randomeffecttimer.invalid"), false);
		}
	}
}
