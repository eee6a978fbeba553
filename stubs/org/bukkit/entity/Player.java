//Stand-in for Bukkit's Player: it prints what it is sent and the damage it takes.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public record Player(String name, Location getLocation, List<String> permissions) implements CommandSender {
	public void sendMessage(String message) { System.out.println(name + ": " + message); }
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public void damage(double amount) { System.out.println(name + " takes " + amount + " damage"); }
}
