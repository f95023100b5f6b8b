// Stand-in for Bukkit's server and plug-in manager: loads the plug-ins' plugin.yml and runs console lines "NAME TEXT".
package org.bukkit.plugin;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;
import java.util.concurrent.Callable;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {

	public final File dir;
	public URL loading;
	public String loadingName;
	public final Map<String, Plugin> plugins = new HashMap<String, Plugin>();
	public final Map<String, Command> commands = new HashMap<String, Command>();
	public final Map<String, Player> players = new LinkedHashMap<String, Player>();
	final List<Listener> listeners = new ArrayList<Listener>();

	public PluginManager(File dir) throws Exception {
		this.dir = dir;
		Bukkit.server = this;
		for (URL yml : Collections.list(getClass().getClassLoader().getResources("plugin.yml"))) load(yml);
	}

	public static Map<String, Object> read(Callable<InputStream> source) {
		try (InputStream in = source.call()) {
			Map<String, Object> map = new Yaml().load(in);
			if (map != null) return map;
		} catch (Exception e) {}
		return new LinkedHashMap<String, Object>();
	}

	public void load(URL yml) throws Exception {
		loading = yml;
		Map<String, Object> d = read(yml::openStream);
		loadingName = (String) d.get("name");
		JavaPlugin p = (JavaPlugin) Class.forName((String) d.get("main")).getDeclaredConstructor().newInstance();
		plugins.put(loadingName, p);
		if (d.get("commands") != null)
			for (Object c : ((Map<?, ?>) d.get("commands")).keySet()) commands.put((String) c, new Command((String) c, p));
		p.onEnable();
	}

	public PluginManager getPluginManager() { return this; }

	public Plugin getPlugin(String name) { return plugins.get(name); }

	public boolean isPluginEnabled(String name) { return plugins.containsKey(name); }

	/**
	 * The plug-in argument is ignored; Bukkit ties each registered listener to its plug-in.
	 */
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

	public void line(String line) throws Exception {
		String[] w = line.split(" ", 2);
		Player p = players.computeIfAbsent(w[0], Player::new);
		if (w.length < 2) return;
		if (w[1].startsWith("/")) {
			String[] a = w[1].substring(1).split(" ");
			Command c = commands.get(a[0]);
			// The result of onCommand is ignored, where Bukkit shows the command's usage when it
			// is false.
			if (c != null) c.executor.onCommand(p, c, a[0], Arrays.copyOfRange(a, 1, a.length));
		}
		else if (w[1].startsWith("+")) p.perms.add(w[1].substring(1));
		else {
			AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p, w[1]);
			// Handlers run in registration order, without Bukkit's priorities or ignoreCancelled
			// filtering.
			for (Listener l : listeners)
				for (Method m : l.getClass().getMethods())
					if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(e)) m.invoke(l, e);
			if (!e.cancelled) for (Player all : players.values()) all.sendMessage("<" + w[0] + "> " + w[1]);
		}
	}

	public static void main(String[] args) throws Exception {
		PluginManager server = new PluginManager(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) server.line(in.nextLine());
	}
}
