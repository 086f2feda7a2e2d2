/*
 * Enables the plugin in a temporary folder, checks its saved config, compares the messages
 * returned for join, quit and kick commands, then re-enables with an edited config.
 */
package kl21.joinmessages;

import java.nio.file.*;
import org.bukkit.plugin.java.JavaPlugin;

public class MainTest
{
	public void testMessages() throws Exception
	{
		Path plugins = Files.createTempDirectory("plugins");
		JavaPlugin plugin = JavaPlugin.enable(plugins.toFile());
		Path config = plugins.resolve("JoinMessages/config.yml");
		assert Files.readString(config).contains("Plugin created by alex1 and sam2");
		String prefix = "§4[§bJoinMessages§4]§r§r ";
		// Alex is new to the server's player set, so only this first join gets the first-time
		// text.
		assert plugin.run("join alex").equals(prefix + "§calex§e joined the game for the first time.");
		assert plugin.run("join alex").equals(prefix + "§calex§e joined the game.");
		assert plugin.run("quit alex").equals(prefix + "§calex§e left the game.");
		assert plugin.run("kick sam").equals(prefix + "§csam§e left the game.");
		Files.writeString(config, "Config.EnableFirstJoinMessage: false\nMessages.PlayerJoinMessage: &a%Player% is here\n");
		assert JavaPlugin.enable(plugins.toFile()).run("join bob").equals(prefix + "§abob is here");
	}
}
