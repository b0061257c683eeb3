// Stand-in of the Bukkit server API (stubs/), not the real server.
package org.bukkit.entity;

public class Bee extends LivingEntity {
}
