// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static final IEventBus MOD_EVENT_BUS = BusBuilder.builder().build();

    /**
     * Returns a new object on each call, all sharing one static bus; Forge returns the loading
     * mod's own context.
     */
    public static FMLJavaModLoadingContext get() { return new FMLJavaModLoadingContext(); }

    public IEventBus getModEventBus() { return MOD_EVENT_BUS; }
}
