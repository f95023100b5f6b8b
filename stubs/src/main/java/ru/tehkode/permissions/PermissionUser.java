// Stand-in for a PermissionsEx user, read from the PermissionsEx stand-in's config.
package ru.tehkode.permissions;

import java.util.List;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class PermissionUser {

	final String path;

	public PermissionUser(String name) { path = "users." + name + "."; }

	public String getPrefix() { return get("prefix"); }

	public String getSuffix() { return get("suffix"); }

	public List<String> getParentIdentifiers(String world) { return PermissionsEx.getPermissionManager().getStringList(path + world); }

	String get(String key) {
		String s = PermissionsEx.getPermissionManager().getString(path + key);
		return s == null ? "" : s;
	}
}
