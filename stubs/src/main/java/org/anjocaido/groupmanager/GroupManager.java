// Stand-in for GroupManager. Its config: users.NAME: GROUP (else "default"), groups.GROUP.prefix and .suffix.
package org.anjocaido.groupmanager;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class GroupManager extends JavaPlugin {

	/**
	 * Returns the plug-in itself; GroupManager's getWorldsHolder returns a separate WorldsHolder.
	 */
	public GroupManager getWorldsHolder() { return this; }

	public GroupManager getWorldPermissions(Player p) { return this; }

	public String getGroup(String user) {
		String group = getConfig().getString("users." + user);
		return group == null ? "default" : group;
	}

	public String getUserPrefix(String user) { return group(user, ".prefix"); }

	public String getUserSuffix(String user) { return group(user, ".suffix"); }

	String group(String user, String key) {
		String s = getConfig().getString("groups." + getGroup(user) + key);
		return s == null ? "" : s;
	}
}
