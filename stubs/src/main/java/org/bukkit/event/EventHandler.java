// Bukkit stand-in: marks an event handler method.
package org.bukkit.event;

public @interface EventHandler
{
	/**
	 * Required here; Bukkit defaults it to NORMAL.
	 */
	EventPriority priority();
}
