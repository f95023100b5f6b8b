/*
 * Checks Utils' rank, prefix and suffix for alex as permission plug-ins are loaded one by one:
 * none, then PermissionsEx, then GroupManager as well.
 */
package me.telvizo.yt;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.junit.Test;

public class UtilsTest {

	@Test
	public void ranks() throws Exception {
		File dir = Files.createTempDirectory("ccf").toFile();
		write(dir, "PermissionsEx", "users: {alex: {prefix: '&a', world: [vip, member]}}");
		write(dir, "GroupManager", "users: {alex: admin}\ngroups: {admin: {prefix: '&c', suffix: '&f'}}");
		PluginManager server = new PluginManager(dir);
		Player alex = new Player("alex");
		assertEquals("Unknown §r §r", info(alex));
		server.load(new File("../stubs/PermissionsEx/plugin.yml").toURI().toURL());
		assertEquals("vip §a ", info(alex));
		// Bob has no users.bob entry in the PermissionsEx config.
		assertNull(Utils.getRank(new Player("bob")));
		server.load(new File("../stubs/GroupManager/plugin.yml").toURI().toURL());
		// With both loaded, the values of GroupManager's admin group are expected.
		assertEquals("admin §c §f", info(alex));
	}

	static String info(Player p) { return Utils.getRank(p) + " " + Utils.getPrefix(p) + " " + Utils.getSuffix(p); }

	static void write(File dir, String plugin, String yml) throws Exception {
		new File(dir, plugin).mkdir();
		Files.write(new File(dir, plugin + "/config.yml").toPath(), yml.getBytes("UTF-8"));
	}
}
