// Bukkit stand-in: a player's event and the message its handlers set.
package org.bukkit.event.player;

public class PlayerEvent
{
	public record Player(String getName, boolean hasPlayedBefore)
	{
	}

	public Player player;
	public String message;

	public Player getPlayer()
	{
		return player;
	}
}
