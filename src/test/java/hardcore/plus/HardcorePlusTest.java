/*
 * Runs the plugin's behaviours end to end. Before every test, a new Server in a JUnit temporary
 * folder loads the compiled classes, so each test starts with a freshly written default config and
 * with no player who has played before. Tests change the loaded configuration through set(), spawn
 * mobs with spawn(), and fire events through call() or command lines. They then read back
 * equipment, potion effects, messages, titles and world entities. Values given to set() take
 * effect on the next spawn or event without a reload; only the reload test edits config.yml on
 * disk.
 */
package hardcore.plus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Bee;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Phantom;
import org.bukkit.entity.Player;
import org.bukkit.entity.Ravager;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Spider;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.entity.WitherSkeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

import static org.bukkit.enchantments.Enchantment.*;
import static org.bukkit.potion.PotionEffectType.*;

/** Each job through the plugin as the stand-in host loads it from plugin.yml, then the rules they rest on. */
class HardcorePlusTest {
    /**
     * JUnit makes a new empty directory for every test, so no config.yml from an earlier test is
     * present when the plugin enables.
     */
    @TempDir
    File folder;
    Server server;
    JavaPlugin plugin;
    World world;

    @BeforeEach
    void start() throws Exception {
        // The constructor makes this Server what Bukkit.getServer() returns. World.spawn fires its
        // spawn events through that, so this line must run before the plugin loads or anything
        // spawns.
        server = new Server(folder);
        // Reads plugin.yml from the compiled output and enables the plugin at once, so
        // target/classes must be built before the tests run.
        plugin = server.loadPlugin(new File("target/classes"));
        world = server.getWorld("world");
    }

    /**
     * Changes only the loaded configuration, never the file; set("beeradius", 6) sets
     * Config.beeradius.
     */
    private void set(String key, Object value) {
        plugin.getConfig().set("Config." + key, value);
    }

    /**
     * Y decides the cave rules, which apply only below 60 in the world named world.
     */
    private <T extends LivingEntity> T spawn(Class<T> type, double y) {
        return world.spawn(new Location(world, 0, y, 0), type);
    }

    private void call(Event event) {
        server.getPluginManager().callEvent(event);
    }

    /**
     * Gives -1 when the effect is missing, so a missing effect never matches an expected
     * amplifier; amplifier 0 is level I, so 2 means level III.
     */
    private static int amplifier(LivingEntity entity, PotionEffectType type) {
        PotionEffect effect = entity.getPotionEffect(type);
        return effect == null ? -1 : effect.getAmplifier();
    }

    private static boolean got(List<String> messages, String text) {
        return messages.stream().anyMatch(message -> message.contains(text));
    }

    /**
     * Each call joins a new Alex, and a repeated join of that name in one test counts as played
     * before, so it gets no banner. Op status gets past the plugin's permission refusal.
     */
    private Player op(String commandLine) {
        Player op = server.join("Alex");
        op.setOp(true);
        server.dispatchCommand(op, commandLine);
        return op;
    }

    /**
     * Server.loadPlugin places the data folder at plugins/ plus the name from plugin.yml, so this
     * path holds only while that name is HardcorePlus.
     */
    private File configFile() {
        return new File(folder, "plugins/HardcorePlus/config.yml");
    }

    @Test
    void enableGreetsTheConsoleAndWritesTheDefaults() throws Exception {
        assertTrue(server.getConsoleSender().messages.contains("\u00A7aPlugin Version: 1.0"));
        try (FileInputStream written = new FileInputStream(configFile())) {
            // Compares parsed YAML, so key order and comments in the bundled default don't count;
            // the cast sends the generic load result to assertEquals(Object, Object).
            assertEquals(new Yaml().load(getClass().getResourceAsStream("/config.yml")), (Object) new Yaml().load(written));
        }
    }

