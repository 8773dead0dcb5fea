/*
 * Runs the Utils plug-in inside a StandIn server and checks the exact lines it prints. Each test
 * gets a fresh server rooted in a temporary folder, and the plug-in is loaded before the test
 * starts. The set helper edits plugins/Utils/config.yml and reloads it with /utils RL as Op. The
 * run helper joins every line printed during a batch with |, so a single assertEquals checks a
 * whole sequence of output.
 */
package me.torvirio.utils;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.*;
import java.util.*;
import java.util.logging.*;

import me.torvirio.tools.UtilLogger;

import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

import standin.StandIn;

public class UtilsTest {
	/**
	 * Each test gets its own root folder, so a config.yml edited by one test is never seen by the
	 * next.
	 */
	@Rule public TemporaryFolder dir = new TemporaryFolder();
	private StandIn server;

	@Before
	public void start() throws Exception {
		server = new StandIn(dir.getRoot());
		server.load(getClass().getClassLoader());
		// Only Op holds the reload permission, and set depends on it; Steve lacks it, and the
		// first test expects him to get only a sound.
		server.player("Op").permissions.add("utils.command.reload");
	}

	private String run(String... lines) {
		// Clearing out first keeps lines printed by earlier calls out of the returned text.
		server.out.clear();
		// Lines are split on single spaces, so the words in a test line must be separated by
		// exactly one space.
		for (String line : lines) server.run(line.split(" "));
		return String.join("|", server.out);
	}

	// Sets each "key: value" in the config file, then reloads it through /utils RL.
	private String set(String... settings) throws Exception {
		Path file = dir.getRoot().toPath().resolve("plugins/Utils/config.yml");
		String config = new String(Files.readAllBytes(file), "UTF-8");
		// With (?m), ^ matches at each line start, and the captured indent is written back. For
		// example, "chat: false" replaces the first line of the form "  chat: anything" with "
		// chat: false", and a key missing from the file leaves the file unchanged.
		for (String setting : settings) config = config.replaceFirst("(?m)^( *)" + setting.split(":")[0] + ":.*", "$1" + setting);
		Files.write(file, config.getBytes("UTF-8"));
		// The reload reply is returned so callers can assert on it.
		return run("cmd Op utils RL");
	}

	@Test
	public void startWritesConfigAndUtilsAnswers() throws Exception {
		assertTrue(new File(dir.getRoot(), "plugins/Utils/config.yml").isFile());
		String prefix = "§8[§bUtils§8] §f";
		// These replies start with this prefix while the config is unchanged; the three cases are
		// no argument, an unknown argument and the console as sender.
		assertEquals("[to Steve] " + prefix + "Use /utils reload(rl ) - Reload configurations file.", run("cmd Steve utils"));
		assertEquals("[to Steve] " + prefix + "/utils foo is not a valid command.", run("cmd Steve utils foo"));
		assertEquals("[to console] " + prefix + "Only players can execute this command.", run("cmd console utils"));
		// The reload reply already starts with the new § prefix made from '&1X'.
		assertEquals("[to Op] §1X §fConfigurations reloaded successfully.", set("plugin-prefix: '&1X'"));
		assertEquals("[sound to Steve] ITEM_BREAK", run("cmd Steve utils rl"));
	}

	@Test
	public void chatIsGated() throws Exception {
		// Chat passes unchanged until chat is set to false.
		assertEquals("[all] <Steve> hi", run("chat Steve hi"));
		set("chat: false");
		// A muted player is both told why and has the event cancelled; once chat-muted-message is
		// false, only the cancel remains.
		assertEquals("[to Steve] §8[§bUtils§8] §f§cChat is disabled.|cancelled AsyncPlayerChatEvent", run("chat Steve hi"));
		server.player("Alex").permissions.add("server.bypass.player.chat");
		assertEquals("[all] <Alex> hi", run("chat Alex hi"));
		set("chat-muted-message: false");
		assertEquals("cancelled AsyncPlayerChatEvent", run("chat Steve hi"));
	}

