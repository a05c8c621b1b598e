// Stand-in for Forge's RegisterEvent: prints each name registered.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
    private final ResourceLocation registryKey;

    public RegisterEvent(ResourceLocation registryKey) { this.registryKey = registryKey; }

    public <T> void register(ResourceLocation registryKey, ResourceLocation name, Supplier<T> valueSupplier) {
        if (!registryKey.equals(this.registryKey)) return;
        valueSupplier.get();
        // Prints the name instead of storing the value in a registry, as Forge does.
        System.out.println("[registered " + name + "]");
    }
}
