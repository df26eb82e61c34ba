/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no style, unlike Minecraft's TextComponent; getString only joins text.
 */
public abstract class TextComponent implements IFormattableTextComponent {
    private final List<ITextComponent> siblings = new ArrayList<>();

    protected abstract String contents();

    @Override public IFormattableTextComponent func_230529_a_(ITextComponent sibling) { siblings.add(sibling); return this; }

    @Override public String getString() {
        StringBuilder text = new StringBuilder(contents());
        for (ITextComponent s : siblings) text.append(s.getString());
        return text.toString();
    }

    @Override public String toString() { return getString(); }
}
