/*
 * A Bukkit plugin that gives players a player-head item whose owner name is picked at random from
 * a configured list, and lets them add names to that list or reload its messages. The command
 * handler reads the '§'-colored strings and the name list cached in fields: give picks from the
 * cached list, add writes that list back to the config file, and reload re-reads every cached
 * field from disk.
 */
package me.telvizo.yt;

import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class CH extends JavaPlugin implements Listener {

	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);
		getConfig().options().copyDefaults(true);
		// saveDefaultConfig writes the bundled config.yml only when no config file exists yet, so
		// an existing file's edits are kept.
		saveDefaultConfig();
	}
	
    /**
     * These fields are read when the plugin object is constructed, before onEnable runs, and on reload, so they
     * take the config values present at that moment; '&' color codes become '§' here.
     */
    String pr = getConfig().getString("Prefix").replace('&', '§');
    String msg = getConfig().getString("Give-Message").replace('&', '§');
    String add = getConfig().getString("Add-Message").replace('&', '§');
    String rldmsg = getConfig().getString("Reload-Message").replace('&', '§');
    List<String> names = getConfig().getStringList("Christmas-Head-Names");
    
    public boolean onCommand (CommandSender sender, Command cmd, String l, String[]args) {
        String name;
		// Returning false for a non-player sender makes Bukkit show the command's usage text.
		if (!(sender instanceof Player)) return false;
        Player p = (Player)sender;
            if (cmd.getName().equalsIgnoreCase("christmasheads") || cmd.getName().equalsIgnoreCase("ch")) {
            	if (args.length == 0) {
            		p.sendMessage(pr + "§6§lCommands§8:");
            	    p.sendMessage("§8-§7 /ch give §o§aGive head");
            	    p.sendMessage("§8-§7 /ch reload §o§aReload config");
            		return true;
            	}
            	if (args[0].equalsIgnoreCase("give")) {
            	    p.sendMessage(pr + msg);
           		    Random rand = new Random();
           		    // nextInt(size) needs a positive bound, so an empty name list makes this throw
           		    // instead of giving a head.
           		    int index = rand.nextInt(names.size());
           		    name = names.get(index);
           		    giveRandom(p, name, "§f§lHappy New Year");
            	}
            	
            	if (args[0].equalsIgnoreCase("add")) {
            		if (args.length < 2) {
                		p.sendMessage(pr + "§6§lCommands§8:");
                	    p.sendMessage("§8-§7 /ch give §o§aGive head");
                	    p.sendMessage("§8-§7 /ch reload §o§aReload config");
                		return true;
            		}
            		// This mutates the cached list in place, then stores that same list under the
            		// config key so the file and the field agree.
            		names.add(args[1]);
            		getConfig().set("Christmas-Head-Names", names);
            		saveConfig();
                    reloadConfig();
                    p.sendMessage(pr + add);
                }
            	
            	if (args[0].equalsIgnoreCase("reload")) {
                    reloadConfig();
					// The fields were cached when the plugin was constructed, so without
					// reassigning them here the reloaded values would never be used.
					pr = getConfig().getString("Prefix").replace('&', '§');
					msg = getConfig().getString("Give-Message").replace('&', '§');
					add = getConfig().getString("Add-Message").replace('&', '§');
					rldmsg = getConfig().getString("Reload-Message").replace('&', '§');
					names = getConfig().getStringList("Christmas-Head-Names");
                    p.sendMessage(pr + rldmsg);
            	}
            

                
            }
            // Unknown subcommands also return true, so Bukkit prints no usage text for them.
            return true;
        
    }
    
  
    // Gives the player a player head of the given owner with a display name
    public static void giveRandom(Player p, String owner, String dispName) {
        // The legacy skull item uses its damage value to pick the variant; PLAYER's ordinal, 3,
        // selects the player head.
        ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
        SkullMeta meta = (SkullMeta)skull.getItemMeta();
        meta.setOwner(owner);
        meta.setDisplayName(dispName);
        skull.setItemMeta(meta);
        // addItem places what fits, and anything that does not fit in a full inventory is not
        // given.
        p.getInventory().addItem(skull);
    }
}
