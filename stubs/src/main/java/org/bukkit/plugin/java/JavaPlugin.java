// Bukkit stand-in: the plugin, as its own server, plugin manager and config; run takes "join NAME", "quit NAME" or "kick NAME".
package org.bukkit.plugin.java;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.Listener;
import org.bukkit.event.player.*;

public class JavaPlugin extends Properties
{
	private final List<Listener> listeners = new ArrayList<>();
	private final Set<String> players = new HashSet<>();
	private File file;
	private String header;

	public static JavaPlugin enable(File plugins) throws Exception
	{
		Properties description = new Properties();
		description.load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
		plugin.file = new File(plugins, description.getProperty("name") + "/config.yml");
		if(plugin.file.exists())
		{
			try(Reader reader = new FileReader(plugin.file))
			{
				plugin.load(reader);
			}
		}
		plugin.onEnable();
		return plugin;
	}

	public void onEnable()
	{
	}

	public JavaPlugin getServer()
	{
		return this;
	}

	public JavaPlugin getPluginManager()
	{
		return this;
	}

	public JavaPlugin getConfig()
	{
		return this;
	}

	public JavaPlugin options()
	{
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		listeners.add(listener);
	}

	public void header(String header)
	{
		this.header = header;
	}

	/**
	 * Does nothing here, since addDefault already stores each default unless the key is set,
	 * whereas Bukkit copies defaults into the saved config only after copyDefaults(true).
	 */
	public void copyDefaults(boolean copy)
	{
	}

	public void addDefault(String path, Object value)
	{
		putIfAbsent(path, String.valueOf(value));
	}

	public String getString(String path)
	{
		return getProperty(path);
	}

	public boolean getBoolean(String path, boolean def)
	{
		return Boolean.parseBoolean(getProperty(path, String.valueOf(def)));
	}

	public void saveConfig()
	{
		file.getParentFile().mkdirs();
		try(Writer writer = new FileWriter(file))
		{
			// Writes Java properties format with the header as a comment, not YAML as Bukkit's
			// saveConfig does.
			store(writer, header);
		}
		catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public String run(String command) throws Exception
	{
		String[] words = command.split(" ");
		PlayerEvent event = Map.of("join", new PlayerJoinEvent(), "quit", new PlayerQuitEvent(), "kick", new PlayerKickEvent()).get(words[0]);
		event.player = new PlayerEvent.Player(words[1], !players.add(words[1]));
		for(Listener listener : listeners)
		{
			for(Method method : listener.getClass().getMethods())
			{
				if(List.of(method.getParameterTypes()).equals(List.of(event.getClass())))
				{
					method.invoke(listener, event);
				}
			}
		}
		return event.message;
	}

	public static void main(String[] args) throws Exception
	{
		JavaPlugin plugin = enable(new File("plugins"));
		for(String arg : args)
		{
			System.out.println(plugin.run(arg));
		}
	}
}
