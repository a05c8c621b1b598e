// Stand-in for the game's client start: applies the mixins, loads the mod, runs typed commands.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.instrument.ClassDefinition;
import java.util.List;
import java.util.Optional;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

public class Main {
    public static void main(String[] args) throws Exception {
        // Reads the mod class and then mixin class names as plain arguments, where the game's
        // client parses named options.
        for (int i = 1; i < args.length; i++) applyMixin(args[i]);
        Class.forName(args[0]).getConstructor().newInstance();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent(Registries.f_256982_));
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterClientCommandsEvent(dispatcher));

        Biome plains = new Biome(new BiomeSpecialEffects(0xc0d8ff, 0x3f76e4, 0x050533, 0x78a7ff, Optional.empty(), Optional.empty(), BiomeSpecialEffects.GrassColorModifier.NONE));
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> {
            try {
                dispatcher.execute(line.replaceFirst("^/", ""), new CommandSourceStack());
            } catch (CommandSyntaxException e) {
                System.out.println(e.getMessage());
            }
            System.out.printf("plains: sky %06x, fog %06x, water %06x, water fog %06x, foliage %06x, grass %06x%n", plains.m_47463_(),
                    plains.m_47539_(), plains.m_47560_(), plains.m_47561_(), plains.m_47542_(), plains.m_47464_(0, 0));
        });
    }

    // Puts the mixin's @Overwrite methods in place of its target's.
    private static void applyMixin(String mixinName) throws Exception {
        ClassNode mixin = read(mixinName);
        Type target = (Type) ((List<?>) mixin.invisibleAnnotations.stream().filter(a -> a.desc.endsWith("/Mixin;")).findFirst().get().values.get(1)).get(0);
        ClassNode remapped = new ClassNode();
        mixin.accept(new ClassRemapper(remapped, new SimpleRemapper(mixin.name, target.getInternalName())));
        ClassNode targetNode = read(target.getClassName());
        for (MethodNode method : remapped.methods) {
            // Only @Overwrite methods are copied over; Mixin also merges injectors, shadows and
            // added members.
            if (method.visibleAnnotations != null && method.visibleAnnotations.stream().anyMatch(a -> a.desc.endsWith("/Overwrite;")))
                targetNode.methods.replaceAll(old -> old.name.equals(method.name) && old.desc.equals(method.desc) ? method : old);
        }
        ClassWriter writer = new ClassWriter(0);
        targetNode.accept(writer);
        // Redefines the already loaded class through an agent, whereas Mixin changes the bytes as
        // the class loads.
        ByteBuddyAgent.install().redefineClasses(new ClassDefinition(Class.forName(target.getClassName()), writer.toByteArray()));
    }

    private static ClassNode read(String className) throws Exception {
        ClassNode node = new ClassNode();
        new ClassReader(Main.class.getResourceAsStream("/" + className.replace('.', '/') + ".class")).accept(node, 0);
        return node;
    }
}
