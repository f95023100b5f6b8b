/*
 * Redirects chat from players in StaffChat.sc to online holders of the staff permission, building
 * the line from the StaffChatFormat config entry.
 */
package me.telvizo.yt.Listeners;

import me.telvizo.yt.StaffChat;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class ChatListener implements Listener{

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e){
		Player p = e.getPlayer();
	    PluginManager pluginManager = StaffChat.plugin.getServer().getPluginManager();
		Plugin GMplugin = pluginManager.getPlugin("GroupManager");
		// Colour codes are converted before placeholders are filled, so an '&' typed in the
		// message stays literal.
		String format = StaffChat.plugin.getConfig().getString("StaffChatFormat").replace('&', '§')
				.replace("%staff%", StaffChat.staff_prefix)
				.replace("%player%", p.getName())
				.replace("%displayname%", p.getDisplayName())
				.replace("%message%", e.getMessage());
		// The {prefix} placeholder is filled from StaffChat.getPrefix only while GroupManager is
		// loaded and enabled; otherwise it is blanked.
		if(GMplugin != null && GMplugin.isEnabled()){
			format = format.replace("{prefix}", 
					StaffChat.getPrefix(p).replace('&', '§'));
		}
		else{
			format = format.replace("{prefix}", "");
		}
		if(StaffChat.sc.contains(p)){
			for(Player all : Bukkit.getOnlinePlayers()){
				if(all.hasPermission(StaffChat.staff_perm)){
					// Cancelling happens only once a staff recipient is found, so with no staff
					// online the message stays in public chat.
					e.setCancelled(true);
					all.sendMessage(format);
				}
			}
		}
	}
}
