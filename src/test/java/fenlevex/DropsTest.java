/*
 * Drives the mod through the stubbed Loader and checks the drops each play returns against
 * config/fenlevex_mappings.txt as the mod last wrote it. Loader.load runs once for the class, so
 * every test shares the registries, that file and ModConfig.shuffle, and the shuffle test sets
 * shuffle back to true at its end.
 */
package fenlevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Loader;
import org.junit.BeforeClass;
import org.junit.Test;

public class DropsTest {
    private static final Path MAPPINGS = Paths.get("config/fenlevex_mappings.txt");

    @BeforeClass
    public static void load() {
        Loader.load();
    }

    // What the file's outcome for this key drops.
    private static String expectedDrops(String key) throws IOException {
        // Matching the key plus " = " keeps minecraft:stone:1 from matching a minecraft:stone:10
        // line; a key with no line throws from get().
        String[] line = Files.readAllLines(MAPPINGS).stream().filter(l -> l.startsWith(key + " = ")).findFirst().get().split(" ");
        ResourceLocation outcome = new ResourceLocation(line[3]);
        // Token 2 is the outcome kind and token 3 its name: a line "k = [Item] minecraft:diamond"
        // expects "[minecraft:diamond]"; any other kind is rolled as a loot table, here with a
        // null Random and context.
        return line[2].equals("[Item]") ? "[" + outcome + "]" : new WorldServer(0).func_184146_ak().func_186521_a(outcome).func_186462_a(null, null).toString();
    }

    @Test
    public void blockDropsAreReplacedByTheirMappedOutcome() throws IOException {
        World world = new WorldServer(12345);
        List<List<?>> stone = Loader.play(world, "minecraft:stone");
        for (int meta = 0; meta < 3; meta++) {
            assertEquals(expectedDrops("minecraft:stone:" + meta), stone.get(meta).toString());
        }
        assertEquals(stone.toString(), Loader.play(world, "minecraft:stone").toString());
        // The furnace's four states all share drop meta 0, so all four must drop the same.
        assertEquals(1, Loader.play(world, "minecraft:furnace").stream().map(Object::toString).distinct().count());

        List<String> seed12345 = Files.readAllLines(MAPPINGS);
        Loader.play(new WorldServer(99), "minecraft:stone");
        // A new seed must rewrite the mappings file.
        assertNotEquals(seed12345, Files.readAllLines(MAPPINGS));
    }

    @Test
    public void mobDropsAreReplacedButAPlayersStay() throws IOException {
        World world = new WorldServer(12345);
        assertEquals(expectedDrops("minecraft:zombie"), Loader.play(world, "zombie").get(0).toString());
        // "player" is not among Loader's registered mob types, and its usual one-item drop must
        // stay.
        assertEquals("[[minecraft:player]]", Loader.play(world, "player").toString());
    }

    @Test
    public void shuffleSettingIsChangedOnlyByTheModsOwnConfigEvent() throws IOException {
        Loader.play(new WorldServer(7), "minecraft:stone");
        // Six sources, each with its own outcome.
        assertEquals(6, Files.readAllLines(MAPPINGS).stream().filter(l -> l.contains(" = ")).map(l -> l.split(" = ")[1]).distinct().count());

        ConfigManager.edit("Shuffle?", "false");
        // An event for another mod ID must not apply the pending edit, so shuffle stays true.
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
        assertTrue(ModConfig.shuffle);

        Loader.play(null, "Shuffle?=false");
        assertFalse(ModConfig.shuffle);
        // With shuffle off, the next play must still recreate the deleted file.
        Files.delete(MAPPINGS);
        Loader.play(new WorldServer(7), "minecraft:stone");
        assertTrue(Files.exists(MAPPINGS));
        Loader.play(null, "Shuffle?=true");
    }
}
