// Stand-in for the game's SingletonArgumentInfo.
package net.minecraft.commands.synchronization;

import com.mojang.brigadier.arguments.ArgumentType;

import java.util.function.Supplier;

public record SingletonArgumentInfo<A extends ArgumentType<?>>(Supplier<A> constructor) {
    /**
     * Only holds the supplier; the game's version also handles network serialization.
     */
    public static <A extends ArgumentType<?>> SingletonArgumentInfo<A> m_235451_(Supplier<A> constructor) { return new SingletonArgumentInfo<>(constructor); }
}
