// Stand-in for Minecraft's loot tables: each gives one item.
package net.minecraft.world.storage.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class LootTableList {
    public static final Map<ResourceLocation, Item> CONTENTS = new HashMap<>();

    public static Set<ResourceLocation> func_186374_a() {
        return CONTENTS.keySet();
    }
}
