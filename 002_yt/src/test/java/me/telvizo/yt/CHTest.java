package me.telvizo.yt;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.junit.Test;

public class CHTest {

	@Test
	public void addGiveAndReload() throws Exception {
		File dir = Files.createTempDirectory("ch").toFile(), config = new File(dir, "CH/config.yml");
		PluginManager server = new PluginManager(dir);
		server.line("alex /ch add");
		server.line("alex /ch add Steve");
		server.line("alex /ch give");
		Player alex = server.players.get("alex");
		assertEquals("§8-§7 /ch reload §o§aReload config", alex.got.get(2));
		assertTrue(new String(Files.readAllBytes(config.toPath()), "UTF-8").contains("Dinnerbone, Steve]"));
		// Damage 3 is PLAYER in SkullType's order; any of the four names may be the owner, so the
		// pattern accepts each.
		assertTrue(alex.items.get(0).toString().matches("SKULL_ITEM:3 §f§lHappy New Year of (Notch|jeb_|Dinnerbone|Steve)"));
		Files.write(config.toPath(), "Reload-Message: Done".getBytes());
		server.line("alex /ch reload");
		assertEquals("§8[§cChristmasHeads§8] Done", alex.got.get(5));
	}
}
