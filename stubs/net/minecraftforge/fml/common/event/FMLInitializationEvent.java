// Stand-in for Forge's loading event.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