    @Test
    void anExistingConfigIsLeftAsItIs() throws Exception {
        File other = new File(folder, "other");
        File config = new File(other, "plugins/HardcorePlus/config.yml");
        config.getParentFile().mkdirs();
        Files.writeString(config.toPath(), "Config:\n  language: Spanish\n");
        // A second Server over a folder that already holds a config; from here on it is the one
        // Bukkit.getServer() returns.
        JavaPlugin loaded = new Server(other).loadPlugin(new File("target/classes"));
        // The file keeps its single key, so enabling writes no defaults over an existing config.
        assertEquals("Config:\n  language: Spanish\n", Files.readString(config.toPath()));
        assertEquals("Spanish", loaded.getConfig().getString("Config.language"));
        // Keys missing from the file still read from the bundled defaults, here beeradius as 2.
        assertEquals("2", loaded.getConfig().getString("Config.beeradius"));
    }

    @Test
    void zombiesWearTheListedTier() {
        set("EntityArmor.zombie", List.of("FULLNETHERITE"));
        Zombie zombie = spawn(Zombie.class, 70);
        EntityEquipment gear = zombie.getEquipment();
        for (ItemStack piece : List.of(gear.getHelmet(), gear.getChestplate(), gear.getLeggings(), gear.getBoots())) {
            assertTrue(piece.getType().name().startsWith("NETHERITE_"));
            assertEquals(2, piece.getEnchantmentLevel(PROTECTION_ENVIRONMENTAL));
        }
        assertEquals(Material.NETHERITE_SWORD, gear.getItemInMainHand().getType());
        assertEquals(2, gear.getItemInMainHand().getEnchantmentLevel(DAMAGE_ALL));
        // Listing a tier also makes the zombie a baby; an empty list leaves it grown, as the next
        // test shows.
        assertTrue(zombie.isBaby());
    }

    @Test
    void theLastTierInCodeOrderWinsAndNoTierChangesNothing() {
        set("EntityArmor.zombie", List.of("FULLGOLDEN", "FULLIRON"));
        // Golden wins although iron is listed last, so the order of the list decides nothing.
        assertEquals(Material.GOLDEN_HELMET, spawn(Zombie.class, 70).getEquipment().getHelmet().getType());
        set("EntityArmor.zombie", List.of());
        Zombie plain = spawn(Zombie.class, 70);
        assertNull(plain.getEquipment().getHelmet());
        assertFalse(plain.isBaby());
    }

    @Test
    void skeletonsGetArmourABowAndSpeed() {
        set("EntityArmor.skeleton", List.of("FULLDIAMOND"));
        Skeleton skeleton = spawn(Skeleton.class, 70);
        assertEquals(Material.DIAMOND_BOOTS, skeleton.getEquipment().getBoots().getType());
        ItemStack bow = skeleton.getEquipment().getItemInMainHand();
        assertEquals(4, bow.getEnchantmentLevel(ARROW_DAMAGE));
        // Punch 10 is far above the game's own maximum of 2.
        assertEquals(10, bow.getEnchantmentLevel(ARROW_KNOCKBACK));
        assertEquals(2, amplifier(skeleton, SPEED));
    }

    @Test
    void witherSkeletonsGetArmourAndAnAxe() {
        set("EntityArmor.witherskeleton", List.of("FULLGOLDEN"));
        EntityEquipment gear = spawn(WitherSkeleton.class, 70).getEquipment();
        assertEquals(Material.GOLDEN_CHESTPLATE, gear.getChestplate().getType());
        assertEquals(Material.GOLDEN_AXE, gear.getItemInMainHand().getType());
        assertEquals(10, gear.getItemInMainHand().getEnchantmentLevel(DAMAGE_ALL));
        assertEquals(5, gear.getItemInMainHand().getEnchantmentLevel(FIRE_ASPECT));
    }

    @Test
    void caveMobsAreHarder() {
        // Nothing is set here, so these are the cave rules under the default configuration.
        Zombie zombie = spawn(Zombie.class, 30);
        assertEquals(Material.DIAMOND_SWORD, zombie.getEquipment().getItemInMainHand().getType());
        assertEquals(2, amplifier(zombie, HEALTH_BOOST));
        assertEquals(0, amplifier(zombie, SPEED));
        Skeleton skeleton = spawn(Skeleton.class, 30);
        assertEquals(Material.DIAMOND_HELMET, skeleton.getEquipment().getHelmet().getType());
        assertEquals(8, skeleton.getEquipment().getItemInMainHand().getEnchantmentLevel(ARROW_DAMAGE));
        assertEquals(2, amplifier(skeleton, HEALTH_BOOST));
        Creeper creeper = spawn(Creeper.class, 30);
        assertTrue(creeper.isPowered() && creeper.isSilent());
        assertEquals(15, creeper.getExplosionRadius());
        assertEquals(1, amplifier(creeper, SPEED));
    }

