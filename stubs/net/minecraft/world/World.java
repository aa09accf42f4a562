// Stand-in for Minecraft's World.
package net.minecraft.world;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootTableList;

public abstract class World {
    public final Random field_73012_v;
    private final long seed;

    protected World(long seed) {
        this.seed = seed;
        // Seeded from the world seed; Minecraft's world Random is unseeded.
        field_73012_v = new Random(seed);
    }

    public long func_72905_C() {
        return seed;
    }

    public LootTableManager func_184146_ak() {
        // Ignores random and context.
        return name -> (rand, context) -> LootTableList.CONTENTS.containsKey(name)
                ? Collections.singletonList(new ItemStack(LootTableList.CONTENTS.get(name))) : Collections.emptyList();
    }

    public interface LootTableManager {
        LootTable func_186521_a(ResourceLocation name);
    }

    public interface LootTable {
        List<ItemStack> func_186462_a(Random rand, LootContext context);
    }
}
