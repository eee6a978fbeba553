//Stand-in for the Bukkit server: starts the plug-in and runs the lines of standard input.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	final BukkitScheduler scheduler = new BukkitScheduler();
	final Map<String, Player> players = new LinkedHashMap<>();
	
	public BukkitScheduler getScheduler() { return scheduler; }
	public Collection<Player> getOnlinePlayers() { return players.values(); }
	
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getMain()).getConstructor().newInstance();
		plugin.init(server, new File(args.length > 0 ? args[0] : "plugins"));
		plugin.onEnable();
		new BufferedReader(new InputStreamReader(System.in)).lines().map(line -> line.trim().split(" +")).forEach(w -> {
			switch (w[0]) {
			case "join" -> server.players.put(w[1], new Player(w[1], new Location(new Block(w[2])), Arrays.asList(w).subList(3, w.length)));
			case "wait" -> { for (int i = 20 * Integer.parseInt(w[1]); i > 0; i--) server.scheduler.tick(); }
			case "as" -> command(plugin, server.players.get(w[1]), Arrays.copyOfRange(w, 2, w.length));
			default -> command(plugin, new CommandSender() {}, w);
			}
		});
		plugin.onDisable();
	}
	
	static void command(JavaPlugin plugin, CommandSender sender, String[] words) {
		// Calls onCommand directly for any first word, unlike Bukkit, which dispatches only
		// commands registered in plugin.yml and shows their usage when onCommand returns false.
		plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
