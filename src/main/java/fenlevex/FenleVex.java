/*
 * Declares the Forge mod entry point. Forge fills the instance field and calls the three lifecycle
 * handlers: pre-init does nothing, init registers a DropHandler on the main event bus, and
 * post-init sets completedLoading.
 */
package fenlevex;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The "*" lets a client and server connect whichever version of this mod the other side reports.
 */
@Mod(modid = FenleVex.MODID,
     version = FenleVex.VERSION,
     name = FenleVex.NAME,
     acceptableRemoteVersions = "*")
@SuppressWarnings("UnusedDeclaration")
public class FenleVex {

    public static final String MODID = "fenlevex";
    public static final String VERSION = "1.0.1";
    public static final String NAME = "Random Drops";

    public static final Logger LOGGER = LogManager.getLogger();
    /**
     * Stays false through pre-init and init, so code reading it can tell whether
     * post-initialization has run.
     */
    public static boolean completedLoading = false;

    @Mod.Instance(FenleVex.MODID)
    public static FenleVex instance;

    @SuppressWarnings("EmptyMethod")
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        completedLoading = true;
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(new DropHandler());
    }
}
