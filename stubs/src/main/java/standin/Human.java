// Stand-in of a player on the stand-in server: it prints what the plug-in does to it.
package standin;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Unlike a Bukkit player, messages, sounds, game mode, flight, teleports and added items only
 * print a line to the server's output; getLocation always gives the spawn, and hasPlayedBefore
 * reads joined.
 */
public class Human implements Player, PlayerInventory {
	private final StandIn server;
	private final String name;
	public Set<String> permissions = new HashSet<>();
	public boolean joined;
	public Human killer;
	public ItemStack hand = new ItemStack(0, 1, (short) 0);

	Human(StandIn server, String name) {
		this.server = server;
		this.name = name;
	}

	private void changed(String what) {
		server.print("[" + name + "] " + what);
	}

	public void sendMessage(String message) {
		server.print("[to " + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void setGameMode(GameMode mode) {
		changed("game mode " + mode);
	}

	public void setFlying(boolean flying) {
		changed("flying " + flying);
	}

	public boolean teleport(Location to) {
		changed("teleport " + to);
		return true;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		server.print("[sound to " + name + "] " + sound);
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public Location getLocation() {
		return server.getSpawnLocation();
	}

	public boolean hasPlayedBefore() {
		return joined;
	}

	public Player getKiller() {
		return killer;
	}

	public ItemStack getItemInHand() {
		return hand;
	}

	public PlayerInventory getInventory() {
		return this;
	}

	public Player getPlayer() {
		return this;
	}

	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		for (ItemStack item : items) {
			String owner = ((SkullMeta) item.getItemMeta()).getOwner();
			changed("item " + item.getType() + (owner == null ? "" : " owner " + owner));
		}
		return new HashMap<>();
	}
}
