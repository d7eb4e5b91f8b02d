// Stand-in for Minecraft's Bukkit API and server: runs the plug-in on input lines.
package org.bukkit;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
	private static final List<Listener> listeners = new ArrayList<>();
	private static final Map<String, Online> players = new HashMap<>();
	private static final Map<String, PluginCommand> commands = new HashMap<>();
	private static final ConsoleCommandSender console = message -> say("[console] " + message);
	private static PrintStream out;

	/**
	 * The owner argument is ignored and no holder is kept, unlike Bukkit, which records it as the
	 * inventory's holder.
	 */
	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Window(size, title);
	}

	public static PluginManager getPluginManager() {
		return (listener, plugin) -> listeners.add(listener);
	}

	public static ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public static void main(String[] args) throws Exception {
		start(new File("plugins"), new InputStreamReader(System.in), System.out);
	}

	public static void start(File pluginsFolder, Reader input, PrintStream output) throws Exception {
		out = output;
		listeners.clear();
		players.clear();
		commands.clear();
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		((Map<?, ?>) description.get("commands")).keySet().forEach(name -> commands.put((String) name, new PluginCommand()));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		for (Field field : JavaPlugin.class.getDeclaredFields()) {
			field.setAccessible(true);
			field.set(plugin, field.getType() == Map.class ? commands : new File(pluginsFolder, (String) description.get("name")));
		}
		plugin.onEnable();
		BufferedReader lines = new BufferedReader(input);
		for (String line; (line = lines.readLine()) != null;) {
			String[] words = line.split(" ", 3);
			Online player = players.get(words.length < 2 || words[1].startsWith("/") ? words[0] : words[1]);
			if (line.equals("stop")) {
				plugin.onDisable();
				return;
			} else if (words[0].equals("console")) {
				dispatch(console, line.substring(8));
			} else if (words[0].equals("join")) {
				players.put(words[1], player = new Online(words[1]));
				fire(new PlayerJoinEvent(player));
			} else if (player == null) {
				say("Unknown line or player: " + line);
			} else if (words[0].equals("move")) {
				PlayerMoveEvent event = new PlayerMoveEvent(player);
				fire(event);
				say(player.name + (event.isCancelled() ? " was held in place" : " moved"));
			} else if (words[0].equals("click")) {
				int slot = Integer.parseInt(words[2]);
				Window open = player.open;
				InventoryClickEvent event = new InventoryClickEvent(open, player,
						open != null && slot >= 0 && slot < open.slots.length ? open.slots[slot] : null);
				fire(event);
				say(player.name + " clicked slot " + slot + (event.isCancelled() ? ": cancelled" : ": not cancelled"));
			} else {
				player.performCommand(line.substring(line.indexOf('/') + 1));
			}
		}
	}

	private static void fire(Event event) throws ReflectiveOperationException {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Handlers run in registration order and only for the exact event class, whereas
				// Bukkit orders them by EventHandler priority.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
					method.invoke(listener, event);
				}
			}
		}
	}

	private static boolean dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		PluginCommand command = commands.get(words[0]);
		if (command != null && !command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage("/" + words[0]);
		}
		return command != null;
	}

	private static void say(String text) {
		out.println(text);
	}

	private static final class Window extends InventoryView implements Inventory {
		private final ItemStack[] slots;
		private final String title;

		Window(int size, String title) {
			slots = new ItemStack[size];
			this.title = title;
		}

		public void setItem(int index, ItemStack item) { slots[index] = item; }
		public String getTitle() { return title; }
	}

	private static final class Online implements Player {
		private final String name;
		private Window open;

		Online(String name) { this.name = name; }
		public void sendMessage(String message) { say("[to " + name + "] " + message); }
		public String getName() { return name; }
		public boolean performCommand(String command) { return dispatch(this, command); }

		public void kickPlayer(String message) {
			players.remove(name);
			// Kicking only drops the player and prints; Bukkit also fires kick and quit events.
			say(name + " was kicked: " + message);
		}

		public void openBook(ItemStack book) { say(name + " reads " + book); }

		/**
		 * No InventoryOpenEvent is fired here, unlike Bukkit.
		 */
		public InventoryView openInventory(Inventory inventory) {
			open = (Window) inventory;
			say(name + " sees \"" + open.title + "\", " + open.slots.length + " slots:");
			for (int i = 0; i < open.slots.length; i++) {
				say("  " + i + " " + open.slots[i]);
			}
			return open;
		}

		/**
		 * No InventoryCloseEvent is fired here, unlike Bukkit.
		 */
		public void closeInventory() {
			say(name + "'s inventory closes");
			open = null;
		}
	}
}
