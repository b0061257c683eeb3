// Stand-in of the Bukkit server API (stubs/), not the real server.
package org.bukkit.entity;

public enum EntityType {
    PRIMED_TNT(TNTPrimed.class);

    private final Class<? extends Entity> clazz;

    EntityType(Class<? extends Entity> clazz) {
        this.clazz = clazz;
    }

    public Class<? extends Entity> getEntityClass() {
        return clazz;
    }
}
