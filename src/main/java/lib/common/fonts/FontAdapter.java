/*
 * Shows a list of Font objects in a spinner through the platform's simple spinner layouts, whose
 * root view is a single TextView. The closed view and each drop-down row both pass through
 * showFont, which replaces the text ArrayAdapter set with the font's name and applies that font's
 * typeface.
 */
package lib.common.fonts;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner adapter that shows each font's name in its own face.
 */
public class FontAdapter extends ArrayAdapter<Font> {

    public FontAdapter(Context context, List<Font> fonts) {
        super(context, android.R.layout.simple_spinner_item, fonts);
        // Without this, the drop-down rows would reuse the closed-spinner layout.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return showFont(position, super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return showFont(position, super.getDropDownView(position, convertView, parent));
    }

    private View showFont(int position, View view) {
        Font font = getItem(position);
        TextView text = (TextView) view;
        text.setText(font.getName());
        text.setTypeface(font.getTypeface());
        return view;
    }
}
