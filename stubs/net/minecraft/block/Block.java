// Stand-in for Minecraft's Block: a state for each drop meta.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;

public class Block {
    private final ResourceLocation registryName;
    private final List<IBlockState> states = new ArrayList<>();
    private final int[] dropMetas;

    /**
     * Minecraft's takes a Material, with the name set later; here a name and drop metas.
     */
    public Block(String name, int... dropMetas) {
        registryName = new ResourceLocation(name);
        this.dropMetas = dropMetas;
        for (int meta : dropMetas) {
            states.add(new IBlockState() {
                @Override
                public Block func_177230_c() {
                    return Block.this;
                }
            });
        }
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public StateContainer func_176194_O() {
        return () -> states;
    }

    public int func_180651_a(IBlockState state) {
        return dropMetas[states.indexOf(state)];
    }

    public interface StateContainer {
        List<IBlockState> func_177619_a();
    }
}
