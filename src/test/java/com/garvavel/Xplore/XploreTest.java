/*
 * Runs the plug-in end to end through the stub server: each test feeds scripted lines (join, wait,
 * as, or a console command) as standard input and compares all printed output. Each test gets a
 * fresh temporary plugins folder, so every run starts with no config file.
 */
package com.garvavel.Xplore;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class XploreTest {
	
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	
	//Gives what the players and the console print
	String run(InputStream... input) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The streams are read in order, so a stream with side effects runs between the lines
		// before it and the lines after it.
		System.setIn(new SequenceInputStream(Collections.enumeration(Arrays.asList(input))));
		System.setOut(new PrintStream(printed));
		try { Server.main(new String[] { plugins.getRoot().getPath() }); }
		finally { System.setOut(out); }
		return printed.toString();
	}
	
	InputStream lines(String lines) { return new ByteArrayInputStream(lines.getBytes()); }
	
	@Test
	public void damagesPlayersInListedBiomesWithoutPermission() throws Exception {
		// Ann alone lacks both xplore.biome.forest and xplore.biome.all while standing in FOREST,
		// the listed biome, so only she is warned and damaged once during wait 1, which is 20
		// ticks.
		assertEquals("Ann: \u00a7c[RPG-BiomeXplore] You are not skilled enough to be in the forest yet!\nAnn takes 1.0 damage\n",
			run(lines("join Ann FOREST\njoin Bob FOREST xplore.biome.forest\njoin Cy FOREST xplore.biome.all\njoin Di PLAINS\nwait 1\n")));
		assertEquals("Enabled-Biomes: [FOREST]\nMessage-enable: true\nDamage-message: You are not skilled enough to be in the <biome> yet!\nDamage-per-second: 1\n",
			Files.readString(plugins.getRoot().toPath().resolve("RPG-BiomeXplore/config.yml")));
	}
	
	@Test
	public void answersXplore() throws Exception {
		assertEquals("\u00a76RPG-BiomeXplore Version 1.0\n\u00a7c[RPG-BiomeXplore] Incorrect subcommand!\n\u00a7c[RPG-BiomeXplore] Too many arguments!\nAnn: You do not have permission to perform this command!\n",
			run(lines("xplore\nxplore list\nxplore reload now\njoin Ann PLAINS\nas Ann xplore\n")));
	}
	
	@Test
	public void reloadAppliesTheEditedConfig() throws Exception {
		// Reading this stream rewrites config.yml after the join line and before xplore reload,
		// then reports end of stream so the next lines follow.
		InputStream edit = new InputStream() {
			public int read() throws IOException {
				Files.writeString(plugins.getRoot().toPath().resolve("RPG-BiomeXplore/config.yml"), "Enabled-Biomes: [deep_ocean, DEEP_OCEAN]\nMessage-enable: false\nDamage-per-second: 3\n");
				return -1;
			}
		};
		assertEquals("\u00a76[RPG-BiomeXplore] Config Reloaded!\nAnn takes 3.0 damage\nAnn takes 3.0 damage\n",
			run(lines("join Ann DEEP_OCEAN\n"), edit, lines("xplore reload\nwait 1\n")));
	}
}
