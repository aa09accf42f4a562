// Stand-in for Forge's block events.
package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class BlockEvent {
    public static class HarvestDropsEvent {
        private final World world;
        private final IBlockState state;
        private final List<ItemStack> drops;

        /**
         * Forge's also carries position, fortune, drop chance, silk touch and harvester.
         */
        public HarvestDropsEvent(World world, IBlockState state, List<ItemStack> drops) {
            this.world = world;
            this.state = state;
            this.drops = drops;
        }

        public World getWorld() {
            return world;
        }

        public IBlockState getState() {
            return state;
        }

        public List<ItemStack> getDrops() {
            return drops;
        }
    }
}
