/*
 * Keeps a single, lazily built list of the .ttf fonts in the app's fonts asset folder, sorted by
 * file name. getInstance must run once before getTypeface can find anything. Until then, and for a
 * null or unknown name, getTypeface returns the default typeface, which is what TextEffect gets
 * while its font name is unset. Both static methods lock on the class, so the list is built only
 * once.
 */
package lib.common.fonts;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Loads the fonts in assets/fonts once; a font's name is its file name without ".ttf".
 */
public class FontManager {

    private static final String FONT_DIR = "fonts";
    private static FontManager instance;
    private final List<Font> fonts = new ArrayList<Font>();

    private FontManager(Context context) {
        AssetManager assets = context.getAssets();
        try {
            String[] files = assets.list(FONT_DIR);
            // Sorting fixes the order by file name, so a.ttf is listed before b.ttf.
            Arrays.sort(files);
            for (String file : files) {
                if (file.endsWith(".ttf")) {
                    Typeface typeface = Typeface.createFromAsset(assets, FONT_DIR + "/" + file);
                    // Drops the four characters of ".ttf", so "a.ttf" is stored as "a".
                    this.fonts.add(new Font(file.substring(0, file.length() - 4), typeface));
                }
            }
        } catch (IOException e) {
            // A failed listing is only printed, leaving the font list empty rather than stopping
            // construction.
            e.printStackTrace();
        }
    }

    public static synchronized FontManager getInstance(Context context) {
        if (instance == null) {
            // Keeping the application context means the singleton holds no activity.
            instance = new FontManager(context.getApplicationContext());
        }
        return instance;
    }

    public List<Font> getFonts() {
        return this.fonts;
    }

    /** The typeface of the loaded font with this name; the default one for any other name. */
    public static synchronized Typeface getTypeface(String name) {
        if (instance != null && name != null) {
            for (Font font : instance.fonts) {
                // Matching is exact and case-sensitive; the first font with that name wins.
                if (font.getName().equals(name)) {
                    return font.getTypeface();
                }
            }
        }
        return Typeface.DEFAULT;
    }
}