	/**
	 * "Safe login" names the steps seen on Steve's first join: survival mode, no flying and a
	 * teleport to spawn.
	 */
	@Test
	public void joinQuitAndSafeLogin() throws Exception {
		// The welcome counts as a first visit because Human sets joined only after the join event
		// has fired.
		assertEquals("[Steve] game mode SURVIVAL|[Steve] flying false|[Steve] teleport world 0.0 64.0 0.0|[all] §aWelcome Steve, this is your first visit!", run("join Steve"));
		String join = "join Alex server.bypass.player.safelogin";
		// The first join's output is discarded so that the next joins count as returning visits.
		run(join);
		assertEquals("[all] §aAlex joined.|[all] §7Alex left.", run(join, "quit Alex"));
		set("join-message: keep", "quit-message: false");
		// With keep, the server's own join text stays; with quit-message false, no quit line is
		// printed.
		assertEquals("[all] Alex joined the game", run(join, "quit Alex"));
		set("join-message: true", "join: ''");
		// An empty join text leaves no line at all.
		assertEquals("", run(join));
	}

	@Test
	public void settingsAtFalseCancelEvents() throws Exception {
		String[] lines = {"interact Steve", "place Steve", "break Steve", "drop Steve", "pickup Steve", "click Steve", "ignite", "explode", "target", "grief", "damage monster", "damage Steve"};
		// With the shipped settings, none of these twelve lines is cancelled and none prints.
		assertEquals("", run(lines));
		set("interact: false", "block-place: false", "block-break: false", "item-drop: false", "item-pickup: false", "inventory-interact: false", "fire-spread: false", "explosions: false", "target-player: false", "grief: false", "receive-damage: false", "hunger: false");
		String out = run(lines);
		// Damage to the monster is the one line left alone, so eleven "cancelled " markers are
		// expected; split length minus one counts them.
		assertEquals(11, out.split("cancelled ").length - 1);
		// A blocked inventory click is expected to play NOTE_PLING to the player just before the
		// cancel.
		assertTrue(out.contains("[sound to Steve] NOTE_PLING|cancelled InventoryClickEvent") && out.endsWith("EntityChangeBlockEvent|cancelled EntityDamageByEntityEvent"));
		// Hunger is fired directly because the food level must be read afterwards: the cancelled
		// event is expected to hold 20 instead of the 19 it was given.
		FoodLevelChangeEvent hunger = new FoodLevelChangeEvent(server.player("Steve"), 19);
		server.callEvent(hunger);
		assertTrue(hunger.isCancelled());
		assertEquals(20, hunger.getFoodLevel());
		for (String bypass : "player.interact block.place block.break item.drop item.pickup inventory.interact".split(" ")) server.player("Alex").permissions.add("server.bypass." + bypass);
		// Alex holds every matching bypass, so the same actions by him print nothing.
		assertEquals("", run("interact Alex", "place Alex", "break Alex", "drop Alex", "pickup Alex", "click Alex"));
		set("damage: false", "receive-damage: true");
		// After the two settings change, only one of the two hits is expected to be cancelled.
		assertEquals("cancelled EntityDamageByEntityEvent", run("damage monster", "damage Steve"));
	}

	@Test
	public void deathMessageAndHead() throws Exception {
		String kill = "kill Steve Alex DIAMOND_SWORD", message = "[all] §cSteve was killed by Alex with a diamond sword.";
		// A kill with a weapon is expected to give the killer the victim's head and a death
		// message naming the weapon.
		assertEquals("[Alex] item SKULL_ITEM owner Steve|" + message, run(kill));
		// Without a killer, the server's own death text is kept.
		assertEquals("[all] Steve died", run("kill Steve"));
		set("player-death-head: false");
		assertEquals(message, run(kill));
		set("death-message: false");
		assertEquals("", run(kill));
	}

	@Test
	public void kickMessages() {
		// Each refusal result gets its own red kick text, while ALLOWED keeps the message the
		// event was created with.
		assertEquals("[kick Steve] §cYou are not on the whitelist.|[kick Steve] §cYou are banned from this server.|[kick Steve] §cThe server is full.|[kick Steve] §cYou cannot join right now.|[kick Steve] Login refused",
				run("login Steve KICK_WHITELIST", "login Steve KICK_BANNED", "login Steve KICK_FULL", "login Steve KICK_OTHER", "login Steve ALLOWED"));
	}

	@Test
	public void loggerLinesCarryName() throws Exception {
		set("name: Tools");
		List<String> lines = new ArrayList<>();
		// The handler collects the logger's raw messages so that the name prefix can be checked.
		UtilLogger.logger.addHandler(new Handler() {
			public void publish(LogRecord record) {
				lines.add(record.getMessage());
			}
			public void flush() {}
			public void close() {}
		});
		// The configured name is expected to prefix the line even when the first argument is null.
		UtilLogger.warning(null, "a");
		assertEquals(Arrays.asList("[Tools] a"), lines);
	}
}
