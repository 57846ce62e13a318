/*
 * Immutable pairing of a display name with its loaded typeface, built by FontManager and shown by
 * FontAdapter.
 */
package lib.common.fonts;

import android.graphics.Typeface;

/**
 * A font's name and its typeface.
 */
public class Font {

    private final String name;
    private final Typeface typeface;

    public Font(String name, Typeface typeface) {
        this.name = name;
        this.typeface = typeface;
    }

    public String getName() {
        return this.name;
    }

    public Typeface getTypeface() {
        return this.typeface;
    }
}
