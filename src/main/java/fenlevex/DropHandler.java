/*
 * Replaces block harvest drops and mob drops with an outcome looked up in RandomizerMap. Both
 * listeners go through roll and, when it returns a list, clear the event's drops and put that list
 * in their place. Nothing changes before FenleVex.completedLoading is set.
 */
package fenlevex;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class DropHandler {

    @SubscribeEvent
    public void onHarvestDrops(BlockEvent.HarvestDropsEvent event) {
        // The lookup is passed as a Supplier so it runs only after roll's loading check and its
        // seed call.
        List<ItemStack> stacks = roll(event.getWorld(), () -> RandomizerMap.getDropForState(event.getState()));
        if (stacks != null) {
            event.getDrops().clear();
            event.getDrops().addAll(stacks);
        }
    }

    @SubscribeEvent
    public void onLivingDrops(LivingDropsEvent event) {
        EntityLivingBase entity = event.getEntityLiving();
        List<ItemStack> stacks = roll(entity.field_70170_p, () -> RandomizerMap.getDropForEntity(entity));
        if (stacks != null) {
            event.getDrops().clear();
            for (ItemStack stack : stacks) {
                // Each stack becomes its own EntityItem at the mob's position in the mob's world.
                event.getDrops().add(new EntityItem(entity.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, stack));
            }
        }
    }

    // Null keeps the usual drops: before postInit the registries may not be full yet.
    private static List<ItemStack> roll(World world, Supplier<Object> source) {
        if (!FenleVex.completedLoading) return null;
        RandomizerMap.verifyMapping(world.func_72905_C());
        Object outcome = source.get();
        // An Item outcome drops exactly one stack of it.
        if (outcome instanceof Item) return Collections.singletonList(new ItemStack((Item) outcome));
        if (outcome instanceof ResourceLocation) {
            // Taken as a loot table name and rolled with the world's Random; the cast means this
            // path needs a server world.
            return world.func_184146_ak().func_186521_a((ResourceLocation) outcome)
                    .func_186462_a(world.field_73012_v, new LootContext.Builder((WorldServer) world).func_186471_a());
        }
        // An outcome that is neither an Item nor a ResourceLocation, or is null, ends here too.
        return null;
    }
}
