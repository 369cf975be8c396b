// Stand-in for Minecraft, not its code.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

// Text with one colour; withStyle stands here as in MutableComponent.
public class Component {
    private final String text;
    private ChatFormatting style;

    private Component(String text) {
        this.text = text;
    }

    public static Component m_237113_(String text) {
        return new Component(text);
    }

    public Component m_130940_(ChatFormatting format) {
        style = format;
        return this;
    }

    public String getString() {
        return text;
    }

    @Override
    public String toString() {
        return style == null ? text : "(" + style.name().toLowerCase() + ") " + text;
    }
}
