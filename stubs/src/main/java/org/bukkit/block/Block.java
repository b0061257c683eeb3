// Stand-in of the Bukkit server API (stubs/), not the real server: one block of a world.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
    private Material type = Material.AIR;

    public void setType(Material type) {
        this.type = type;
    }

    public boolean isLiquid() {
        return type == Material.WATER || type == Material.LAVA;
    }
}
