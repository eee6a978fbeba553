//Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	final PluginDescriptionFile description = new PluginDescriptionFile();
	Server server;
	File configFile;
	FileConfiguration config;
	
	public void init(Server server, File plugins) {
		this.server = server;
		configFile = new File(plugins, description.getName() + "/config.yml");
	}
	
	public Server getServer() { return server; }
	public PluginDescriptionFile getDescription() { return description; }
	public Logger getLogger() { return Logger.getLogger(description.getName()); }
	public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }
	/**
	 * Reads only the file on disk, unlike Bukkit, which also takes defaults from the config.yml
	 * inside the jar.
	 */
	public void reloadConfig() { config = new FileConfiguration(configFile); }
	public void saveConfig() { getConfig().save(configFile); }
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
}
