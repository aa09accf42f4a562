// Stand-in for Forge's mob drops event.
package net.minecraftforge.event.entity.living;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;

public class LivingDropsEvent {
    private final EntityLivingBase entity;
    private final List<EntityItem> drops;

    /**
     * Forge's also takes source, looting and recent-hit flag.
     */
    public LivingDropsEvent(EntityLivingBase entity, List<EntityItem> drops) {
        this.entity = entity;
        this.drops = drops;
    }

    public EntityLivingBase getEntityLiving() {
        return entity;
    }

    public List<EntityItem> getDrops() {
        return drops;
    }
}
