/*
 * Bukkit plugin that replaces the server's join, quit and kick broadcast lines with text read from
 * its config on every event. Each line is the prefix, a colour reset, a space and the chosen
 * message, with every "&" turned into the "§" colour code and %player% or %Player% replaced by the
 * player's name. onEnable registers the handlers and then seeds and saves the config defaults.
 */
package kl21.joinmessages;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{

	public void onEnable()
	{
		registerEvents();
		loadConfig();
	}

	private void registerEvents()
	{
		getServer().getPluginManager().registerEvents(this, this);
	}

	@SuppressWarnings("unused")
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onPlayerJoin(PlayerJoinEvent event)
	{
		// With the defaults and a player named Steve, the join line becomes
		// "§4[§bJoinMessages§4]§r§r §cSteve§e joined the game.", since ChatColor.RESET adds its
		// own "§r".
		String JoinMessage = getConfig().getString("Messages.Prefix") + ChatColor.RESET + " " + getConfig().getString("Messages.PlayerJoinMessage");
		String FirstJoinMessage = getConfig().getString("Messages.Prefix") + ChatColor.RESET + " " + getConfig().getString("Messages.FirstJoinMessage");

		// A player with no earlier save data gets the first-join text, unless
		// Config.EnableFirstJoinMessage is false, which falls back to the normal join text. A
		// missing flag counts as true.
		if(!event.getPlayer().hasPlayedBefore())
		{
			if(getConfig().getBoolean("Config.EnableFirstJoinMessage", true) == true)
			{
				event.setJoinMessage(FirstJoinMessage.replaceAll("&", "§").replaceAll("%player%", event.getPlayer().getName()).replaceAll("%Player%", event.getPlayer().getName()));
			}
			else
			{
				event.setJoinMessage(JoinMessage.replaceAll("&", "§").replaceAll("%player%", event.getPlayer().getName()).replaceAll("%Player%", event.getPlayer().getName()));
			}
		}
		else
		{
			event.setJoinMessage(JoinMessage.replaceAll("&", "§").replaceAll("%player%", event.getPlayer().getName()).replaceAll("%Player%", event.getPlayer().getName()));
		}
	}

	@SuppressWarnings("unused")
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onPlayerQuit(PlayerQuitEvent event)
	{
		String QuitMessage = getConfig().getString("Messages.Prefix") + ChatColor.RESET + " " + getConfig().getString("Messages.PlayerQuitMessage");
		event.setQuitMessage(QuitMessage.replaceAll("&", "§").replaceAll("%Player%", event.getPlayer().getName()).replaceAll("%player%", event.getPlayer().getName()));
	}

	@SuppressWarnings("unused")
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onPlayerKicked(PlayerKickEvent event)
	{
		// A kick reuses the PlayerQuitMessage text and sets it as the kick event's leave message.
		String QuitMessage = getConfig().getString("Messages.Prefix") + ChatColor.RESET + " " + getConfig().getString("Messages.PlayerQuitMessage");
		event.setLeaveMessage(QuitMessage.replaceAll("&", "§").replaceAll("%Player%", event.getPlayer().getName()).replaceAll("%player%", event.getPlayer().getName()));
	}

	private void loadConfig()
	{
		this.getConfig().options().header("#####    JoinMessages v1.0 - Config.yml     ##### #\n" +
										  "#####   Plugin created by alex1 and sam2    ##### #\n" +
										  "#####           File: Config.yml            ##### #\n");

		this.getConfig().addDefault("Config.EnableFirstJoinMessage", true);

		this.getConfig().addDefault("Messages.Prefix", "&4[&bJoinMessages&4]&r");
		this.getConfig().addDefault("Messages.PlayerJoinMessage", "&c%player%&e joined the game.");
		this.getConfig().addDefault("Messages.PlayerQuitMessage", "&c%player%&e left the game.");
		this.getConfig().addDefault("Messages.FirstJoinMessage", "&c%player%&e joined the game for the first time.");
		// copyDefaults writes only keys missing from the file, so saveConfig keeps values already
		// set in the file.
		this.getConfig().options().copyDefaults(true);
		saveConfig();
	}
}
