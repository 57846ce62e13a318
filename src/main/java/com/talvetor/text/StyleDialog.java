/*
 * Builds a non-cancelable material dialog for choosing a text effect, its font and up to five
 * colors, with a live TextPreview and an effect spinner of rendered thumbnails. Callers set text,
 * style and font name, then call show(). show() reads the five color fields from the style,
 * selects the matching spinner entries and starts a background task that renders every effect to a
 * PNG. Spinner and color-picker callbacks edit the working style through the preview, redraw it
 * and re-render the thumbnails; the choose button hands that style to the StyleListener.
 */
package com.talvetor.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talvetor.text.effects.TextEffect;
import com.larswerkman.holocolorpicker.ColorPicker;

import lib.common.fonts.Font;
import lib.common.fonts.FontAdapter;
import lib.common.fonts.FontManager;
import lib.common.utils.StorageUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedList;
import java.util.List;

public class StyleDialog {

    private final Context context;
    private FontManager fontManager;
    private TextPreview preview;
    private List<Font> fonts;
    /**
     * The constructor replaces this empty list with TextEffect.getAll(); its entries are the
     * templates the spinner shows and the preview task repeatedly re-colors.
     */
    private List<TextEffect> styles = new LinkedList<TextEffect>();
    private final MaterialDialog.Builder builder;
    private final MaterialDialog dialog;
    private Spinner fontSpinner;
    private Spinner styleSpinner;
    private String fontName, text;
    /**
     * The working effect: after the preview's setStyle it is the same object the preview holds, so
     * edits made through preview.getStyle() land here too.
     */
    private TextEffect style;
    private StyleListener listener;
    private Button firstColorButton, secondColorButton, thirdColorButton, fourthColorButton, fifthColorButton;
    /**
     * Colors the preview task applies to every thumbnail, read from the style in show() and
     * updated by each picker callback.
     */
    private int firstColor, secondColor, thirdColor, fourthColor, fifthColor;
    private final StyleAdapter adapter;

