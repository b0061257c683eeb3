/*
 * Customises mobs as they spawn: it listens for creature spawns and, depending on the entity's
 * type and the plugin's configuration, it replaces equipment, adds long-lasting potion effects or
 * changes creeper explosions. The single handler fetches the config on each event. It then tests
 * the entity against Zombie, Skeleton, Creeper, Spider, WitherSkeleton, CaveSpider, Phantom and
 * Bee in that order. Only the Zombie and Skeleton branches return when done; the rest fall
 * through, so an entity whose type matches several checks is changed by each of them, as a cave
 * spider is by the Spider and CaveSpider branches. Zombies, skeletons and creepers get a harder
 * setup when the caves option is on and they spawn below height 60 in the world named world.
 */
package hardcore.plus.Mobs;

import hardcore.plus.Main;
import hardcore.plus.Utils.ItemBuilder;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Bee;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Phantom;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Spider;
import org.bukkit.entity.WitherSkeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Implements Listener so the spawn handler can be registered with Bukkit's event system. It keeps
 * no per-mob state, so every spawn is decided from the entity and the current config alone.
 */
public class Mobs implements Listener {
    /**
     * The owning plugin, kept only so its configuration can be read on each spawn. It is assigned
     * once, by the constructor.
     */
    private Main plugin;

    //Item Builds For Mob Armor!
    private ItemBuilder buildItem(Material m) {
        // Creates a new ItemBuilder on every call, so enchantments chained for one equipment slot
        // never carry into the next. Callers chain addEnchant and finish with build to get the
        // item they put in the slot.
        return new ItemBuilder(m);
    }
    //Instance of Main
    public Mobs(Main plugin){
        // Stores the plugin for later config lookups. It must not be null, because onCreatureSpawn
        // calls getConfig on it without a check.
        this.plugin = plugin;
    }

