/*
 * Keeps one repeating random-effect timer per player UUID in a concurrent map and drives all of
 * them from a per-tick callback. start creates or replaces a player's state and applies a first
 * effect at once. tick counts each state down, restores the current effect if the player has lost
 * it, and rolls a new one when the count reaches zero. Entries leave the map through stop, or
 * through tick once the player can't be found or method_14239 returns true.
 */
package com.ralmenia.randomeffecttimer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class EffectTimerManager {
	private static final int EFFECT_AMPLIFIER = 0;
	/**
	 * Keyed by UUID, so a second start for the same player replaces the earlier state instead of
	 * running two timers.
	 */
	private static final Map<UUID, TimerState> ACTIVE_TIMERS = new ConcurrentHashMap<>();

	private EffectTimerManager() {
	}

	public static void start(class_3222 player, int intervalSeconds) {
		// Seconds become ticks at 20 per second, with 20 as the floor; for example, 30 gives 600,
		// and 0 or a negative value gives 20.
		int intervalTicks = Math.max(20, intervalSeconds * 20);
		TimerState state = new TimerState(intervalTicks, intervalTicks);
		ACTIVE_TIMERS.put(player.method_5667(), state);
		// The first effect lasts one whole interval, the same length as the countdown that starts
		// at intervalTicks.
		applyRandomEffect(player, state, state.intervalTicks, true);
	}

	public static void stop(class_3222 player) {
		ACTIVE_TIMERS.remove(player.method_5667());
	}

	public static void tick(MinecraftServer server) {
		// removeIf drops an entry whenever the lambda returns true, so timers for missing players
		// are cleaned up during the same pass that advances the others.
		ACTIVE_TIMERS.entrySet().removeIf(entry -> {
			class_3222 player = server.method_3760().method_14602(entry.getKey());
			if (player == null || player.method_14239()) {
				return true;
			}

			TimerState state = entry.getValue();
			state.ticksUntilNext--;

			// Restore the current effect if it was cleared before the interval ended
			if (state.activeEffect != null && !player.method_6059(state.activeEffect)) {
				reapplyCurrentEffect(player, state);
			}

			if (state.ticksUntilNext <= 0) {
				applyRandomEffect(player, state, state.intervalTicks, true);
				// The reset follows the new effect so the effect's duration and the countdown end
				// together, for example 600 ticks each.
				state.ticksUntilNext = state.intervalTicks;
			}

			return false;
		});
	}

	private static void applyRandomEffect(class_3222 player, TimerState state, int durationTicks, boolean notifyPlayer) {
		List<class_6880<class_1291>> effects = new ArrayList<>();
		for (class_6880<class_1291> effect : class_7923.field_41174.method_40295()) {
			// Only effects for which method_5561 is false go into the pool the random pick draws
			// from.
			if (!effect.comp_349().method_5561()) {
				effects.add(effect);
			}
		}

		if (effects.isEmpty()) {
			return;
		}

		// An index below the pool size comes from the generator returned by method_59922, and the
		// chosen effect is stored so tick can restore it later.
		class_6880<class_1291> selected = effects.get(player.method_59922().method_43048(effects.size()));
		state.activeEffect = selected;
		player.method_6092(new class_1293(selected, durationTicks, EFFECT_AMPLIFIER));

		if (notifyPlayer) {
			player.method_7353(
					class_2561.method_43469("message.randomeffecttimer.applied", selected.comp_349().method_5560()),
					true
			);
		}
	}

	private static void reapplyCurrentEffect(class_3222 player, TimerState state) {
		if (state.activeEffect == null) {
			return;
		}

		// The restored effect only needs to last until the next roll, so it gets the remaining
		// countdown. The floor of 20 keeps the duration positive when the countdown is already at
		// 0 or below.
		int remainingTicks = Math.max(20, state.ticksUntilNext);
		player.method_6092(new class_1293(state.activeEffect, remainingTicks, EFFECT_AMPLIFIER));
	}

	/**
	 * intervalTicks is fixed when the timer starts, ticksUntilNext drops by one each server tick,
	 * and activeEffect holds the last rolled effect so it can be put back.
	 */
	private static final class TimerState {
		private final int intervalTicks;
		private int ticksUntilNext;
		private class_6880<class_1291> activeEffect;

		private TimerState(int intervalTicks, int ticksUntilNext) {
			this.intervalTicks = intervalTicks;
			this.ticksUntilNext = ticksUntilNext;
		}
	}
}
