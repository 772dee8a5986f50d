/*
 * Drives the mod through the scripted Host: each test makes a Host for an operator (level 2) or a
 * plain player (level 0), replays commands such as key, type, click, send and tick, then checks
 * the open screen, the chat message keys and the held effects' durations. Host's static setup runs
 * the mod's entry points once, so registered listeners are shared by all tests, while each Host
 * has its own server, client and player.
 */
package com.ralmenia.randomeffecttimer;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.loader.Host;
import net.minecraft.class_1293;
import net.minecraft.class_342;
import org.junit.jupiter.api.Test;

class RandomEffectTimerTest {
	static Host run(Host host, String... commands) {
		for (String command : commands) {
			host.run(command);
		}
		return host;
	}

	static List<String> messages(Host host) {
		// Cuts the mod's message prefix, so a key reads as applied or ops_only.
		return host.player.messages.stream().map(text -> text.key().replace("message.randomeffecttimer.", "")).toList();
	}

	static List<Integer> durations(Host host) {
		return host.player.effects.values().stream().map(class_1293::duration).toList();
	}

	@Test
	void keyOpensScreenForOperatorsOnly() {
		assertEquals("30", ((class_342) run(new Host(2), "key").client.screen.widgets.get(0)).method_1882());
		Host player = run(new Host(0), "key");
		assertNull(player.client.screen);
		assertEquals(List.of("ops_only"), messages(player));
	}

	@Test
	void startGivesNonInstantEffectForWholeInterval() {
		// Typing 3 yields a 60-tick effect, at 20 ticks per second.
		Host host = run(new Host(2), "key", "type 3", "click start");
		assertNull(host.client.screen);
		assertEquals(List.of(60), durations(host));
		assertEquals(List.of("applied", "started"), messages(host));
		// Twenty restarts draw effects from the stub registry, and none of them may be its one
		// instant effect.
		for (int i = 0; i < 20; i++) {
			host.run("send 1");
		}
		assertTrue(host.player.effects.keySet().stream().noneMatch(effect -> effect.comp_349().method_5561()));
	}

	@Test
	void invalidInputKeepsScreenOpen() {
		Host host = run(new Host(2), "key", "type abc", "click start", "type 0", "click start", "type 3601", "click start");
		assertNotNull(host.client.screen);
		assertEquals(List.of("invalid", "invalid", "invalid"), messages(host));
	}

	@Test
	void clearedEffectIsRestoredThenReplacedAtIntervalEnd() {
		// A restored effect lasts what the interval has left, 60 - 11 = 49; with 4 ticks left the
		// restore still lasts 20, and tick 60 brings a fresh 60.
		Host host = run(new Host(2), "send 3", "tick 10", "clear", "tick 1");
		assertEquals(List.of(49), durations(host));
		assertEquals(List.of(20), durations(run(host, "tick 44", "clear", "tick 1")));
		assertTrue(durations(run(host, "tick 4")).contains(60));
		assertEquals(3, messages(run(host, "tick 59")).size());
	}

	@Test
	void stopFromScreenEndsTimer() {
		assertEquals(List.of("applied", "started", "stopped"), messages(run(new Host(2), "send 1", "key", "click stop", "clear", "tick 40")));
	}

	@Test
	void serverRefusesIntervalWithoutPermission() {
		assertEquals(List.of("ops_only"), messages(run(new Host(0), "send 5")));
	}

	@Test
	void disconnectOrGoingOfflineEndsTimer() {
		Host left = run(new Host(2), "send 1", "leave");
		// Resets the flag, so only the disconnect event can have stopped the timer.
		left.player.disconnected = false;
		assertEquals(List.of("applied", "started"), messages(run(left, "tick 40")));
		Host gone = run(new Host(2), "send 1");
		gone.server.players.clear();
		gone.run("tick 1");
		gone.server.players.add(gone.player);
		assertEquals(List.of("applied", "started"), messages(run(gone, "tick 40")));
	}

	@Test
	void newStartReplacesRunningTimer() {
		// A 1-second timer would add a message at tick 20; only the 3-second end at tick 60 does,
		// so send 3 replaced it.
		Host host = run(new Host(2), "send 1", "send 3", "tick 59");
		assertEquals(4, messages(host).size());
		assertEquals(5, messages(run(host, "tick 1")).size());
	}
}
