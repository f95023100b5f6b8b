// Stand-in for Bukkit's static access to the server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Bukkit {

	public static PluginManager server;

	public static PluginManager getPluginManager() { return server; }

	public static Collection<Player> getOnlinePlayers() { return server.players.values(); }
}
