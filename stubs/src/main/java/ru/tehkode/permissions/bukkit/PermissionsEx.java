// Stand-in for PermissionsEx. Its config: users.NAME.prefix, users.NAME.suffix, users.NAME.WORLD: [GROUP, ...].
package ru.tehkode.permissions.bukkit;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx extends JavaPlugin {

	/**
	 * Returns the plug-in itself, where PermissionsEx returns a separate PermissionManager.
	 */
	public static PermissionsEx getPermissionManager() { return (PermissionsEx) Bukkit.getPluginManager().getPlugin("PermissionsEx"); }

	public static PermissionUser getUser(Player p) { return new PermissionUser(p.getName()); }

	public PermissionUser getUser(String name) { return getString("users." + name) == null ? null : new PermissionUser(name); }
}
