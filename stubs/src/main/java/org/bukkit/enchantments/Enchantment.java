// Stand-in of the Bukkit server API (stubs/), not the real server: the enchantments that are used.
package org.bukkit.enchantments;

public enum Enchantment {
    PROTECTION_ENVIRONMENTAL, THORNS, DAMAGE_ALL, FIRE_ASPECT, ARROW_DAMAGE, ARROW_KNOCKBACK, ARROW_FIRE, ARROW_INFINITE
}
