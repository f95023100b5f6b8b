// Example caller of Utils: starts the stand-in server and prints each named player's rank, prefix and suffix.
import java.io.File;

import me.telvizo.yt.Utils;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Ranks {

	public static void main(String[] args) throws Exception {
		// The constructor registers itself as Bukkit.server and loads every plugin.yml on the
		// classpath.
		new PluginManager(new File("plugins"));
		for (String name : args) {
			Player p = new Player(name);
			System.out.println(name + ": " + Utils.getRank(p) + " " + Utils.getPrefix(p) + " " + Utils.getSuffix(p));
		}
	}
}
