// Bukkit stand-in: a player is kicked.
package org.bukkit.event.player;

public class PlayerKickEvent extends PlayerEvent
{
	public void setLeaveMessage(String message)
	{
		this.message = message;
	}
}
