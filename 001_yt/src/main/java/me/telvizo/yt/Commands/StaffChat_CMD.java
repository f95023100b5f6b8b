/*
 * Handles the staffchat command for players holding the staff permission, tracking who has staff
 * chat on through membership in the shared StaffChat.sc collection that ChatListener checks. No
 * argument toggles membership, enable/on and disable/off set it explicitly with an "already"
 * notice, and reload reloads the plugin config when the player also holds the reload permission.
 */
package me.telvizo.yt.Commands;

import me.telvizo.yt.StaffChat;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffChat_CMD implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {
		// Returning false makes Bukkit show the command's usage, so console senders get that
		// instead of any action.
		if (!(sender instanceof Player)) return false;
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("staffchat")){
		    if(p.hasPermission(StaffChat.staff_perm))
		    {
		      // With no argument the call toggles: a player outside sc is added, one inside is
		      // removed.
		      if (args.length == 0) {
		    	  	if(!StaffChat.sc.contains(p)){
		        	  StaffChat.sc.add(p);
		        	  p.sendMessage(StaffChat.prefix + StaffChat.sc_enabled);
		          }
		          else if(StaffChat.sc.contains(p)){
		        	  StaffChat.sc.remove(p);
		        	  p.sendMessage(StaffChat.prefix + StaffChat.sc_disabled);
		          }
		      }
		      else if(args.length == 1){
		    	  if(args[0].equalsIgnoreCase("enable") || args[0].equalsIgnoreCase("on")){
		    		  if(!StaffChat.sc.contains(p)){
		        		  StaffChat.sc.add(p);
		        		  p.sendMessage(StaffChat.prefix + StaffChat.sc_enabled);
		    		  }else if(StaffChat.sc.contains(p)){
		    			  p.sendMessage(StaffChat.prefix + StaffChat.sc_already_enabled);
		    		  }
		    	  }
		    	  if(args[0].equalsIgnoreCase("disable") || args[0].equalsIgnoreCase("off")){
		    		  if(StaffChat.sc.contains(p)){
		    			  StaffChat.sc.remove(p);
		        		  p.sendMessage(StaffChat.prefix + StaffChat.sc_disabled);
		    		  }
		    		  else if(!StaffChat.sc.contains(p)){
		    			  p.sendMessage(StaffChat.prefix + StaffChat.sc_already_disabled);
		    		  }
		    	  }
		    	  if(args[0].equalsIgnoreCase("reload")){
		    		  if(p.hasPermission(StaffChat.reload_perm)){
		    			  StaffChat.plugin.reloadConfig();
		    			  p.sendMessage(StaffChat.prefix + StaffChat.reload);
		    		  }
		    		  else p.sendMessage(StaffChat.prefix + StaffChat.noperm);
		    	  }
		      }
		    }
		    else p.sendMessage(StaffChat.prefix + StaffChat.noperm);
		  }
		// Unrecognised words and two or more arguments fall through without a message, since
		// returning true suppresses the usage text.
		return true;
	}

}