    @Test
    void theCaveRuleHoldsOnlyBelowY60InWorld() {
        // Y 60 is not below 60, so this zombie gets the default leather instead of the cave gear.
        assertEquals(Material.LEATHER_HELMET, spawn(Zombie.class, 60).getEquipment().getHelmet().getType());
        World nether = server.getWorld("world_nether");
        // At Y 30 in world_nether the default gear still appears, because the cave rule holds only
        // in the world named world.
        Zombie zombie = nether.spawn(new Location(nether, 0, 30, 0), Zombie.class);
        assertEquals(Material.LEATHER_HELMET, zombie.getEquipment().getHelmet().getType());
        assertFalse(nether.spawn(new Location(nether, 0, 30, 0), Creeper.class).isPowered());
    }

    @Test
    void creepersFollowTheBoostAndRadius() {
        set("boostedcreepers", true);
        set("creeperradius", 4);
        Creeper boosted = spawn(Creeper.class, 70);
        assertTrue(boosted.isPowered());
        // A boosted creeper's full fuse is a single tick.
        assertEquals(1, boosted.getMaxFuseTicks());
        assertEquals(4, boosted.getExplosionRadius());
        set("creeperradius", 42);
        // A configured radius of 42 comes out as 10.
        assertEquals(10, spawn(Creeper.class, 70).getExplosionRadius());
        set("boostedcreepers", false);
        set("creeperradius", 7);
        Creeper plain = spawn(Creeper.class, 70);
        assertFalse(plain.isPowered());
        // The radius still applies with the boost off.
        assertEquals(7, plain.getExplosionRadius());
    }

    @Test
    void spidersGetOneOfThreeSetsAndCaveSpidersTheirOwn() {
        Set<PotionEffectType> seen = new HashSet<>();
        // Stops once all three marks have been seen; the 200-spawn cap keeps the loop finite, and
        // the test fails if a set never appears within it.
        for (int i = 0; i < 200 && seen.size() < 3; i++) {
            Spider spider = spawn(Spider.class, 70);
            List<PotionEffectType> marks = new ArrayList<>(List.of(GLOWING, INVISIBILITY, JUMP));
            marks.removeIf(type -> spider.getPotionEffect(type) == null);
            // Exactly one of the three marking effects per spider, so no spider carries two sets.
            assertEquals(1, marks.size());
            seen.addAll(marks);
        }
        assertEquals(3, seen.size());
        CaveSpider caveSpider = spawn(CaveSpider.class, 70);
        assertEquals(2, caveSpider.getActivePotionEffects().size());
        assertEquals(2, amplifier(caveSpider, INCREASE_DAMAGE));
        assertEquals(2, amplifier(caveSpider, SPEED));
    }

    @Test
    void phantomsAndBeesAreStronger() {
        Phantom phantom = spawn(Phantom.class, 70);
        assertEquals(2, amplifier(phantom, SPEED));
        assertEquals(1, amplifier(phantom, INCREASE_DAMAGE));
        Bee bee = spawn(Bee.class, 70);
        assertEquals("\u00A7dCute \u00A7eBee", bee.getCustomName());
        assertTrue(bee.isCustomNameVisible());
        assertEquals(4, amplifier(bee, SPEED));
        assertEquals(1, amplifier(bee, INCREASE_DAMAGE));
    }

    @Test
    void aBeeStingPrimesTnt() {
        set("beeradius", 6);
        Player player = server.join("Alex");
        // The bee is the damager and the player the one hurt.
        call(new EntityDamageByEntityEvent(spawn(Bee.class, 70), player));
        // orElseThrow fails the test if the sting primed no TNT.
        TNTPrimed tnt = (TNTPrimed) world.getEntities().stream().filter(e -> e instanceof TNTPrimed).findFirst().orElseThrow();
        assertEquals(0, tnt.getFuseTicks());
        assertEquals(6, tnt.getYield());
        // The TNT is placed at the player's height (Y 64), not the bee's (Y 70).
        assertEquals(player.getLocation().getY(), tnt.getLocation().getY());
    }

