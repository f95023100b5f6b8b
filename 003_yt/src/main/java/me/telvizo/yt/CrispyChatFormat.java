/*
 * Static helpers that read a player's group, prefix and suffix from GroupManager's per-world
 * permissions through the static groupManager field, which must hold the GroupManager plug-in
 * before any call; onEnable only stores this plug-in in plugin.
 */
package me.telvizo.yt;

import org.anjocaido.groupmanager.GroupManager;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class CrispyChatFormat extends JavaPlugin {

	public static CrispyChatFormat plugin;
	public static GroupManager groupManager;

	public void onEnable() {
		plugin = this;
	}

	public static String getGroup(Player p) {
		return groupManager.getWorldsHolder().getWorldPermissions(p).getGroup(p.getName());
	}

	public static String getPrefix(Player p) {
		return groupManager.getWorldsHolder().getWorldPermissions(p).getUserPrefix(p.getName());
	}

	public static String getSuffix(Player p) {
		return groupManager.getWorldsHolder().getWorldPermissions(p).getUserSuffix(p.getName());
	}
}
