package com.garvavel.Xplore;

import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Xplore extends JavaPlugin implements Listener {
	
	//Naming variables
	FileConfiguration config;
	PluginDescriptionFile pluginDescription;
	
	//Biome variables
	List<String> defaultBiomes = Arrays.asList("FOREST");
	/**
	 * Replaced with the configured list in onEnable before the first damage run.
	 */
	List<String> enabledBiomes = Arrays.asList("Initiate");
	/**
	 * Each "<biome>" in this message becomes the biome name in lowercase with spaces, as in "deep
	 * ocean".
	 */
	String damageMessage;
	int damagePerSecond;
	Boolean messageEnabled;
	
	public void onEnable() {
		
		//Initialise startup methods
		config = getConfig();
		pluginDescription = getDescription();
		
		
		//Names and Descriptions of each config variable + Default values
		
		config.addDefault("Enabled-Biomes", defaultBiomes);
		config.addDefault("Message-enable", true);
		config.addDefault("Damage-message", "You are not skilled enough to be in the <biome> yet!");
		config.addDefault("Damage-per-second", 1);
		
		
		//Apply configuration variables
		enabledBiomes = config.getStringList("Enabled-Biomes");
		// Defaults were added above, so these getters fall back to them for keys missing from the
		// file.
		damagePerSecond = config.getInt("Damage-per-second");
		damageMessage = config.getString("Damage-message");
		messageEnabled = config.getBoolean("Message-enable");
		
		//Apply default values
		config.options().copyDefaults(true);
		saveConfig();
		
		//Initiates the scheduler to repeat every second to apply damage and messaging
		getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){ public void run() {
		    biomeDamage();
		}}, 20, 20);
		
		//Loading message into the server logs
		getLogger().info(pluginDescription.getName() + " version " + pluginDescription.getVersion() + " has been enabled!");
		
	}
	

	public void onDisable() {
		getLogger().info(pluginDescription.getName() + " version " + pluginDescription.getVersion() + " has been disabled!");
	}

	
	/**
	 * Only players are checked for xplore.admin; the console and other senders always pass.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		//If the command is executed for this plugin
		if (cmd.getName().equalsIgnoreCase("xplore")){
		
			//If the command sender has insufficient permissions....
			if(sender instanceof Player && !sender.hasPermission("xplore.admin")) sender.sendMessage("You do not have permission to perform this command!");
			
			//Otherwise...
			else{
				
				//If there is only one argument...
				if (args.length == 1){
					
					//If the argument is 'reload'
					if(args[0].equalsIgnoreCase("reload")){
						
						//Reload the config
						reloadConfig();
						config = getConfig();
						
						//Re-apply variables
						enabledBiomes = config.getStringList("Enabled-Biomes");
						damagePerSecond = config.getInt("Damage-per-second");
						damageMessage = config.getString("Damage-message");
						messageEnabled = config.getBoolean("Message-enable");
						
						//Send message
						sender.sendMessage(ChatColor.GOLD + "[RPG-BiomeXplore] Config Reloaded!");
					}
					
					//If the argument is 'biomelist'
					else if(args[0].equalsIgnoreCase("biomelist")){
						sender.sendMessage(ChatColor.GOLD + "[RPG-BiomeXplore] For biome names for permissions and config, go to the BukkitDev page!");
					}
					
					//If unknown command
					else sender.sendMessage(ChatColor.RED + "[RPG-BiomeXplore] Incorrect subcommand!");
				}
					
				//If there are no arguments...
				else if(args.length == 0) sender.sendMessage(ChatColor.GOLD + pluginDescription.getName() + " Version " + pluginDescription.getVersion());
				
				
				//Otherwise...
				else sender.sendMessage(ChatColor.RED + "[RPG-BiomeXplore] Too many arguments!");
			
			}
		}
		
		
		return true;
		
	}
	
	/**
	 * Runs every second for each online player. A player in a listed biome without
	 * xplore.biome.all or that biome's own node is messaged and damaged. The node is the
	 * lowercased biome name without underscores, so DEEP_OCEAN needs xplore.biome.deepocean.
	 * Matching ignores case, and each duplicate list entry repeats the message and damage.
	 */
	public void biomeDamage(){
		
		//For each player...
		for (Player p : getServer().getOnlinePlayers()){
			
			//Get player block
			Block block = p.getLocation().getBlock();
					
			//Get the biome of the player's position
			String biome = block.getBiome().toString();
						
					
			//For all enforced biomes, check if the player is in it
			for(String enabledBiome : enabledBiomes){
				
				//If the player needs to be harmed because they are in that biome and they don't have permission to access that biome...
				if(biome.equalsIgnoreCase(enabledBiome) && !p.hasPermission("xplore.biome.all") && !p.hasPermission("xplore.biome." + biome.toLowerCase().replace("_", ""))){
							
					//If the message is enabled to send....
					if(messageEnabled){
									
						//Send damage message
						p.sendMessage(ChatColor.RED + "[RPG-BiomeXplore] " + damageMessage.replaceAll("<biome>", biome.toLowerCase().replace("_", " ")) );	
					}
						
					//Damage the player
					p.damage(damagePerSecond);
				}
			}	
	}

}
	
}
