// The stand-in host's start (stubs/): plays the Bukkit server's part for the built plugin jar
// given as the argument, in the current folder, then runs each line of standard input as a
// console command.
package example;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Bee;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Phantom;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Spider;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.entity.WitherSkeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Start {
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."));
        JavaPlugin plugin = server.loadPlugin(new File(args[0]));
        World world = server.getWorld("world");
        Player player = server.join("Steve");

        for (Class<? extends LivingEntity> type : List.of(Zombie.class, Skeleton.class, WitherSkeleton.class,
                Creeper.class, Spider.class, CaveSpider.class, Phantom.class, Bee.class)) {
            show(world.spawn(new Location(world, 0, 70, 0), type), "at Y 70");
        }
        for (Class<? extends LivingEntity> type : List.of(Zombie.class, Skeleton.class, Creeper.class)) {
            show(world.spawn(new Location(world, 0, 30, 0), type), "at Y 30");
        }

        Bee bee = world.spawn(player.getLocation(), Bee.class);
        // Bukkit's EntityDamageByEntityEvent also takes a damage cause and amount; this stub's
        // constructor takes only the damager and then the damaged entity.
        server.getPluginManager().callEvent(new EntityDamageByEntityEvent(bee, player));
        for (Entity entity : world.getEntities()) {
            if (entity instanceof TNTPrimed) {
                TNTPrimed tnt = (TNTPrimed) entity;
                System.out.println("The bee's sting: TNT at " + tnt.getLocation() + ", fuse " + tnt.getFuseTicks() + ", yield " + tnt.getYield());
            }
        }

        // The game's own effects of a golden apple, then the plugin's answer and a tick.
        player.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 2400, 0));
        player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 1));
        server.getPluginManager().callEvent(new PlayerItemConsumeEvent(player, new ItemStack(Material.GOLDEN_APPLE)));
        // Bukkit's BukkitScheduler has no tick method, because the real server runs scheduled
        // tasks in its own loop; this script has to call tick() itself.
        server.getScheduler().tick();
        System.out.println("Steve after a golden apple: " + player.getActivePotionEffects());

        server.getPluginManager().callEvent(new PlayerDeathEvent(player, new ArrayList<>()));

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
                System.out.println("> " + line);
                server.dispatchCommand(server.getConsoleSender(), line);
            }
        }
        server.getPluginManager().disablePlugin(plugin);
    }

    private static void show(LivingEntity entity, String where) {
        EntityEquipment gear = entity.getEquipment();
        System.out.println(entity.getName() + " " + where + ": helmet " + gear.getHelmet() + ", chestplate " + gear.getChestplate()
                + ", leggings " + gear.getLeggings() + ", boots " + gear.getBoots() + ", hand " + gear.getItemInMainHand());
        System.out.println("  effects " + entity.getActivePotionEffects() + (entity instanceof Zombie ? ", baby " + ((Zombie) entity).isBaby() : ""));
        if (entity instanceof Creeper) {
            Creeper creeper = (Creeper) entity;
            System.out.println("  powered " + creeper.isPowered() + ", fuse " + creeper.getMaxFuseTicks() + ", radius "
                    + creeper.getExplosionRadius() + ", silent " + creeper.isSilent());
        }
    }
}
