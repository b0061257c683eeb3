// Stand-in of the Bukkit server API (stubs/), not the real server: a world's blocks and entities.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class World {
    private final String name;
    private final Map<String, Block> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block());
    }

    /**
     * Returns the stub's live list; Bukkit's World.getEntities builds a new list on each call.
     */
    public List<Entity> getEntities() {
        return entities;
    }

    /** Creates the entity there; a living one's spawn fires a CreatureSpawnEvent, and a cancelled one stays out. */
    public <T extends Entity> T spawn(Location location, Class<T> clazz) {
        T entity;
        try {
            entity = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName(), e);
        }
        entity.teleport(location.clone());
        if (entity instanceof LivingEntity) {
            CreatureSpawnEvent event = new CreatureSpawnEvent((LivingEntity) entity);
            Bukkit.getServer().getPluginManager().callEvent(event);
            if (event.isCancelled()) {
                return entity;
            }
        }
        entities.add(entity);
        return entity;
    }

    public Entity spawnEntity(Location location, EntityType type) {
        return spawn(location, type.getEntityClass());
    }
}
