// Bukkit stand-in: a handler's priority.
package org.bukkit.event;

public enum EventPriority
{
	/**
	 * Bukkit also has LOWEST through MONITOR.
	 */
	HIGHEST
}
