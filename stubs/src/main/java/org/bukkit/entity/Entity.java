// Stand-in of the Bukkit server API (stubs/), not the real server: what every entity keeps.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;

/**
 * An entity has no location until teleport sets one, so getWorld and getLocation fail before that,
 * though every server entity has one.
 */
public class Entity {
    private Location location;
    private String customName;
    private boolean customNameVisible;
    private boolean silent;
    private final List<Entity> passengers = new ArrayList<>();

    public World getWorld() {
        return location.getWorld();
    }

    public Location getLocation() {
        return location.clone();
    }

    public boolean teleport(Location location) {
        this.location = location;
        return true;
    }

    /** The custom name when there is one, else the type's name. */
    public String getName() {
        return customName != null ? customName : getClass().getSimpleName();
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String name) {
        customName = name;
    }

    public boolean isCustomNameVisible() {
        return customNameVisible;
    }

    public void setCustomNameVisible(boolean flag) {
        customNameVisible = flag;
    }

    public boolean isSilent() {
        return silent;
    }

    public void setSilent(boolean flag) {
        silent = flag;
    }

    /**
     * Returns the live list, which Bukkit instead copies.
     */
    public List<Entity> getPassengers() {
        return passengers;
    }

    public boolean addPassenger(Entity passenger) {
        return passengers.add(passenger);
    }
}
