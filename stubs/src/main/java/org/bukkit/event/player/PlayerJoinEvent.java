// Bukkit stand-in: a player joins.
package org.bukkit.event.player;

public class PlayerJoinEvent extends PlayerEvent
{
	public void setJoinMessage(String message)
	{
		this.message = message;
	}
}
