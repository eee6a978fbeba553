//Stand-in for Bukkit's Location.
package org.bukkit;

import org.bukkit.block.Block;

public record Location(Block getBlock) {}