    /**
     * Once the listener is registered, Bukkit calls this for every creature spawn. With the
     * annotation's defaults it runs at normal priority, and it also runs for events that another
     * handler has already cancelled.
     */
    @EventHandler
    public void onCreatureSpawn(CreatureSpawnEvent e) {
        // The event's entity is typed as LivingEntity, so each instanceof check below can cast it
        // straight to the matching mob interface.
        LivingEntity entity = e.getEntity();
        // The config is fetched per event rather than cached in a field, so each spawn sees
        // whatever configuration the plugin currently holds.
        FileConfiguration config = plugin.getConfig();
        // Key for the cave rule, shared by zombies, skeletons and creepers. Its value is compared
        // to the string "true" by calling equals on what getString returns, so the key must be
        // present whenever one of those mobs spawns.
        String cavesd = "Config.caveshasdifficulty";

        //Config Options for Zombie
        if (entity instanceof Zombie) {
            // Each armour tier named under Config.EntityArmor.zombie is applied in turn, from
            // leather to netherite. Every set call replaces the slot's item, so the last matching
            // tier in check order wins; a list holding FULLLEATHER and FULLIRON ends in full iron.
            // An absent key gives an empty list, so no tier applies. The matches are exact and
            // case-sensitive. Every matching tier also makes the zombie a baby, with Protection II
            // on the armour and Sharpness II on the sword.
            if(config.getStringList("Config.EntityArmor.zombie").contains("FULLLEATHER")){
                ((Zombie)entity).getEquipment().setHelmet(buildItem(Material.LEATHER_HELMET).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Zombie)entity).getEquipment().setChestplate(buildItem(Material.LEATHER_CHESTPLATE).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Zombie)entity).getEquipment().setLeggings(buildItem(Material.LEATHER_LEGGINGS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Zombie)entity).getEquipment().setItemInMainHand(buildItem(Material.WOODEN_SWORD).addEnchant(Enchantment.DAMAGE_ALL, 2).build());
                ((Zombie)entity).getEquipment().setBoots(buildItem(Material.LEATHER_BOOTS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Zombie)entity).setBaby(true);
            }
            // The chainmail tier pairs with a stone sword and overwrites anything the leather tier
            // set. The iron tier check starts right after this block's closing brace and follows
            // the same pattern with an iron sword.
            if(config.getStringList("Config.EntityArmor.zombie").contains("FULLCHAIN")){
                ((Zombie)entity).getEquipment().setHelmet(buildItem(Material.CHAINMAIL_HELMET).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Zombie)entity).getEquipment().setChestplate(buildItem(Material.CHAINMAIL_CHESTPLATE).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Zombie)entity).getEquipment().setLeggings(buildItem(Material.CHAINMAIL_LEGGINGS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Zombie)entity).getEquipment().setItemInMainHand(buildItem(Material.STONE_SWORD).addEnchant(Enchantment.DAMAGE_ALL, 2).build());
                ((Zombie)entity).getEquipment().setBoots(buildItem(Material.CHAINMAIL_BOOTS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Zombie)entity).setBaby(true);
            }if(config.getStringList("Config.EntityArmor.zombie").contains("FULLIRON")){
                ((Zombie)entity).getEquipment().setHelmet(buildItem(Material.IRON_HELMET).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Zombie)entity).getEquipment().setChestplate(buildItem(Material.IRON_CHESTPLATE).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Zombie)entity).getEquipment().setLeggings(buildItem(Material.IRON_LEGGINGS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Zombie)entity).getEquipment().setItemInMainHand(buildItem(Material.IRON_SWORD).addEnchant(Enchantment.DAMAGE_ALL, 2).build());
                ((Zombie)entity).getEquipment().setBoots(buildItem(Material.IRON_BOOTS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Zombie)entity).setBaby(true);
            }
            // The golden tier is checked after iron, so it replaces iron gear when both names are
            // listed.
            if(config.getStringList("Config.EntityArmor.zombie").contains("FULLGOLDEN")){
                ((Zombie)entity).getEquipment().setHelmet(buildItem(Material.GOLDEN_HELMET).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Zombie)entity).getEquipment().setChestplate(buildItem(Material.GOLDEN_CHESTPLATE).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Zombie)entity).getEquipment().setLeggings(buildItem(Material.GOLDEN_LEGGINGS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Zombie)entity).getEquipment().setItemInMainHand(buildItem(Material.GOLDEN_SWORD).addEnchant(Enchantment.DAMAGE_ALL, 2).build());
                ((Zombie)entity).getEquipment().setBoots(buildItem(Material.GOLDEN_BOOTS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Zombie)entity).setBaby(true);
            }
            // The diamond tier supersedes the leather, chainmail, iron and golden tiers when it is
            // listed alongside them.
            if(config.getStringList("Config.EntityArmor.zombie").contains("FULLDIAMOND")){
                ((Zombie)entity).getEquipment().setHelmet(buildItem(Material.DIAMOND_HELMET).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Zombie)entity).getEquipment().setChestplate(buildItem(Material.DIAMOND_CHESTPLATE).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Zombie)entity).getEquipment().setLeggings(buildItem(Material.DIAMOND_LEGGINGS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Zombie)entity).getEquipment().setItemInMainHand(buildItem(Material.DIAMOND_SWORD).addEnchant(Enchantment.DAMAGE_ALL, 2).build());
                ((Zombie)entity).getEquipment().setBoots(buildItem(Material.DIAMOND_BOOTS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Zombie)entity).setBaby(true);
            }
            // Netherite is the last tier checked, so it is what the zombie keeps when several
            // tiers are listed. The cave rule below can still replace it.
            if(config.getStringList("Config.EntityArmor.zombie").contains("FULLNETHERITE")){
                ((Zombie)entity).getEquipment().setHelmet(buildItem(Material.NETHERITE_HELMET).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Zombie)entity).getEquipment().setChestplate(buildItem(Material.NETHERITE_CHESTPLATE).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Zombie)entity).getEquipment().setLeggings(buildItem(Material.NETHERITE_LEGGINGS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Zombie)entity).getEquipment().setItemInMainHand(buildItem(Material.NETHERITE_SWORD).addEnchant(Enchantment.DAMAGE_ALL, 2).build());
                ((Zombie)entity).getEquipment().setBoots(buildItem(Material.NETHERITE_BOOTS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Zombie)entity).setBaby(true);
            }
            // Cave rule for zombies. It needs the option to read "true", the world to be named
            // exactly world and the spawn height to be below 60.0; 59.9 qualifies and 60.0 does
            // not. It runs after the tier checks, so its diamond gear replaces any configured
            // tier. Health Boost amplifier 2 is level III because amplifiers count from zero. The
            // 999999999-tick duration is about 578 days at 20 ticks per second.
            if(config.getString(cavesd).equals("true") && entity.getWorld().getName().equals("world") && entity.getLocation().getY() < 60.0){
                //You mine late and end up in caves mind you!
                ((Zombie) entity).getEquipment().setHelmet(buildItem(Material.DIAMOND_HELMET).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Zombie) entity).getEquipment().setChestplate(buildItem(Material.DIAMOND_CHESTPLATE).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Zombie) entity).getEquipment().setLeggings(buildItem(Material.DIAMOND_LEGGINGS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Zombie) entity).getEquipment().setItemInMainHand(buildItem(Material.DIAMOND_SWORD).addEnchant(Enchantment.DAMAGE_ALL, 2).build());
                ((Zombie) entity).getEquipment().setBoots(buildItem(Material.DIAMOND_BOOTS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Zombie) entity).setBaby(true);
                ((Zombie) entity).addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 999999999, 2));
                ((Zombie) entity).addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999999, 0));
            }
            //Option Complete
            return;
        }
        //Config Options for Skeletons
        if (entity instanceof Skeleton) {
            // Skeleton tiers work like the zombie ones: every listed tier is applied in check
            // order and later ones overwrite earlier slots. Each tier gives the same bow, with
            // Power IV and Punch 10, plus Speed at amplifier 2 (level III). Unlike zombies,
            // skeletons are never turned into babies.
            if(config.getStringList("Config.EntityArmor.skeleton").contains("FULLLEATHER")){
                ((Skeleton)entity).getEquipment().setHelmet(buildItem(Material.LEATHER_HELMET).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Skeleton)entity).getEquipment().setChestplate(buildItem(Material.LEATHER_CHESTPLATE).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Skeleton)entity).getEquipment().setLeggings(buildItem(Material.LEATHER_LEGGINGS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Skeleton)entity).getEquipment().setBoots(buildItem(Material.LEATHER_BOOTS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Skeleton)entity).getEquipment().setItemInMainHand(buildItem(Material.BOW).addEnchant(Enchantment.ARROW_DAMAGE, 4).addEnchant(Enchantment.ARROW_KNOCKBACK, 10).build());
                ((Skeleton)entity).addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999999, 2));
            }
            // The chainmail tier differs from the leather tier only in armour material. The bow
            // and the speed effect are rebuilt and reapplied the same way.
            if(config.getStringList("Config.EntityArmor.skeleton").contains("FULLCHAIN")){
                ((Skeleton)entity).getEquipment().setHelmet(buildItem(Material.CHAINMAIL_HELMET).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Skeleton)entity).getEquipment().setChestplate(buildItem(Material.CHAINMAIL_CHESTPLATE).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Skeleton)entity).getEquipment().setLeggings(buildItem(Material.CHAINMAIL_LEGGINGS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Skeleton)entity).getEquipment().setBoots(buildItem(Material.CHAINMAIL_BOOTS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Skeleton)entity).getEquipment().setItemInMainHand(buildItem(Material.BOW).addEnchant(Enchantment.ARROW_DAMAGE, 4).addEnchant(Enchantment.ARROW_KNOCKBACK, 10).build());
                ((Skeleton)entity).addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999999, 2));
            }
            // In the iron tier, only the armour material changes between tiers. So whichever tier
            // runs last decides the armour, while the weapon stays identical.
            if(config.getStringList("Config.EntityArmor.skeleton").contains("FULLIRON")){
                ((Skeleton)entity).getEquipment().setHelmet(buildItem(Material.IRON_HELMET).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Skeleton)entity).getEquipment().setChestplate(buildItem(Material.IRON_CHESTPLATE).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Skeleton)entity).getEquipment().setLeggings(buildItem(Material.IRON_LEGGINGS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Skeleton)entity).getEquipment().setBoots(buildItem(Material.IRON_BOOTS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Skeleton)entity).getEquipment().setItemInMainHand(buildItem(Material.BOW).addEnchant(Enchantment.ARROW_DAMAGE, 4).addEnchant(Enchantment.ARROW_KNOCKBACK, 10).build());
                ((Skeleton)entity).addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999999, 2));
            }
            // The golden tier is checked after iron. When both are listed, the golden pieces
            // replace the iron ones slot by slot.
            if(config.getStringList("Config.EntityArmor.skeleton").contains("FULLGOLDEN")){
                ((Skeleton)entity).getEquipment().setHelmet(buildItem(Material.GOLDEN_HELMET).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Skeleton)entity).getEquipment().setChestplate(buildItem(Material.GOLDEN_CHESTPLATE).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Skeleton)entity).getEquipment().setLeggings(buildItem(Material.GOLDEN_LEGGINGS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Skeleton)entity).getEquipment().setBoots(buildItem(Material.GOLDEN_BOOTS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Skeleton)entity).getEquipment().setItemInMainHand(buildItem(Material.BOW).addEnchant(Enchantment.ARROW_DAMAGE, 4).addEnchant(Enchantment.ARROW_KNOCKBACK, 10).build());
                ((Skeleton)entity).addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999999, 2));
            }
            // The diamond tier uses the same armour as the cave rule below, but its bow has Power
            // IV where the cave bow has Power VIII.
            if(config.getStringList("Config.EntityArmor.skeleton").contains("FULLDIAMOND")){
                ((Skeleton)entity).getEquipment().setHelmet(buildItem(Material.DIAMOND_HELMET).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Skeleton)entity).getEquipment().setChestplate(buildItem(Material.DIAMOND_CHESTPLATE).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Skeleton)entity).getEquipment().setLeggings(buildItem(Material.DIAMOND_LEGGINGS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Skeleton)entity).getEquipment().setBoots(buildItem(Material.DIAMOND_BOOTS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Skeleton)entity).getEquipment().setItemInMainHand(buildItem(Material.BOW).addEnchant(Enchantment.ARROW_DAMAGE, 4).addEnchant(Enchantment.ARROW_KNOCKBACK, 10).build());
                ((Skeleton)entity).addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999999, 2));
            }
            // The netherite tier is checked last among the tiers. Next, the cave rule for
            // skeletons uses the same height, world and option test as for zombies. It replaces
            // the gear with diamond armour and a Power VIII bow, and adds Health Boost III on top
            // of Speed III.
            if(config.getStringList("Config.EntityArmor.skeleton").contains("FULLNETHERITE")){
                ((Skeleton)entity).getEquipment().setHelmet(buildItem(Material.NETHERITE_HELMET).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Skeleton)entity).getEquipment().setChestplate(buildItem(Material.NETHERITE_CHESTPLATE).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Skeleton)entity).getEquipment().setLeggings(buildItem(Material.NETHERITE_LEGGINGS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Skeleton)entity).getEquipment().setBoots(buildItem(Material.NETHERITE_BOOTS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Skeleton)entity).getEquipment().setItemInMainHand(buildItem(Material.BOW).addEnchant(Enchantment.ARROW_DAMAGE, 4).addEnchant(Enchantment.ARROW_KNOCKBACK, 10).build());
                ((Skeleton)entity).addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999999, 2));
            }
            //Cave Skeleton
            if(config.getString(cavesd).equals("true") && entity.getWorld().getName().equals("world") && entity.getLocation().getY() < 60.0){
                //You mine late and end up in caves mind you!
                ((Skeleton) entity).getEquipment().setHelmet(buildItem(Material.DIAMOND_HELMET).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Skeleton) entity).getEquipment().setChestplate(buildItem(Material.DIAMOND_CHESTPLATE).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Skeleton) entity).getEquipment().setLeggings(buildItem(Material.DIAMOND_LEGGINGS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Skeleton) entity).getEquipment().setBoots(buildItem(Material.DIAMOND_BOOTS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                ((Skeleton) entity).getEquipment().setItemInMainHand(buildItem(Material.BOW).addEnchant(Enchantment.ARROW_DAMAGE, 8).addEnchant(Enchantment.ARROW_KNOCKBACK, 10).build());
                ((Skeleton) entity).addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999999, 2));
                ((Skeleton) entity).addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 999999999, 2));
            }
            //Option Complete
            return;
        }
        //Config Options for Creeper
        if (entity instanceof Creeper) {
            // Compared as text against "true" and "false". Any other value leaves the creeper
            // untouched, and, as with the cave key, the key must exist because its value is
            // dereferenced.
            String creeper = "Config.boostedcreepers";
            // Compared as text against "0" to "10". A value outside that set, such as "12", keeps
            // whatever radius was in place before the checks.
            String creeperR = "Config.creeperradius";

            // A boosted creeper is charged, gets a maximum fuse of 1 tick and starts at radius 10,
            // which the radius option then replaces. For example, creeperradius "4" ends at radius
            // 4, while "12" leaves it at 10. The cave rule is not checked in this branch, so
            // boosted creepers never get it.
            if (config.getString(creeper).equals("true")){
                ((Creeper) entity).setPowered(true);
                ((Creeper) entity).setMaxFuseTicks(1);
                ((Creeper) entity).setExplosionRadius(10);

                //Configured radius overrides the default!

                if (config.getString(creeperR).equals("0")){
                    ((Creeper) entity).setExplosionRadius(0);
                }if (config.getString(creeperR).equals("1")){
                    ((Creeper) entity).setExplosionRadius(1);
                }if (config.getString(creeperR).equals("2")){
                    ((Creeper) entity).setExplosionRadius(2);
                }if (config.getString(creeperR).equals("3")){
                    ((Creeper) entity).setExplosionRadius(3);
                }if (config.getString(creeperR).equals("4")){
                    ((Creeper) entity).setExplosionRadius(4);
                }if (config.getString(creeperR).equals("5")){
                    ((Creeper) entity).setExplosionRadius(5);
                }if (config.getString(creeperR).equals("6")){
                    ((Creeper) entity).setExplosionRadius(6);
                }if (config.getString(creeperR).equals("7")){
                    ((Creeper) entity).setExplosionRadius(7);
                }if (config.getString(creeperR).equals("8")){
                    ((Creeper) entity).setExplosionRadius(8);
                }if (config.getString(creeperR).equals("9")){
                    ((Creeper) entity).setExplosionRadius(9);
                }if (config.getString(creeperR).equals("10")){
                    ((Creeper) entity).setExplosionRadius(10);
                }
            }if (config.getString(creeper).equals("false")) {
                //Config Options for Non-Power Charged Creepers
                //Creeper Explosion Radius
                if (config.getString(creeperR).equals("1")){
                    ((Creeper) entity).setExplosionRadius(1);
                }if (config.getString(creeperR).equals("2")){
                    ((Creeper) entity).setExplosionRadius(2);
                }if (config.getString(creeperR).equals("3")){
                    ((Creeper) entity).setExplosionRadius(3);
                }if (config.getString(creeperR).equals("4")){
                    ((Creeper) entity).setExplosionRadius(4);
                }if (config.getString(creeperR).equals("5")){
                    ((Creeper) entity).setExplosionRadius(5);
                }if (config.getString(creeperR).equals("6")){
                    ((Creeper) entity).setExplosionRadius(6);
                }if (config.getString(creeperR).equals("7")){
                    ((Creeper) entity).setExplosionRadius(7);
                }if (config.getString(creeperR).equals("8")){
                    ((Creeper) entity).setExplosionRadius(8);
                }if (config.getString(creeperR).equals("9")){
                    ((Creeper) entity).setExplosionRadius(9);
                }if (config.getString(creeperR).equals("10")){
                    ((Creeper) entity).setExplosionRadius(10);
                }
                // Cave rule for unboosted creepers. Before it, this branch sets the radius only
                // for "1" to "10", so "0" keeps the creeper's default. The rule runs after those
                // checks, so its radius of 15 overrides the configured one. It also makes the
                // creeper charged and silent, with Speed II from amplifier 1.
                if(config.getString(cavesd).equals("true") && entity.getWorld().getName().equals("world") && entity.getLocation().getY() < 60.0){
                    //You mine late and end up in caves mind you!

                    ((Creeper) entity).setPowered(true);
                    ((Creeper) entity).addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999999, 1));
                    ((Creeper) entity).setExplosionRadius(15);
                    ((Creeper) entity).setSilent(true);
                }
                //Option Complete

            }



        }
        //Config Options for Spider
        if (entity instanceof Spider) {
        // This key is read only when the spawned entity passes the Spider check. A cave spider
        // passes it too, which is why the CaveSpider block further down clears these effects.
        String spider = "Config.spidereffects";

            // Effects are added only when the option reads exactly "true". Any other value leaves
            // spiders as they spawned.
            if (config.getString(spider).equals("true")) {
                // A fresh Random is created on every spawn. It only has to pick one of three
                // effect sets.
                Random rand = new Random();
                // nextInt(3) yields 0, 1 or 2, so adding 1 gives 1 to 3, each about a third of the
                // time. The last else-if therefore matches whenever the first two do not.
                int chance = rand.nextInt(3) + 1;
                // Set one is glowing, Speed II and Resistance II. Set two is Speed II, Strength
                // III and invisibility. Set three is Speed II, Jump Boost III and Regeneration IV.
                // All three use the same 999999999-tick duration.
                if (chance == 1) {
                    ((Spider) entity).addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 999999999, 1));
                    ((Spider) entity).addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999999, 1));
                    ((Spider) entity).addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 999999999, 1));
                } else if (chance == 2) {
                    ((Spider) entity).addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999999, 1));
                    ((Spider) entity).addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 999999999, 2));
                    ((Spider) entity).addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 999999999, 1));
                } else if (chance == 3) {
                    ((Spider) entity).addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999999, 1));
                    ((Spider) entity).addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 999999999, 2));
                    ((Spider) entity).addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 999999999, 3));
                }

            }
        }
        //Config Options for WitherSkeletons
        if (entity instanceof WitherSkeleton) {
                // Each wither skeleton tier pairs its armour set with an axe carrying Sharpness 10
                // and Fire Aspect 5. As with the other mobs, later listed tiers overwrite earlier
                // ones. There is no cave rule and no return here, so control moves on to the
                // checks below.
                if(config.getStringList("Config.EntityArmor.witherskeleton").contains("FULLLEATHER")){
                    ((WitherSkeleton)entity).getEquipment().setItemInMainHand(buildItem(Material.WOODEN_AXE).addEnchant(Enchantment.DAMAGE_ALL, 10).addEnchant(Enchantment.FIRE_ASPECT, 5).build());
                    ((WitherSkeleton)entity).getEquipment().setHelmet(buildItem(Material.LEATHER_HELMET).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                    ((WitherSkeleton)entity).getEquipment().setChestplate(buildItem(Material.LEATHER_CHESTPLATE).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                    ((WitherSkeleton)entity).getEquipment().setLeggings(buildItem(Material.LEATHER_LEGGINGS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                    ((WitherSkeleton)entity).getEquipment().setBoots(buildItem(Material.LEATHER_BOOTS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                }
                // The chainmail tier comes with a stone axe. It overwrites the leather tier's
                // slots when both are listed.
                if(config.getStringList("Config.EntityArmor.witherskeleton").contains("FULLCHAIN")){
                    ((WitherSkeleton)entity).getEquipment().setItemInMainHand(buildItem(Material.STONE_AXE).addEnchant(Enchantment.DAMAGE_ALL, 10).addEnchant(Enchantment.FIRE_ASPECT, 5).build());
                    ((WitherSkeleton)entity).getEquipment().setHelmet(buildItem(Material.CHAINMAIL_HELMET).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                    ((WitherSkeleton)entity).getEquipment().setChestplate(buildItem(Material.CHAINMAIL_CHESTPLATE).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                    ((WitherSkeleton)entity).getEquipment().setLeggings(buildItem(Material.CHAINMAIL_LEGGINGS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                    ((WitherSkeleton)entity).getEquipment().setBoots(buildItem(Material.CHAINMAIL_BOOTS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                }
                // The iron tier comes with an iron axe, and the enchantments match every other
                // tier.
                if(config.getStringList("Config.EntityArmor.witherskeleton").contains("FULLIRON")){
                    ((WitherSkeleton)entity).getEquipment().setItemInMainHand(buildItem(Material.IRON_AXE).addEnchant(Enchantment.DAMAGE_ALL, 10).addEnchant(Enchantment.FIRE_ASPECT, 5).build());
                    ((WitherSkeleton)entity).getEquipment().setHelmet(buildItem(Material.IRON_HELMET).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                    ((WitherSkeleton)entity).getEquipment().setChestplate(buildItem(Material.IRON_CHESTPLATE).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                    ((WitherSkeleton)entity).getEquipment().setLeggings(buildItem(Material.IRON_LEGGINGS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                    ((WitherSkeleton)entity).getEquipment().setBoots(buildItem(Material.IRON_BOOTS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                }
                // The golden tier is checked after iron, so its axe and armour win over iron when
                // both are listed.
                if(config.getStringList("Config.EntityArmor.witherskeleton").contains("FULLGOLDEN")){
                    ((WitherSkeleton)entity).getEquipment().setItemInMainHand(buildItem(Material.GOLDEN_AXE).addEnchant(Enchantment.DAMAGE_ALL, 10).addEnchant(Enchantment.FIRE_ASPECT, 5).build());
                    ((WitherSkeleton)entity).getEquipment().setHelmet(buildItem(Material.GOLDEN_HELMET).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                    ((WitherSkeleton)entity).getEquipment().setChestplate(buildItem(Material.GOLDEN_CHESTPLATE).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                    ((WitherSkeleton)entity).getEquipment().setLeggings(buildItem(Material.GOLDEN_LEGGINGS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                    ((WitherSkeleton)entity).getEquipment().setBoots(buildItem(Material.GOLDEN_BOOTS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                }
                // The diamond tier replaces any leather, chainmail, iron or golden gear set above
                // it.
                if(config.getStringList("Config.EntityArmor.witherskeleton").contains("FULLDIAMOND")){
                    ((WitherSkeleton)entity).getEquipment().setItemInMainHand(buildItem(Material.DIAMOND_AXE).addEnchant(Enchantment.DAMAGE_ALL, 10).addEnchant(Enchantment.FIRE_ASPECT, 5).build());
                    ((WitherSkeleton)entity).getEquipment().setHelmet(buildItem(Material.DIAMOND_HELMET).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                    ((WitherSkeleton)entity).getEquipment().setChestplate(buildItem(Material.DIAMOND_CHESTPLATE).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                    ((WitherSkeleton)entity).getEquipment().setLeggings(buildItem(Material.DIAMOND_LEGGINGS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                    ((WitherSkeleton)entity).getEquipment().setBoots(buildItem(Material.DIAMOND_BOOTS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                }
                // The netherite tier is checked last, so its axe and armour are what remains when
                // it appears with other tiers. The CaveSpider block that follows strips the
                // glowing, resistance, speed, strength, invisibility, jump and regeneration
                // effects the Spider branch may have added to a cave spider. It then gives it
                // Strength III and Speed III, so the Spider branch's random choice never survives
                // on cave spiders.
                if(config.getStringList("Config.EntityArmor.witherskeleton").contains("FULLNETHERITE")){
                    ((WitherSkeleton)entity).getEquipment().setItemInMainHand(buildItem(Material.NETHERITE_AXE).addEnchant(Enchantment.DAMAGE_ALL, 10).addEnchant(Enchantment.FIRE_ASPECT, 5).build());
                    ((WitherSkeleton)entity).getEquipment().setHelmet(buildItem(Material.NETHERITE_HELMET).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                    ((WitherSkeleton)entity).getEquipment().setChestplate(buildItem(Material.NETHERITE_CHESTPLATE).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                    ((WitherSkeleton)entity).getEquipment().setLeggings(buildItem(Material.NETHERITE_LEGGINGS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                    ((WitherSkeleton)entity).getEquipment().setBoots(buildItem(Material.NETHERITE_BOOTS).addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2).build());
                }

        }
        //Config Options for Cave Spiders
        if (entity instanceof CaveSpider) {

            //Remove the Spider effects from Cave Spiders.
            ((CaveSpider) entity).removePotionEffect(PotionEffectType.GLOWING);
            ((CaveSpider) entity).removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
            ((CaveSpider) entity).removePotionEffect(PotionEffectType.SPEED);
            ((CaveSpider) entity).removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
            ((CaveSpider) entity).removePotionEffect(PotionEffectType.INVISIBILITY);
            ((CaveSpider) entity).removePotionEffect(PotionEffectType.JUMP);
            ((CaveSpider) entity).removePotionEffect(PotionEffectType.REGENERATION);

            //Adding Strength & Speed for Challenge!
            ((CaveSpider) entity).addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 999999999, 2));
            ((CaveSpider) entity).addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999999, 2));
        }

    // Every phantom gets this regardless of config: Speed III and Strength II, with the same long
    // duration used throughout the handler.
    if (entity instanceof Phantom){
        //We are increasing The Speed & Strength of Phantoms Overall, This is a Challenge!
        ((Phantom) entity).addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999999, 2));
        ((Phantom) entity).addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 999999999, 1));

    }
    // Every bee gets a custom name, kept visible, written with ampersand colour codes that
    // translateAlternateColorCodes converts to Minecraft's section-sign codes. It also gets Speed
    // V from amplifier 4 and Strength II. None of this reads the config.
    if (entity instanceof Bee){
            ((Bee) entity).setCustomName(ChatColor.translateAlternateColorCodes('&', "&dCute &eBee"));
            ((Bee) entity).setCustomNameVisible(true);
            ((Bee) entity).addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999999, 4));
            ((Bee) entity).addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 999999999, 1));
    }

}

}
