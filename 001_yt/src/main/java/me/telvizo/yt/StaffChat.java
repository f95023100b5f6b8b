/*
 * Bukkit plug-in whose onEnable stores itself in the static plugin field, copies its default
 * config, hands the staffchat command to StaffChat_CMD and registers ChatListener. Static fields
 * hold shared state: the sc player list, the permission names and the §-coloured message texts.
 * getPrefix reads a player's prefix from the GroupManager plug-in, so it works only after onEnable
 * and with GroupManager loaded.
 */
package me.telvizo.yt;

import java.util.ArrayList;

import me.telvizo.yt.Commands.StaffChat_CMD;
import me.telvizo.yt.Listeners.ChatListener;

import org.anjocaido.groupmanager.GroupManager;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class StaffChat extends JavaPlugin {

	public static StaffChat plugin;
	public static ArrayList<Player> sc = new ArrayList<Player>();
	public static String staff_perm = "staffchat.staff", reload_perm = "staffchat.reload";
	public static String prefix = "§8[§cStaffChat§8] §7", staff_prefix = "§c§lSTAFF";
	public static String sc_enabled = "Staff chat §aenabled", sc_disabled = "Staff chat §cdisabled";
	public static String sc_already_enabled = "Staff chat is already §aenabled", sc_already_disabled = "Staff chat is already §cdisabled";
	public static String reload = "Config reloaded", noperm = "§cYou don't have permission!";

	public void onEnable() {
		plugin = this;
		saveDefaultConfig();
		// Bukkit's getCommand returns null unless staffchat is declared in this plug-in's
		// plugin.yml.
		getCommand("staffchat").setExecutor(new StaffChat_CMD());
		getServer().getPluginManager().registerEvents(new ChatListener(), this);
	}

	public static String getPrefix(Player p) {
		GroupManager gm = (GroupManager) plugin.getServer().getPluginManager().getPlugin("GroupManager");
		return gm.getWorldsHolder().getWorldPermissions(p).getUserPrefix(p.getName());
	}
}
