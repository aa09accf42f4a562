/*
 * Builds a seeded mapping from each block drop key and each entity id to a loot table or item, and
 * answers lookups from it. The maps start empty, so verifyMapping must run before the lookups
 * return anything; it rebuilds only on a new seed, a changed shuffle setting or an empty map.
 * Every list is sorted by name before drawing from a Random seeded with the world seed, so the
 * same seed and registries give the same mapping. Each rebuild also writes the full mapping to a
 * text file.
 */
package fenlevex;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class RandomizerMap {
    // Storage keys: "modid:registry_path:meta" -> Value: ResourceLocation (LootTable) or Item object
    private static final Map<String, Object> blockDropMap = new HashMap<>();
    /**
     * Keyed by entity registry name, as produced at lookup by EntityList.func_191301_a.
     */
    private static final Map<ResourceLocation, Object> entityDropMap = new HashMap<>();
    
    /**
     * These start values matter only alongside the empty-map check, which forces the first build
     * whatever seed is passed.
     */
    private static long lastSeed = Long.MIN_VALUE;
    private static boolean lastShuffle = false;

    public static void verifyMapping(long currentWorldSeed) {
        boolean shuffle = ModConfig.shuffle;
        // An empty map also counts as stale, so a build that leaves either map empty is repeated
        // on the next call.
        if (lastSeed != currentWorldSeed || lastShuffle != shuffle || blockDropMap.isEmpty() || entityDropMap.isEmpty()) {
            generateMap(currentWorldSeed, shuffle);
        }
    }

    /**
     * Generates the randomized mapping from block and entity drop sources to loot tables and items.
     * Additionally, it enumerates each possible drop source and logs the final mapping to disk.
     */
    private static void generateMap(long seed, boolean shuffle) {
        blockDropMap.clear();
        entityDropMap.clear();
        lastSeed = seed;
        lastShuffle = shuffle;

        // Ensure deterministic outcome lists by sorting them
        List<ResourceLocation> allTables = new ArrayList<>(LootTableList.func_186374_a());
        // Sorting by name removes any dependence on registry iteration order, so the seeded draws
        // repeat for a given seed.
        allTables.sort(Comparator.comparing(ResourceLocation::toString));
        List<Item> allItems = new ArrayList<>();
        for (Item i : ForgeRegistries.ITEMS) {
            if (i != null && i != Items.field_190931_a) allItems.add(i);
        }
        allItems.sort(Comparator.comparing((Item i) -> i.getRegistryName().toString()));

        Random rand = new Random(seed);

        // We iterate every valid block state to find all unique drop metas.
        List<Block> allBlocks = new ArrayList<>(ForgeRegistries.BLOCKS.getValuesCollection());
        allBlocks.sort(Comparator.comparing(b -> b.getRegistryName().toString()));
        
        List<String> blockKeys = new ArrayList<>();
        for (Block block : allBlocks) {
            if (block == Blocks.field_150350_a) continue;

            try {
                // Keys use the drop meta, not the state, so states sharing a meta collapse: two
                // states both giving 0 yield one "modid:path:0" key.
                for (IBlockState state : block.func_176194_O().func_177619_a()) {
                    @SuppressWarnings("deprecation")
                    int dropMeta = block.func_180651_a(state);
                    String key = block.getRegistryName().toString() + ":" + dropMeta;
                    // The de-duplicated list keeps first-seen order, which follows the sorted
                    // blocks, so slot assignment stays deterministic.
                    if (!blockKeys.contains(key)) {
                        blockKeys.add(key);
                    }
                }
            } catch (Exception ignored) {
                // Skip blocks whose states can't be enumerated
            }
        }

        List<ResourceLocation> entityKeys = new ArrayList<>(EntityList.func_180124_b());
        entityKeys.sort(Comparator.comparing(ResourceLocation::toString));

        if (shuffle) {
            List<Object> outcomePool = new ArrayList<>();
            outcomePool.addAll(allTables);
            outcomePool.addAll(allItems);
            
            int totalNeeded = blockKeys.size() + entityKeys.size();
            
            List<Object> assignments = new ArrayList<>();
            // Whole shuffled copies of the pool are appended, so no outcome repeats until all have
            // been used. With a pool of 3 and 7 keys, three rounds give 9 entries and the last 2
            // go unused. Each round adds the whole pool, so the loop needs a non-empty pool to
            // end.
            while (assignments.size() < totalNeeded) {
                List<Object> copy = new ArrayList<>(outcomePool);
                Collections.shuffle(copy, rand);
                assignments.addAll(copy);
            }
            
            // Block keys take the first slots and entity keys continue from the same index.
            int idx = 0;
            for (String key : blockKeys) {
                blockDropMap.put(key, assignments.get(idx++));
            }
            for (ResourceLocation ek : entityKeys) {
                entityDropMap.put(ek, assignments.get(idx++));
            }

        } else {
            for (String key : blockKeys) {
                Object outcome = pickRandomOutcome(rand, allTables, allItems);
                // Null comes back only when both lists are empty; the key then stays unmapped.
                if (outcome != null) blockDropMap.put(key, outcome);
            }
            for (ResourceLocation ek : entityKeys) {
                Object outcome = pickRandomOutcome(rand, allTables, allItems);
                if (outcome != null) entityDropMap.put(ek, outcome);
            }
        }

        try {
            // The relative path resolves against the working directory, and each rebuild
            // overwrites the file.
            File dumpFile = new File("config/fenlevex_mappings.txt");
            PrintWriter writer = new PrintWriter(dumpFile);
            
            writer.println("=== Block Drop Mappings ===");
            writer.println();
            
            // Sort the keys so it looks nice in the text file
            List<String> sortedBlockKeys = new ArrayList<>(blockDropMap.keySet());
            Collections.sort(sortedBlockKeys);
            
            for(String key : sortedBlockKeys) {
                writer.println(key + " = " + formatOutcome(blockDropMap.get(key)));
            }
            
            writer.println();
            writer.println("=== Entity Drop Mappings ===");
            writer.println();
            
            List<ResourceLocation> sortedEntityKeys = new ArrayList<>(entityDropMap.keySet());
            sortedEntityKeys.sort(Comparator.comparing(ResourceLocation::toString));
            
            for(ResourceLocation key : sortedEntityKeys) {
                writer.println(key + " = " + formatOutcome(entityDropMap.get(key)));
            }
            
            writer.close();
        } catch (Exception e) {
            // A write failure only prints the trace; the maps are already built and stay in use.
            e.printStackTrace();
        }
    }

    private static String formatOutcome(Object outcome) {
        if (outcome instanceof ResourceLocation) return "[LootTable] " + outcome;
        if (outcome instanceof Item) return "[Item] " + ((Item)outcome).getRegistryName().toString();
        return "unknown";
    }

    private static Object pickRandomOutcome(Random rand, List<ResourceLocation> tables, List<Item> items) {
        // A coin flip picks the list, not the list sizes, so tables and items each win about half
        // the draws. If the chosen list is empty, the other is used.
        boolean useTable = rand.nextBoolean();
        if (useTable && !tables.isEmpty()) return tables.get(rand.nextInt(tables.size()));
        if (!items.isEmpty()) return items.get(rand.nextInt(items.size()));
        if (!tables.isEmpty()) return tables.get(rand.nextInt(tables.size()));
        return null;
    }

    public static Object getDropForState(IBlockState state) {
        // The key is rebuilt exactly as in generateMap, so a block reports its own drop meta
        // mapping.
        if (state == null || state.func_177230_c() == null) return null;
        try {
            @SuppressWarnings("deprecation")
            int dropMeta = state.func_177230_c().func_180651_a(state);
            String key = state.func_177230_c().getRegistryName().toString() + ":" + dropMeta;
            return blockDropMap.get(key);
        } catch (Exception e) {
            // Any failure while building the key means no mapping, and the caller gets null.
            return null;
        }
    }

    public static Object getDropForEntity(EntityLivingBase entity) {
        ResourceLocation key = EntityList.func_191301_a(entity);
        return key != null ? entityDropMap.get(key) : null;
    }
}
