// Stand-in for Minecraft's mob type registry.
package net.minecraft.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class EntityList {
    private static final Set<ResourceLocation> TYPES = new HashSet<>();

    public static Set<ResourceLocation> func_180124_b() {
        return TYPES;
    }

    /**
     * Keys by type name, Minecraft by class.
     */
    public static ResourceLocation func_191301_a(EntityLivingBase entity) {
        return TYPES.contains(entity.type) ? entity.type : null;
    }
}
