/*
 * Looks up a player's rank, chat prefix and chat suffix from whichever permissions plugin is
 * enabled, checking GroupManager first and PermissionsEx second. Each GroupManager path stores the
 * plugin instance in the static CrispyChatFormat.groupManager before delegating to
 * CrispyChatFormat, so CrispyChatFormat.plugin must already be set. Fixed defaults are returned
 * when neither plugin is enabled.
 */
package me.telvizo.yt;

import org.anjocaido.groupmanager.GroupManager;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

import ru.tehkode.permissions.PermissionUser;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Utils {

	public static String getRank(Player p) {
		// Returned unchanged when neither permissions plugin is enabled.
		String rank = "Unknown";
		
		PluginManager pluginManager = CrispyChatFormat.plugin.getServer().getPluginManager(); // Get the plugin manager
		Plugin GMplugin = pluginManager.getPlugin("GroupManager");
		
		if (GMplugin != null && GMplugin.isEnabled()) {
			// Stored in the shared static field on every call, before delegating to
			// CrispyChatFormat.
			CrispyChatFormat.groupManager = (GroupManager) GMplugin;
			rank = CrispyChatFormat.getGroup(p);
		}
		else if (Bukkit.getPluginManager().isPluginEnabled("PermissionsEx")) { rank = Utils.getPexRank(p); }
		
		return rank;
	}
	
	public static String getPrefix(Player p) {
		// Reset code used when no permissions plugin is enabled; getSuffix uses the same fallback.
		String prefix = "§r";
		
		PluginManager pluginManager = CrispyChatFormat.plugin.getServer().getPluginManager();
		Plugin GMplugin = pluginManager.getPlugin("GroupManager");
		
		if(GMplugin != null && GMplugin.isEnabled()) {
			CrispyChatFormat.groupManager = (GroupManager) GMplugin;
			// Replacing '&' with '§' turns config-style codes such as "&c" into Minecraft format
			// codes such as "§c".
			return CrispyChatFormat.getPrefix(p).replace('&', '§');
		}
		else if (Bukkit.getPluginManager().isPluginEnabled("PermissionsEx")) {
			return PermissionsEx.getUser(p).getPrefix().replace('&', '§');
		}
		
		return prefix;
	}
	
	public static String getSuffix(Player p) {
		String suffix = "§r";
		
		PluginManager pluginManager = CrispyChatFormat.plugin.getServer().getPluginManager();
		Plugin GMplugin = pluginManager.getPlugin("GroupManager");
		
		if(GMplugin != null && GMplugin.isEnabled()) {
			CrispyChatFormat.groupManager = (GroupManager) GMplugin;
			return CrispyChatFormat.getSuffix(p).replace('&', '§');
		}
		else if (Bukkit.getPluginManager().isPluginEnabled("PermissionsEx")) {
			return PermissionsEx.getUser(p).getSuffix().replace('&', '§');
		}
		
		return suffix;
	}
	
	public static String getPexRank(Player p) {
		// PermissionsEx groups are resolved per world, so the player's current world decides the
		// rank.
		String world = p.getWorld().getName(); // Get the world of the player
		return Utils.getPrimaryGroup(world, p.getName()); // Get the group (rank) of the player
	}
	
	public static String getPrimaryGroup(String world, String playerName){
		  PermissionUser user = PermissionsEx.getPermissionManager().getUser(playerName);
		  // Yields null for an unknown user or one with no parent groups in that world; otherwise
		  // the first parent counts as primary.
		  if (user==null) return null;
		  if(user.getParentIdentifiers(world).size()>0)
		    return user.getParentIdentifiers(world).get(0);
		  return null;
		 }

}
