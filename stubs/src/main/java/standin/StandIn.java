// Stand-in of a Bukkit server: loads plug-in jars and turns console lines into events.
package standin;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.util.*;
import java.util.AbstractMap.SimpleEntry;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandIn implements Server, PluginManager, World {
	public final List<String> out = new ArrayList<>();
	private final File folder;
	private final List<SimpleEntry<Listener, Method>> handlers = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, Human> players = new HashMap<>();
	private final Location spawn = new Location(this, 0, 64, 0);
	private final Entity monster = new Monster() {
	};
	private final CommandSender console = text -> print("[to console] " + text);

	public StandIn(File folder) {
		this.folder = folder;
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		StandIn server = new StandIn(new File("."));
		for (String jar : args) {
			server.load(new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, StandIn.class.getClassLoader()));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.trim().isEmpty()) continue;
			try {
				server.run(line.trim().split("\\s+"));
			} catch (RuntimeException e) {
				server.print("error: " + e);
			}
		}
	}

	/**
	 * Unlike Bukkit, only main, name and commands are read from plugin.yml, with no check for a
	 * version or dependencies, and the plugin is enabled at once with plugins/<name> under the
	 * working folder as its data folder.
	 */
	public JavaPlugin load(ClassLoader loader) throws Exception {
		Map<?, ?> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		Map<String, PluginCommand> own = new HashMap<>();
		Map<?, ?> declared = (Map<?, ?>) description.get("commands");
		if (declared != null) {
			for (Object name : declared.keySet()) own.put((String) name, new PluginCommand((String) name));
		}
		commands.putAll(own);
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).newInstance();
		plugin.init(new File(folder, "plugins/" + description.get("name")), own);
		plugin.onEnable();
		return plugin;
	}

	public void print(String line) {
		out.add(line);
		System.out.println(line);
	}

	public Human player(String name) {
		return players.computeIfAbsent(name, n -> new Human(this, n));
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public World getWorld(String name) {
		return getName().equals(name) ? this : null;
	}

	public String getName() {
		return "world";
	}

	public Location getSpawnLocation() {
		return spawn;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				handlers.add(new SimpleEntry<>(listener, method));
			}
		}
	}

	/**
	 * Handlers run in the order they were registered, with no priority sorting and no
	 * ignoreCancelled filter, unlike Bukkit; a handler that throws is not logged and skipped but
	 * ends the dispatch as an IllegalStateException, so later handlers do not run and main prints
	 * the error.
	 */
	public void callEvent(Event event) {
		for (SimpleEntry<Listener, Method> handler : handlers) {
			if (!handler.getValue().getParameterTypes()[0].isInstance(event)) continue;
			try {
				handler.getValue().invoke(handler.getKey(), event);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	private void fire(Event event, String shown) {
		callEvent(event);
		if (event.isCancelled()) print("cancelled " + event.getClass().getSimpleName());
		else if (shown != null && event.getMessage() != null) print(shown + event.getMessage());
	}

	public void run(String... words) {
		String name = words.length > 1 ? words[1] : "";
		Human player = name.isEmpty() ? null : player(name);
		switch (words[0]) {
		case "join":
			player.permissions = new HashSet<>(Arrays.asList(words).subList(2, words.length));
			fire(new PlayerLoginEvent(player, PlayerLoginEvent.Result.ALLOWED, null), null);
			fire(new PlayerJoinEvent(player, name + " joined the game"), "[all] ");
			player.joined = true;
			return;
		case "login":
			fire(new PlayerLoginEvent(player, PlayerLoginEvent.Result.valueOf(words[2]), "Login refused"), "[kick " + name + "] ");
			return;
		case "cmd":
			PluginCommand command = commands.get(words[2]);
			if (command == null) print("unknown command: " + words[2]);
			else command.execute(name.equals("console") ? console : player, words[2], Arrays.copyOfRange(words, 3, words.length));
			return;
		case "kill":
			player.killer = words.length > 3 ? player(words[2]) : null;
			if (player.killer != null) player.killer.hand = new ItemStack(Material.valueOf(words[3]).getId(), 1, (short) 0);
			fire(new PlayerDeathEvent(player, name + (player.killer == null ? " died" : " was slain by " + words[2])), "[all] ");
			return;
		case "quit": fire(new PlayerQuitEvent(player, name + " left the game"), "[all] "); return;
		// This chat event is fired on the thread that reads the console, not off the main thread
		// as Bukkit usually does.
		case "chat": fire(new AsyncPlayerChatEvent(player, "<" + name + "> " + String.join(" ", Arrays.asList(words).subList(2, words.length))), "[all] "); return;
		case "interact": fire(new PlayerInteractEvent(player), null); return;
		case "place": fire(new BlockPlaceEvent(player), null); return;
		case "break": fire(new BlockBreakEvent(player), null); return;
		case "drop": fire(new PlayerDropItemEvent(player), null); return;
		case "pickup": fire(new PlayerPickupItemEvent(player), null); return;
		case "click": fire(new InventoryClickEvent(player), null); return;
		case "hunger": fire(new FoodLevelChangeEvent(player, 19), null); return;
		case "damage": fire(new EntityDamageByEntityEvent(name.equals("monster") ? monster : player), null); return;
		case "ignite": fire(new BlockIgniteEvent(), null); return;
		case "explode": fire(new EntityExplodeEvent(monster), null); return;
		case "target": fire(new EntityTargetEvent(monster), null); return;
		case "grief": fire(new EntityChangeBlockEvent(monster), null); return;
		default: print("unknown line: " + String.join(" ", words));
		}
	}
}