    public StyleDialog(final Context context) {
        this.context = context;
        this.fontManager = FontManager.getInstance(context);
        this.fonts = this.fontManager.getFonts();
        this.styles = TextEffect.getAll();
        this.builder = new MaterialDialog.Builder(context);
        // With cancelable and autoDismiss both off, the dialog closes only through the button
        // callbacks, each of which dismisses explicitly.
        this.builder.cancelable(false);
        this.builder.title(R.string.effectLabel);
        this.builder.positiveText(R.string.choose);
        this.builder.autoDismiss(false);
        this.builder.customView(R.layout.style, true);
        this.builder.titleColor(Color.BLACK);
        this.builder.positiveColor(Color.BLACK);

        this.builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog materialDialog, DialogAction action) {
                if(listener != null) {
                    // The listener receives the working style, carrying the font and colors chosen
                    // in the dialog.
                    listener.onStyleSelected(style);
                }
                materialDialog.dismiss();
            }
        });

        this.builder.onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog materialDialog, DialogAction action) {
                materialDialog.dismiss();
            }
        });

        this.dialog = this.builder.build();

        // The adapter shares the styles list, so its rows and the preview task refer to the same
        // effect objects.
        this.adapter = new StyleAdapter(context, "text", this.styles);

        this.preview = (TextPreview) this.dialog.findViewById(R.id.stylePreview);

        this.fontSpinner = (Spinner) this.dialog.findViewById(R.id.fontSpinner);
        FontAdapter fontAdapter = new FontAdapter(context, this.fonts);
        this.fontSpinner.setAdapter(fontAdapter);
        this.fontSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Position indexes fonts directly because the font adapter was built from that
                // same list.
                fontName = fonts.get(position).getName();
                // This dereferences style, so a style must be set before the spinner reports a
                // selection.
                style.setFontName(fontName);
                preview.getStyle().setFontName(fontName);
                preview.invalidate();
                adapter.setFontName(fontName);
                adapter.notifyDataSetChanged();
                // Each font change re-renders every thumbnail file with the new font name.
                new SavePreviewsTask().execute();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) { }
        });

        this.firstColorButton = (Button) this.dialog.findViewById(R.id.firstColorButton);
        this.firstColorButton.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v){
                FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                // All five color buttons use the same fragment tag, so a second picker is not
                // opened while one is already attached.
                if (fragmentManager.findFragmentByTag("ColorPickerDialogFragment") == null) {
                    ColorPickerDialog cpd = new ColorPickerDialog();
                    Bundle args = new Bundle();
                    // The picker starts from the current color in slot 0 of the working style.
                    args.putInt("oldColor", style.getColor(0));
                    cpd.setArguments(args);
                    cpd.show(fragmentManager, "ColorPickerDialogFragment");
                    // The listener is attached after show() is called; the picker wires up its
                    // wheel only if a listener is present when its view is built.
                    cpd.setListener(new ColorPicker.OnColorChangedListener() {
                        // Runs for both done and cancel in the picker; on cancel the color is the
                        // original one, so the same refresh runs with the unchanged value.
                        @Override
                        public void onColorChanged(int color) {
                            firstColor = color;
                            // Writing through the preview's style also changes style, since they
                            // are one object, so the button below reads back the new color.
                            preview.getStyle().setColor(0, color);
                            firstColorButton.setBackgroundColor(style.getColor(0));
                            preview.invalidate();
                            adapter.setFirstColor(color);
                            adapter.notifyDataSetChanged();
                            // Thumbnails for all effects are regenerated with the updated first
                            // color.
                            new SavePreviewsTask().execute();
                        }
                    });
                }
            }
        });

        this.secondColorButton = (Button) this.dialog.findViewById(R.id.secondColorButton);
        this.secondColorButton.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v){
                FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                if (fragmentManager.findFragmentByTag("ColorPickerDialogFragment") == null) {
                    ColorPickerDialog cpd = new ColorPickerDialog();
                    Bundle args = new Bundle();
                    // Same flow as the first button, for color slot 1.
                    args.putInt("oldColor", style.getColor(1));
                    cpd.setArguments(args);
                    cpd.show(fragmentManager, "ColorPickerDialogFragment");
                    cpd.setListener(new ColorPicker.OnColorChangedListener() {
                        @Override
                        public void onColorChanged(int color) {
                            secondColor = color;
                            preview.getStyle().setColor(1, color);
                            secondColorButton.setBackgroundColor(style.getColor(1));
                            preview.invalidate();
                            adapter.setSecondColor(color);
                            adapter.notifyDataSetChanged();
                            new SavePreviewsTask().execute();
                        }
                    });
                }
            }
        });

        this.thirdColorButton = (Button) this.dialog.findViewById(R.id.thirdColorButton);
        this.thirdColorButton.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v){
                FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                if (fragmentManager.findFragmentByTag("ColorPickerDialogFragment") == null) {
                    ColorPickerDialog cpd = new ColorPickerDialog();
                    Bundle args = new Bundle();
                    // Same flow, for color slot 2.
                    args.putInt("oldColor", style.getColor(2));
                    cpd.setArguments(args);
                    cpd.show(fragmentManager, "ColorPickerDialogFragment");
                    cpd.setListener(new ColorPicker.OnColorChangedListener() {
                        @Override
                        public void onColorChanged(int color) {
                            thirdColor = color;
                            preview.getStyle().setColor(2, color);
                            thirdColorButton.setBackgroundColor(style.getColor(2));
                            preview.invalidate();
                            adapter.setThirdColor(color);
                            adapter.notifyDataSetChanged();
                            new SavePreviewsTask().execute();
                        }
                    });
                }
            }
        });

        this.fourthColorButton = (Button) this.dialog.findViewById(R.id.fourthColorButton);
        this.fourthColorButton.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v){
                FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                if (fragmentManager.findFragmentByTag("ColorPickerDialogFragment") == null) {

                    ColorPickerDialog cpd = new ColorPickerDialog();
                    Bundle args = new Bundle();
                    // Same flow, for color slot 3.
                    args.putInt("oldColor", style.getColor(3));
                    cpd.setArguments(args);
                    cpd.show(fragmentManager, "ColorPickerDialogFragment");
                    cpd.setListener(new ColorPicker.OnColorChangedListener() {
                        @Override
                        public void onColorChanged(int color) {
                            fourthColor = color;
                            preview.getStyle().setColor(3, color);
                            fourthColorButton.setBackgroundColor(style.getColor(3));
                            preview.invalidate();
                            adapter.setFourthColor(color);
                            adapter.notifyDataSetChanged();
                            new SavePreviewsTask().execute();
                        }
                    });
                }
            }
        });

        this.fifthColorButton = (Button) this.dialog.findViewById(R.id.fifthColorButton);
        this.fifthColorButton.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v){
                FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                if (fragmentManager.findFragmentByTag("ColorPickerDialogFragment") == null) {

                    ColorPickerDialog cpd = new ColorPickerDialog();
                    Bundle args = new Bundle();
                    // Same flow, for color slot 4.
                    args.putInt("oldColor", style.getColor(4));
                    cpd.setArguments(args);
                    cpd.show(fragmentManager, "ColorPickerDialogFragment");
                    cpd.setListener(new ColorPicker.OnColorChangedListener() {
                        @Override
                        public void onColorChanged(int color) {
                            fifthColor = color;
                            preview.getStyle().setColor(4, color);
                            fifthColorButton.setBackgroundColor(style.getColor(4));
                            preview.invalidate();
                            adapter.setFifthColor(color);
                            adapter.notifyDataSetChanged();
                            new SavePreviewsTask().execute();
                        }
                    });
                }
            }
        });

        this.styleSpinner = (Spinner) this.dialog.findViewById(R.id.effectSpinner);
        this.styleSpinner.setAdapter(adapter);
        this.styleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                try {
                    // A clone of the selected entry becomes the working style, so the list entry
                    // itself is not the object handed to the preview.
                    style = (TextEffect) styles.get(position).clone();
                } catch (CloneNotSupportedException e) {
                    // If cloning fails, style keeps its previous value and the rest of this
                    // handler applies to that.
                    e.printStackTrace();
                }
                // TextPreview.setStyle copies the previous style's font, size and five colors onto
                // the new one, so switching effects keeps the user's choices.
                preview.setStyle(style);
                // Button visibility follows the color count: an effect with 3 colors shows the
                // first three buttons and hides the fourth and fifth; the first button is never
                // hidden here.
                if(style.getColorCount() > 1) {
                    secondColorButton.setVisibility(View.VISIBLE);
                } else {
                    secondColorButton.setVisibility(View.GONE);
                }
                if(style.getColorCount() > 2) {
                    thirdColorButton.setVisibility(View.VISIBLE);
                } else {
                    thirdColorButton.setVisibility(View.GONE);
                }
                if(style.getColorCount() > 3) {
                    fourthColorButton.setVisibility(View.VISIBLE);
                } else {
                    fourthColorButton.setVisibility(View.GONE);
                }
                if(style.getColorCount() > 4) {
                    fifthColorButton.setVisibility(View.VISIBLE);
                } else {
                    fifthColorButton.setVisibility(View.GONE);
                }
                preview.invalidate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) { }
        } );
    }

    public void setText(String text) {
        this.text = text;
        // Also passed to the adapter; the preview and the thumbnails get the text from this.text.
        this.adapter.setText(text);
    }

    public void setListener(StyleListener listener) {
        this.listener = listener;
    }

    public void setStyle(TextEffect style) {
        // Must be called with a non-null effect before show(), which reads its colors directly.
        this.style = style;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void show() {
        // A style must be set before this runs; a fontName with no match selects the first font.
        if(this.dialog != null) {
            this.preview.setText(this.text);
            this.preview.setStyle(this.style);

            this.firstColor = this.style.getColor(0);
            // All five slots are read regardless of the effect's color count.
            this.secondColor = this.style.getColor(1);
            this.thirdColor = this.style.getColor(2);
            this.fourthColor = this.style.getColor(3);
            this.fifthColor = this.style.getColor(4);

            // The thumbnails are rendered on a background thread using the colors just read and
            // the current text and font name.
            new SavePreviewsTask().execute();

            int styleIndex = 0;
            for(int i = 0;i < this.styles.size();i++) {
                // Effects are matched by class simple name, not identity, since the passed style
                // need not be one of the list's objects; with no match the index stays 0.
                if(this.styles.get(i).getClass().getSimpleName().equals(this.style.getClass().getSimpleName())) {
                    styleIndex = i;
                    break;
                }
            }
            int fontIndex = 0;
            for(int i = 0;i < this.fonts.size();i++) {
                if(this.fonts.get(i).getName().equals(this.fontName)) {
                    fontIndex = i;
                    break;
                }
            }
            this.fontSpinner.setSelection(fontIndex);
            this.firstColorButton.setBackgroundColor(this.style.getColor(0));
            if(this.style.getColorCount() > 1) {
                this.secondColorButton.setVisibility(View.VISIBLE);
            } else {
                this.secondColorButton.setVisibility(View.GONE);
            }
            // Colors are set on every button, including hidden ones, so a button that later
            // becomes visible already shows its slot's color.
            this.secondColorButton.setBackgroundColor(this.style.getColor(1));
            if(this.style.getColorCount() > 2) {
                this.thirdColorButton.setVisibility(View.VISIBLE);
            } else {
                this.thirdColorButton.setVisibility(View.GONE);
            }
            this.thirdColorButton.setBackgroundColor(this.style.getColor(2));
            if(this.style.getColorCount() > 3) {
                this.fourthColorButton.setVisibility(View.VISIBLE);
            } else {
                this.fourthColorButton.setVisibility(View.GONE);
            }
            this.fourthColorButton.setBackgroundColor(this.style.getColor(3));
            if(this.style.getColorCount() > 4) {
                this.fifthColorButton.setVisibility(View.VISIBLE);
            } else {
                this.fifthColorButton.setVisibility(View.GONE);
            }
            this.fifthColorButton.setBackgroundColor(this.style.getColor(4));
            this.styleSpinner.setSelection(styleIndex);
            this.dialog.show();
        }
    }

    /**
     * Receives the effect confirmed with the choose button.
     */
    public interface StyleListener {
        public void onStyleSelected(TextEffect style);
    }

    /**
     * Renders each effect in styles onto a 150 by 60 bitmap and saves it as its lower-case name
     * plus ".png", the file StyleAdapter loads for that row. It changes the shared list entries,
     * setting their size, five colors and font before drawing.
     */
    private class SavePreviewsTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onProgressUpdate(Void... values) { }

        @Override
        protected Void doInBackground(Void... params) {
            for(int i = 0;i < styles.size();i++) {
                try {
                    Bitmap bitmap = Bitmap.createBitmap(150, 60, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);

                    TextEffect effect = styles.get(i);
                    // Longer text gets a smaller size to fit the thumbnail: 13 or more characters
                    // use 24, while shorter or null text uses 32.
                    if(text != null && text.length() > 12) {
                        effect.setTextSize(24);
                    } else {
                        effect.setTextSize(32);
                    }
                    effect.setColor(0, firstColor);
                    effect.setColor(1, secondColor);
                    effect.setColor(2, thirdColor);
                    effect.setColor(3, fourthColor);
                    effect.setColor(4, fifthColor);
                    effect.setFontName(fontName);
                    // x is 75, half of the 150-pixel width, the same centering TextPreview uses
                    // with getWidth()/2; y is 25 within the 60-pixel height.
                    effect.drawText(canvas, 75, 25, text);

                    File file = this.getPreviewFile(effect.getName().toLowerCase());
                    OutputStream outStream = new FileOutputStream(file);
                    // The bitmap is recycled once compressed, and the stream is closed in finally
                    // even if compressing throws.
                    try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                        bitmap.recycle();
                        outStream.flush();
                    } finally {
                        outStream.close();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            return null;
        }

        /**
         * Builds the same path StyleAdapter reads: a styles folder under external storage when
         * available, otherwise under the files directory, creating the folder and an empty file
         * when they do not exist.
         */
        private File getPreviewFile(String name) {
            if(StorageUtils.isExternalStorageAvailable()) {
                File tmpDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Android" + File.separator + "data" + File.separator + context.getPackageName() + File.separator + "styles");
                if (!tmpDir.exists()) {
                    tmpDir.mkdirs();
                }
                File file = new File(tmpDir, name + ".png");
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return file;
            } else {
                File tmpDir = new File(context.getFilesDir() + File.separator + "styles");
                if (!tmpDir.exists()) {
                    tmpDir.mkdirs();
                }
                File file = new File(tmpDir, name + ".png");
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return file;
            }
        }
    }

}
