/*
 * Adds client-side /colors commands that let a player override six biome colors, keeping each
 * override in the static COLOR_MAP that the biome mixin reads back. The constructor fills the map
 * with -1 for every type and hooks two listeners: one registers the hex color argument type, the
 * other builds the command tree. Set, reset and get act on one ColorType chosen by an enum
 * argument, while RESET_ALL clears every entry. Set and reset write only when the value changes,
 * then make the call through Minecraft.m_91087_().f_91060_ for types whose reload flag is set.
 */
package com.dralerel.color_changer;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.Dynamic2CommandExceptionType;

import java.util.EnumMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.synchronization.ArgumentTypeInfos;
import net.minecraft.commands.synchronization.SingletonArgumentInfo;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.server.command.EnumArgument;

@Mod(ColorChanger.MODID)
public class ColorChanger {
    public static final String MODID = "color_changer";
    // -1 means the biome's own color is used
    public static final EnumMap<ColorType, Integer> COLOR_MAP = new EnumMap<>(ColorType.class);

    public ColorChanger() {
        MinecraftForge.EVENT_BUS.addListener(this::onRegisterCommands);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::onRegister);

        // Each type starts at -1, so the unboxing of COLOR_MAP.get in the command handlers and in
        // the mixin finds an entry for every type.
        for (ColorType value : ColorType.values()) {
            COLOR_MAP.put(value, -1);
        }
    }

    public void onRegister(RegisterEvent event) {
        // Registers argument info for ColorCodeArgument under color_code, built from its
        // no-argument constructor, so the argument class used in the command tree below has a
        // registered argument type.
        event.register(Registries.f_256982_, new ResourceLocation(MODID, "color_code"), () -> {
            return ArgumentTypeInfos.registerByClass(ColorCodeArgument.class, SingletonArgumentInfo.m_235451_(ColorCodeArgument::new));
        });
    }

    public void onRegisterCommands(RegisterClientCommandsEvent event) {
        // Builds /colors RESET_ALL and /colors <type> set #rrggbb, reset or get; each handler
        // reads the chosen ColorType back by the argument name "type".
        event.getDispatcher().register(Commands.m_82127_("colors")
            .then(Commands.m_82127_("RESET_ALL")
                .executes(ColorChanger::resetAll)
            )
            .then(Commands.m_82129_("type", EnumArgument.enumArgument(ColorType.class))
                .then(Commands.m_82127_("set")
                    .then(Commands.m_82129_("color", new ColorCodeArgument())
                        .executes(ColorChanger::setColor)
                    )
                )
                .then(Commands.m_82127_("reset")
                    .executes(ColorChanger::resetColor)
                )
                .then(Commands.m_82127_("get")
                    .executes(ColorChanger::getColor)
                )
            )
        );
    }

    private static int setColor(CommandContext<CommandSourceStack> context) {
        ColorType type = context.getArgument("type", ColorType.class);
        int color = context.getArgument("color", Integer.class);

        // The write and its follow-up calls happen only when the color differs, while the feedback
        // below is sent either way. For WATER, whose reload flag is true, the f_91060_ member is
        // called; WATER_FOG instead sets FogRenderer.f_109015_ to -1L.
        if (COLOR_MAP.get(type) != color) {
            COLOR_MAP.put(type, color);
            if (type.reload) Minecraft.m_91087_().f_91060_.m_109818_();
            if (type == ColorType.WATER_FOG) FogRenderer.f_109015_ = -1L;
        }

        // The "#" form is padded to six digits, so 0x0000ff is shown as #0000ff.
        context.getSource().m_288197_(() -> Component.m_237113_(type.name + " was set to ")
                .m_7220_(Component.m_237113_("#%06x".formatted(color)).m_130948_(makeStyle(color))), false);

        // Each handler returns 0 as its command result.
        return 0;
    }

    private static int resetColor(CommandContext<CommandSourceStack> context) {
        ColorType type = context.getArgument("type", ColorType.class);

        // Like setColor, this skips the write and the reload call when the type is already -1, but
        // it still reports the reset.
        if (COLOR_MAP.get(type) != -1) {
            COLOR_MAP.put(type, -1);
            if (type.reload) Minecraft.m_91087_().f_91060_.m_109818_();
        }

        context.getSource().m_288197_(() -> Component.m_237113_(type.name + " was reset to default"), false);

        return 0;
    }

    private static int getColor(CommandContext<CommandSourceStack> context) {
        ColorType type = context.getArgument("type", ColorType.class);
        int color = COLOR_MAP.get(type);

        // A value of -1 is reported as default; any other value is shown as #rrggbb in the
        // clickable copy style.
        if (color == -1) {
            context.getSource().m_288197_(() -> Component.m_237113_(type.name + " is set to default"), false);
        } else {
            context.getSource().m_288197_(() -> Component.m_237113_(type.name + " is set to ")
                    .m_7220_(Component.m_237113_("#%06x".formatted(color)).m_130948_(makeStyle(color))), false);
        }

        return 0;
    }

    private static int resetAll(CommandContext<CommandSourceStack> context) {
        for (ColorType value : ColorType.values()) {
            COLOR_MAP.put(value, -1);
        }
        // The reload call is made whatever each type's reload flag is, since any number of types
        // may have changed.
        Minecraft.m_91087_().f_91060_.m_109818_();
        context.getSource().m_288197_(() -> Component.m_237113_("Reset all biome colors"), false);
        return 0;
    }

    /**
     * The text is colored with the value itself and gets a hover and a click that copies out.
     * Because out uses Integer.toHexString without padding, 255 is copied as 0xff while the chat
     * text shows #0000ff.
     */
    private static Style makeStyle(int color) {
        Style style = Style.f_131099_.m_178520_(color);
        final String out = "0x" + Integer.toHexString(color);
        return style
                .m_131144_(new HoverEvent(HoverEvent.Action.f_130831_, Component.m_237113_("Click to copy: " + out).m_130948_(style)))
                .m_131142_(new ClickEvent(ClickEvent.Action.COPY_TO_CLIPBOARD, out));
    }

    /**
     * Each constant carries the display name used in feedback and a reload flag; WATER, FOLIAGE
     * and GRASS have the flag set, so only changes to those trigger the reload call in setColor
     * and resetColor.
     */
    public enum ColorType {
        FOG("Fog color", false),
        WATER("Water color", true),
        WATER_FOG("Water fog color", false),
        SKY("Sky color", false),
        FOLIAGE("Foliage color", true),
        GRASS("Grass color", true);

        public final String name;
        public final boolean reload;

        ColorType(String name, boolean reload) {
            this.name = name;
            this.reload = reload;
        }
    }

    public static class ColorCodeArgument implements ArgumentType<Integer> {
        /**
         * The second message argument is unused and passed as null, so only the found text appears
         * in the error.
         */
        private static final Dynamic2CommandExceptionType INVALID_HEX_STRING = new Dynamic2CommandExceptionType((found, constants) -> Component.m_237113_("Invalid hex string: %s".formatted(found)));

        @Override
        public Integer parse(StringReader reader) throws CommandSyntaxException {
            // Input must begin with '#', then the rest of the unquoted token is read. For example,
            // "#00ff80" reads 00ff80 and parses to 0x00ff80 = 32896. "#fff" fails the length check
            // and "zzzzzz" fails parseInt, and both raise the same error at the reader's position.
            reader.expect('#');

            String hexString = reader.readUnquotedString();

            if (hexString.length() != 6) {
                throw INVALID_HEX_STRING.createWithContext(reader, hexString, null);
            }

            try {
                return Integer.parseInt(hexString, 16);
            } catch (NumberFormatException e) {
                throw INVALID_HEX_STRING.createWithContext(reader, hexString, null);
            }
        }
    }
}
