// Stand-in for Bukkit's item stack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {

	final Material type;
	final short damage;
	SkullMeta meta = new SkullMeta();

	/**
	 * The amount is dropped, unlike Bukkit's ItemStack, which keeps it.
	 */
	public ItemStack(Material type, int amount, short damage) { this.type = type; this.damage = damage; }

	public SkullMeta getItemMeta() { return meta; }

	public void setItemMeta(SkullMeta meta) { this.meta = meta; }

	public String toString() { return type + ":" + damage + " " + meta.name + " of " + meta.owner; }
}
