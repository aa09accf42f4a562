// Stand-in for Forge's block and item registries.
package net.minecraftforge.fml.common.registry;

import java.util.Collection;
import java.util.HashSet;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class ForgeRegistries {
    public static final Registry<Block> BLOCKS = new Registry<>();
    public static final Registry<Item> ITEMS = new Registry<>();

    /**
     * A plain set; Forge's keys entries by name.
     */
    public static class Registry<T> extends HashSet<T> {
        public Collection<T> getValuesCollection() {
            return this;
        }
    }
}
