/*
 * Small centered screen with a text field prefilled with 30 and Start and Stop buttons. Start
 * reads the field as whole seconds from 1 to 3600, sends the value through RandomEffectTimerClient
 * and closes the screen. If the value is invalid, it shows the invalid-input message and leaves
 * the screen open. Stop sends 0, which the server treats as stopping the timer, then closes.
 */
package com.ralmenia.randomeffecttimer.client;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class TimerConfigScreen extends class_437 {
	private class_342 secondsField;

	public TimerConfigScreen() {
		super(class_2561.method_43471("screen.randomeffecttimer.title"));
	}

	@Override
	protected void method_25426() {
		int centerX = this.field_22789 / 2;
		int centerY = this.field_22790 / 2;

		this.secondsField = new class_342(
				this.field_22793,
				centerX - 70,
				centerY - 10,
				140,
				20,
				class_2561.method_43471("screen.randomeffecttimer.interval")
		);
		// A maximum length of 4 fits 3600, the largest accepted value; parseSeconds still checks
		// the range.
		this.secondsField.method_1880(4);
		this.secondsField.method_1852("30");
		this.method_37063(this.secondsField);
		this.method_48265(this.secondsField);

		// Both buttons are 65 wide with a 10 px gap, so together they span the same 140 px as the
		// field, from centerX - 70 to centerX + 70.
		this.method_37063(class_4185.method_46430(class_2561.method_43471("screen.randomeffecttimer.start"), button -> {
			Integer seconds = this.parseSeconds();
			if (seconds == null) {
				RandomEffectTimerClient.showInvalidInput(this.field_22787);
				return;
			}

			RandomEffectTimerClient.sendIntervalToServer(seconds);
			this.method_25419();
		}).method_46434(centerX - 70, centerY + 20, 65, 20).method_46431());

		this.method_37063(class_4185.method_46430(class_2561.method_43471("screen.randomeffecttimer.stop"), button -> {
			RandomEffectTimerClient.sendIntervalToServer(0);
			this.method_25419();
		}).method_46434(centerX + 5, centerY + 20, 65, 20).method_46431());
	}

	/**
	 * Both buttons close through this method, which clears the client's current screen if a client
	 * is set.
	 */
	@Override
	public void method_25419() {
		if (this.field_22787 != null) {
			this.field_22787.method_1507(null);
		}
	}

	@Override
	public boolean method_25421() {
		return false;
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		// super draws the background, then the widgets on top of it.
		super.method_25394(context, mouseX, mouseY, delta);

		int centerX = this.field_22789 / 2;
		int centerY = this.field_22790 / 2;

		// The title sits 45 px and the label 24 px above center, both above the field at centerY -
		// 10.
		context.method_27534(this.field_22793, this.field_22785, centerX, centerY - 45, 0xFFFFFF);
		context.method_27534(this.field_22793, class_2561.method_43471("screen.randomeffecttimer.interval"), centerX, centerY - 24, 0xA0A0A0);
	}

	private Integer parseSeconds() {
		try {
			int value = Integer.parseInt(this.secondsField.method_1882().trim());
			// Out-of-range numbers return null just like non-numbers: "0" or "5000" bring up the
			// invalid message, while " 45 " trims to 45.
			return value >= 1 && value <= 3600 ? value : null;
		} catch (NumberFormatException ignored) {
			return null;
		}
	}
}
