/*
 * Sets up the server side: registers the client-to-server timer payload and its receiver, runs
 * EffectTimerManager.tick at the end of every server tick, and stops a player's timer on
 * disconnect. The receiver refuses senders that fail method_5687(2) and treats an interval of zero
 * or less as a stop request. Otherwise it starts or restarts the sender's timer and reports the
 * interval back.
 */
package com.ralmenia.randomeffecttimer;

import com.ralmenia.randomeffecttimer.network.TimerConfigPayload;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2561;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RandomEffectTimerMod implements ModInitializer {
	public static final String MOD_ID = "randomeffecttimer";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Registering the type with its codec lets the server decode incoming TimerConfigPayload
		// packets for the receiver below.
		PayloadTypeRegistry.playC2S().register(TimerConfigPayload.ID, TimerConfigPayload.CODEC);

		ServerPlayNetworking.registerGlobalReceiver(
				TimerConfigPayload.ID,
				(payload, context) -> {
					// The client makes the same check before opening the screen, but the server
					// repeats it because the payload can arrive from any client.
					if (!context.player().method_5687(2)) {
						context.player().method_7353(class_2561.method_43471("message.randomeffecttimer.ops_only"), false);
						return;
					}

					// Zero is the value the screen's stop button sends.
					if (payload.intervalSeconds() <= 0) {
						EffectTimerManager.stop(context.player());
						context.player().method_7353(class_2561.method_43471("message.randomeffecttimer.stopped"), false);
						return;
					}

					EffectTimerManager.start(context.player(), payload.intervalSeconds());
					context.player().method_7353(
							class_2561.method_43469("message.randomeffecttimer.started", payload.intervalSeconds()),
							false
					);
				}
		);

		ServerTickEvents.END_SERVER_TICK.register(EffectTimerManager::tick);

		// Removing the entry on disconnect means tick doesn't have to discover the player is
		// missing first.
		ServerPlayConnectionEvents.DISCONNECT.register((handler, server) ->
				EffectTimerManager.stop(handler.field_14140)
		);
	}
}