    private Ravager ravager() {
        return (Ravager) world.getEntities().stream().filter(e -> e instanceof Ravager).findFirst().orElse(null);
    }

    @Test
    void aMonsterIsSometimesSwappedForTheSpecialSkeleton() {
        int spawned = 0;
        // Spawns zombies until one is swapped; if none is swapped in 1000 tries, ravager() stays
        // null and the next line fails.
        for (; spawned < 1000 && ravager() == null; spawned++) {
            spawn(Zombie.class, 70);
        }
        Skeleton rider = (Skeleton) ravager().getPassengers().get(0);
        assertEquals("\u00A7e\u00A7lSpecial Skeleton", rider.getName());
        assertEquals(10, rider.getEquipment().getHelmet().getEnchantmentLevel(THORNS));
        assertEquals(4, amplifier(rider, HEALTH_BOOST));
        // World.spawn keeps out an entity whose spawn event is cancelled, so the swapped zombie is
        // missing: if the ravager appears on the 5th spawn, spawned ends at 5 and 4 zombies
        // remain.
        assertEquals(spawned - 1, world.getEntities().stream().filter(e -> e instanceof Zombie).count());
    }

    @Test
    void aMonsterInWaterIsNeverSwapped() {
        Location water = new Location(world, 0, 70, 0);
        // Every zombie below spawns inside this water.
        water.getBlock().setType(Material.WATER);
        for (int i = 0; i < 1000; i++) {
            world.spawn(water, Zombie.class);
        }
        assertNull(ravager());
    }

    @Test
    void theSpecialSkeletonDropsItsOwnLoot() {
        Skeleton special = spawn(Skeleton.class, 70);
        // The custom name alone marks the skeleton as special.
        special.setCustomName("\u00A7e\u00A7lSpecial Skeleton");
        EntityDeathEvent death = new EntityDeathEvent(special, new ArrayList<>(List.of(new ItemStack(Material.ARROW))));
        call(death);
        // Compares the drop list's text, so item order counts: bones, then arrows, then the bow.
        assertEquals("[3 BONE, 3 ARROW, 1 BOW {ARROW_INFINITE=1, ARROW_DAMAGE=8}]", death.getDrops().toString());
        EntityDeathEvent other = new EntityDeathEvent(spawn(Skeleton.class, 70), new ArrayList<>(List.of(new ItemStack(Material.ARROW))));
        call(other);
        assertEquals("[1 ARROW]", other.getDrops().toString());
    }

    @Test
    void aGoldenAppleHurts() {
        Player player = server.join("Alex");
        // The effects the game gives for a golden apple, added by hand before the event fires.
        player.addPotionEffect(new PotionEffect(ABSORPTION, 2400, 0));
        player.addPotionEffect(new PotionEffect(REGENERATION, 100, 1));
        call(new PlayerItemConsumeEvent(player, new ItemStack(Material.GOLDEN_APPLE)));
        // Runs tasks the plugin scheduled during the event, before the checks below.
        server.getScheduler().tick();
        assertNull(player.getPotionEffect(ABSORPTION));
        assertNull(player.getPotionEffect(REGENERATION));
        // 80 ticks is 4 seconds.
        assertEquals(80, player.getPotionEffect(WITHER).getDuration());
        assertEquals(1, amplifier(player, WITHER));
        assertEquals(2400, player.getPotionEffect(POISON).getDuration());
        set("hyperhardcore", true);
        call(new PlayerItemConsumeEvent(player, new ItemStack(Material.GOLDEN_APPLE)));
        // Checked with no tick, so under hyperhardcore the new durations are set within the event
        // itself; Wither doubles to 160 ticks.
        assertEquals(160, player.getPotionEffect(WITHER).getDuration());
        assertEquals(4400, player.getPotionEffect(POISON).getDuration());
        assertEquals(240, player.getPotionEffect(BLINDNESS).getDuration());
    }

