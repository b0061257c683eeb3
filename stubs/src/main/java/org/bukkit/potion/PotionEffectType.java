// Stand-in of the Bukkit server API (stubs/), not the real server: the effect types that are used.
package org.bukkit.potion;

public enum PotionEffectType {
    SPEED, JUMP, REGENERATION, DAMAGE_RESISTANCE, INCREASE_DAMAGE, INVISIBILITY, GLOWING, HEALTH_BOOST,
    ABSORPTION, WITHER, POISON, BLINDNESS
}
