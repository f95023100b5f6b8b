package me.telvizo.yt;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.plugin.PluginManager;
import org.junit.Test;

public class StaffChatTest {

	@Test
	public void staffChat() throws Exception {
		File dir = Files.createTempDirectory("sc").toFile();
		new File(dir, "GroupManager").mkdir();
		Files.write(new File(dir, "GroupManager/config.yml").toPath(), "users: {alex: admin}\ngroups: {admin: {prefix: '&c[A] '}}".getBytes("UTF-8"));
		PluginManager server = new PluginManager(dir);
		server.load(new File("../stubs/GroupManager/plugin.yml").toURI().toURL());
		// Expected replies: bob only joins; alex is refused, gains staffchat.staff, enables, is
		// told it is already on, chats hi in staff format, disables, chats yo publicly, is refused
		// reload, then gains staffchat.reload.
		for (String line : new String[] { "bob", "alex /staffchat", "alex +staffchat.staff", "alex /staffchat", "alex /staffchat on", "alex hi",
				"alex /staffchat off", "alex yo", "alex /staffchat reload", "alex +staffchat.reload" })
			server.line(line);
		// The StaffChat folder exists because saveDefaultConfig created it on enable; the reload
		// picks up this format, so the last x arrives as x!.
		Files.write(new File(dir, "StaffChat/config.yml").toPath(), "StaffChatFormat: '%message%!'".getBytes("UTF-8"));
		server.line("alex /staffchat reload");
		server.line("alex /staffchat");
		server.line("alex x");
		String p = StaffChat.prefix;
		assertEquals(Arrays.asList(p + StaffChat.noperm, p + StaffChat.sc_enabled, p + StaffChat.sc_already_enabled, StaffChat.staff_prefix + " §8| §c[A] §7alex§8: §fhi",
				p + StaffChat.sc_disabled, "<alex> yo", p + StaffChat.noperm, p + StaffChat.reload,
				p + StaffChat.sc_enabled, "x!"), server.players.get("alex").got);
		// Bob gets only the public yo, so hi reached alex alone and skipped the normal broadcast.
		assertEquals(Arrays.asList("<alex> yo"), server.players.get("bob").got);
	}
}
