// Stand-in for Bukkit's player (its own inventory, in world "world"): keeps and prints what it gets.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {

	final String name;
	public final Set<String> perms = new HashSet<String>();
	public final List<String> got = new ArrayList<String>();
	public final List<ItemStack> items = new ArrayList<ItemStack>();

	public Player(String name) { this.name = name; }

	public String getName() { return name; }

	public String getDisplayName() { return name; }

	public World getWorld() { return new World(); }

	public Player getInventory() { return this; }

	/**
	 * True only for names added to perms; Bukkit also grants operators and permission defaults.
	 */
	public boolean hasPermission(String perm) { return perms.contains(perm); }

	public void sendMessage(String message) {
		got.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public void addItem(ItemStack... add) {
		for (ItemStack i : add) {
			items.add(i);
			System.out.println("[" + name + "] got " + i);
		}
	}

	public static class World {
		public String getName() { return "world"; }
	}
}
