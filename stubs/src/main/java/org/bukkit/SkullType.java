// Stand-in for Bukkit's skull kinds, in Bukkit's order.
package org.bukkit;

public enum SkullType { SKELETON, WITHER, ZOMBIE, PLAYER, CREEPER, DRAGON }
