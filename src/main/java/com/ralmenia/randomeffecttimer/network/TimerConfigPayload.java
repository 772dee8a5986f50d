/*
 * Carries one int, the requested interval in seconds, from client to server under the
 * randomeffecttimer:timer_config ID. The codec writes and reads that int through intervalSeconds
 * and the record constructor. A positive value starts a timer, and zero or less stops it.
 */
package com.ralmenia.randomeffecttimer.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record TimerConfigPayload(int intervalSeconds) implements class_8710 {
	public static final class_8710.class_9154<TimerConfigPayload> ID = new class_8710.class_9154<>(
			class_2960.method_60655("randomeffecttimer", "timer_config")
	);

	public static final class_9139<class_9129, TimerConfigPayload> CODEC = class_9139.method_56434(
			class_9135.field_49675,
			TimerConfigPayload::intervalSeconds,
			TimerConfigPayload::new
	);

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