    @Test
    void anEnchantedGoldenAppleIsLeftAlone() {
        Player player = server.join("Alex");
        call(new PlayerItemConsumeEvent(player, new ItemStack(Material.ENCHANTED_GOLDEN_APPLE)));
        assertTrue(player.getActivePotionEffects().isEmpty());
    }

    @Test
    void onlyAFirstJoinGetsTheBanner() {
        Player first = server.join("Alex");
        assertTrue(got(first.messages, "Difficulty: \u00A7c\u00A7lNormal"));
        assertTrue(got(first.messages, "Plugin version: 1.0"));
        assertTrue(server.join("Alex").messages.isEmpty());
        set("hyperhardcore", true);
        Player hyper = server.join("Bob");
        assertTrue(got(hyper.messages, "HyperHardcore"));
        assertEquals(16, hyper.getHealth());
    }

    @Test
    void aDeathIsBroadcastInTheConfigLanguage() {
        Player alex = server.join("Alex");
        Player bob = server.join("Bob");
        call(new PlayerDeathEvent(alex, new ArrayList<>()));
        // Bob gets the title for Alex's death, so it reaches players other than the one who died.
        assertTrue(bob.titles.contains("\u00A7cOps... Alex died."));
        assertTrue(got(bob.messages, "The player \u00A74Alex \u00A7chas died"));
        set("language", "Spanish");
        call(new PlayerDeathEvent(alex, new ArrayList<>()));
        // Checked on Alex himself, so the dead player gets the title as well.
        assertTrue(alex.titles.contains("\u00A7cVaya... Alex muri\u00F3."));
    }

    @Test
    void anotherLanguageSendsNothing() {
        set("language", "French");
        Player alex = server.join("Alex");
        call(new PlayerDeathEvent(alex, new ArrayList<>()));
        server.dispatchCommand(server.getConsoleSender(), "hcp info");
        assertTrue(alex.titles.isEmpty());
        assertFalse(got(server.getConsoleSender().messages, "Commands:"));
    }

    @Test
    void reloadConfirmsThenReadsTheFileAgain() throws Exception {
        // Overwrites the file written at enable; the reload must read it from disk again.
        Files.writeString(configFile().toPath(), "Config:\n  language: Spanish\n  EntityArmor:\n    zombie: [FULLIRON]\n");
        server.dispatchCommand(server.getConsoleSender(), "hcp reload");
        String confirmation = server.getConsoleSender().messages.get(server.getConsoleSender().messages.size() - 1);
        // The message's &#RRGGBB code arrives in the server's §x form, with a section sign before
        // each lower-cased digit.
        assertTrue(confirmation.startsWith("\u00A7aThe plugin \u00A7x\u00A7f\u00A7f\u00A70\u00A70\u00A70\u00A70H"));
        assertFalse(confirmation.contains("&"));
        // Iron helmets at Y 70 show that the new file was read.
        assertEquals(Material.IRON_HELMET, spawn(Zombie.class, 70).getEquipment().getHelmet().getType());
        Player op = op("hcp reload");
        // The op's reply is in Spanish, the language from the reloaded file.
        assertTrue(got(op.messages, "Ha sido recargado"));
    }

    @Test
    void aPlayerWithoutOpIsRefused() {
        Player player = server.join("Alex");
        // Clears the join banner, so only the command's reply is counted.
        player.messages.clear();
        server.dispatchCommand(player, "hcp info");
        assertEquals(1, player.messages.size());
        assertTrue(got(player.messages, "You no have permissions"));
    }

    @Test
    void infoShowsTheCommandsAndVersion() {
        server.dispatchCommand(server.getConsoleSender(), "hcp info");
        assertTrue(got(server.getConsoleSender().messages, "/hcp reload"));
        assertTrue(got(server.getConsoleSender().messages, "Plugin version: 1.0"));
        set("language", "Spanish");
        Player op = op("hcp info");
        assertTrue(got(op.messages, "version del plugin: 1.0"));
    }

    @Test
    void tabCompletionOffersTheSubcommands() {
        assertEquals(List.of("reload"), plugin.getCommand("hcp").tabComplete(server.getConsoleSender(), "hcp", new String[] {"r"}));
        assertEquals(List.of("reload", "info"), plugin.getCommand("hcp").tabComplete(server.getConsoleSender(), "hcp", new String[] {""}));
    }
}
