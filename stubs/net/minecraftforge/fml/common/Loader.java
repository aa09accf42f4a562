// Stand-in for Forge's mod loader and the game.
package net.minecraftforge.fml.common;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import fenlevex.FenleVex;
import fenlevex.ModConfig;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Loader {
    /**
     * Fills fixed blocks, items, mobs and loot tables, then calls the mod's three loading methods
     * in order; Forge finds mods by annotation and posts these events itself.
     */
    public static void load() {
        Collections.addAll(ForgeRegistries.BLOCKS, Blocks.field_150350_a, new Block("stone", 0, 1, 2), new Block("furnace", 0, 0, 0, 0));
        ForgeRegistries.ITEMS.add(Items.field_190931_a);
        for (String name : "stone furnace diamond rotten_flesh porkchop".split(" ")) {
            ForgeRegistries.ITEMS.add(new Item(name));
        }
        Collections.addAll(EntityList.func_180124_b(), new ResourceLocation("zombie"), new ResourceLocation("pig"));
        LootTableList.CONTENTS.put(new ResourceLocation("entities/zombie"), new Item("rotten_flesh"));
        LootTableList.CONTENTS.put(new ResourceLocation("entities/pig"), new Item("porkchop"));
        new File("config").mkdirs();

        ConfigManager.register(ModConfig.class);
        MinecraftForge.EVENT_BUS.register(ModConfig.Handler.class);
        FenleVex.instance = new FenleVex();
        FenleVex.instance.preInit(new FMLPreInitializationEvent());
        FenleVex.instance.init(new FMLInitializationEvent());
        FenleVex.instance.postInit(new FMLPostInitializationEvent());
    }

    /**
     * Not in Forge's Loader: name=value posts a config change for the mod, a block name one
     * harvest event per state, anything else a mob drop event.
     */
    public static List<List<?>> play(World world, String arg) {
        List<List<?>> dropLists = new ArrayList<>();
        ItemStack usualDrop = new ItemStack(new Item(arg));
        Block block = ForgeRegistries.BLOCKS.stream().filter(b -> b.getRegistryName().equals(new ResourceLocation(arg))).findFirst().orElse(null);
        if (arg.contains("=")) {
            ConfigManager.edit(arg.split("=")[0], arg.split("=")[1]);
            MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(FenleVex.MODID));
        } else if (block != null) {
            block.func_176194_O().func_177619_a().forEach(state -> {
                List<ItemStack> drops = new ArrayList<>(Collections.singletonList(usualDrop));
                MinecraftForge.EVENT_BUS.post(new BlockEvent.HarvestDropsEvent(world, state, drops));
                dropLists.add(drops);
            });
        } else {
            List<EntityItem> drops = new ArrayList<>(Collections.singletonList(new EntityItem(world, 0, 0, 0, usualDrop)));
            MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(new EntityLivingBase(world, arg), drops));
            dropLists.add(drops);
        }
        return dropLists;
    }

    public static void main(String[] args) {
        load();
        World world = new WorldServer(0);
        for (String arg : args) {
            if (arg.matches("-?\\d+")) {
                world = new WorldServer(Long.parseLong(arg));
            } else {
                System.out.println(arg + " -> " + play(world, arg));
            }
        }
    }
}
