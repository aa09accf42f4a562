/*
 * Exposes the shuffle choice as a Forge config value. When the config screen reports a change for
 * this mod, the handler syncs the edited values back into the static field.
 */
package fenlevex;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Config(modid = FenleVex.MODID)
public class ModConfig {

    @Config.Comment("If true, drops are shuffled (1:1 mapping, no duplicates). If false, drops are fully random (duplicates possible).")
    @Config.Name("Shuffle?")
    public static boolean shuffle = true;

    @Mod.EventBusSubscriber(modid = FenleVex.MODID)
    public static class Handler {
        @SubscribeEvent
        public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
            // Config change events arrive for every mod, so only this mod's own events trigger a
            // sync.
            if (event.getModID().equals(FenleVex.MODID)) {
                ConfigManager.sync(FenleVex.MODID, Config.Type.INSTANCE);
            }
        }
    }
}
