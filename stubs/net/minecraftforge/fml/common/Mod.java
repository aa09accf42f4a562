// Stand-in for Forge's mod marks.
package net.minecraftforge.fml.common;

/**
 * Not runtime-retained, unlike Forge's.
 */
public @interface Mod {
    String modid();
    String version();
    String name();
    String acceptableRemoteVersions();

    @interface Instance {
        String value();
    }

    @interface EventHandler {
    }

    @interface EventBusSubscriber {
        String modid();
    }
}
