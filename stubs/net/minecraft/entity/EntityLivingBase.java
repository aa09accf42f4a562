// Stand-in for Minecraft's living entity.
package net.minecraft.entity;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityLivingBase {
    public final World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    final ResourceLocation type;

    /**
     * Minecraft's constructor takes only a World.
     */
    public EntityLivingBase(World world, String type) {
        field_70170_p = world;
        this.type = new ResourceLocation(type);
    }
}
