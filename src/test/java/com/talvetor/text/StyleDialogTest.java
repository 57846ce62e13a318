/*
 * Robolectric tests of StyleDialog. Before each test it shows the dialog on a fresh activity with
 * text, a ShadowText style, a font name and a listener that collects the chosen effects, then
 * takes the shown dialog from ShadowDialog. AsyncTasks go to a paused executor, so preview
 * rendering runs only when a test calls runAll. The main looper is idled by hand after each
 * action. The tests cover switching effects and how many colour buttons show, writing preview
 * images to external storage, and the colour picker's Done and Cancel paths.
 */
package com.talvetor.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.talvetor.text.effects.BoundedText;
import com.talvetor.text.effects.ShadowText;
import com.talvetor.text.effects.ShadowTripleOutlineGradientText;
import com.talvetor.text.effects.TextEffect;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StyleDialogTest {

    /**
     * Holds queued AsyncTask work until runAll, so a test can first see the spinner's placeholder
     * state.
     */
    private final PausedExecutorService tasks = new PausedExecutorService();
    private final List<TextEffect> chosen = new ArrayList<TextEffect>();
    private FragmentActivity activity;
    private Dialog shown;

    @Before
    public void showDialog() {
        // Storage is reported as mounted so the preview images have somewhere to be written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowPausedAsyncTask.overrideExecutor(this.tasks);
        this.activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StyleDialog dialog = new StyleDialog(this.activity);
        dialog.setText("Hello");
        dialog.setStyle(new ShadowText());
        dialog.setFontName("DejaVuSerif");
        dialog.setListener(this.chosen::add);
        dialog.show();
        // The paused looper runs posted messages only when idled, so showing and laying out the
        // dialog finish here.
        idle();
        this.shown = ShadowDialog.getLatestDialog();
    }

    @After
    public void stopTasks() {
        // Dropping work still queued keeps it from running after the test ends.
        this.tasks.shutdownNow();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends View> T find(int id) {
        return this.shown.findViewById(id);
    }

    /**
     * Searches the view tree depth first for the first Button whose label equals the text, and
     * returns null when none matches.
     */
    private static Button buttonWithText(View view, CharSequence text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = buttonWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private int visibleColourButtons() {
        int count = 0;
        // The five colour buttons; the tests expect as many of them to show as the current effect
        // reads colours.
        for (int id : new int[] {R.id.firstColorButton, R.id.secondColorButton, R.id.thirdColorButton,
                R.id.fourthColorButton, R.id.fifthColorButton}) {
            if (find(id).getVisibility() == View.VISIBLE) {
                count++;
            }
        }
        return count;
    }

    /**
     * Matches the exact class, not instanceof, so a subclass in the list is not mistaken for it;
     * fails the test when the class is absent.
     */
    private int effectIndex(Class<?> type) {
        Spinner spinner = find(R.id.effectSpinner);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).getClass() == type) {
                return i;
            }
        }
        throw new AssertionError(type);
    }

    @Test
    public void pickedEffectIsPreviewedAndReported() {
        TextPreview preview = find(R.id.stylePreview);
        assertTrue(this.shown.isShowing());
        assertEquals("Hello", preview.getText());
        assertTrue(preview.getStyle() instanceof ShadowText);
        // ShadowText reads two colours, so two of the five buttons show.
        assertEquals(2, visibleColourButtons());

        Spinner effects = find(R.id.effectSpinner);
        // Selection callbacks are posted, so the looper is idled before the preview is checked.
        effects.setSelection(effectIndex(ShadowTripleOutlineGradientText.class));
        idle();
        assertTrue(preview.getStyle() instanceof ShadowTripleOutlineGradientText);
        assertEquals(5, visibleColourButtons());
        effects.setSelection(effectIndex(BoundedText.class));
        idle();
        assertEquals(1, visibleColourButtons());

        // The choose button is found by its label in the dialog window's view tree.
        buttonWithText(this.shown.getWindow().getDecorView(), this.activity.getString(R.string.choose)).performClick();
        idle();
        assertEquals(1, this.chosen.size());
        assertTrue(this.chosen.get(0) instanceof BoundedText);
        // The chosen effect carries the font name given before showing, though the effect was
        // switched twice since.
        assertEquals("DejaVuSerif", this.chosen.get(0).getFontName());
        assertFalse(this.shown.isShowing());
    }

    @Test
    public void effectSpinnerShowsThePlaceholderThenTheRenderedPreviews() {
        Spinner effects = find(R.id.effectSpinner);
        // Before any queued task runs, the first row already shows a bitmap, the placeholder.
        ImageView placeholder = effects.getAdapter().getView(0, null, effects).findViewById(R.id.styleImage);
        assertNotNull(((BitmapDrawable) placeholder.getDrawable()).getBitmap());
        // Runs the rendering tasks, then idles so their results reach the main thread.
        this.tasks.runAll();
        idle();
        File styles = new File(Environment.getExternalStorageDirectory(), "Android/data/com.talvetor.text/styles");
        for (TextEffect effect : TextEffect.getAll()) {
            // Each effect leaves a non-empty PNG named after its lower-cased class name.
            assertTrue(effect.getName(), new File(styles, effect.getName().toLowerCase() + ".png").length() > 0);
        }
        View item = effects.getAdapter().getView(0, null, effects);
        BitmapDrawable image = (BitmapDrawable) ((ImageView) item.findViewById(R.id.styleImage)).getDrawable();
        // A newly built row now shows a rendered preview 150 pixels wide with some opaque pixels.
        assertEquals(150, image.getBitmap().getWidth());
        assertTrue(Pixels.opaque(image.getBitmap()) > 0);
    }

    private ColorPicker openPicker() {
        find(R.id.firstColorButton).performClick();
        idle();
        DialogFragment picker = (DialogFragment) this.activity.getSupportFragmentManager()
                .findFragmentByTag("ColorPickerDialogFragment");
        assertNotNull(picker);
        // The wheel lives in the picker fragment's own dialog, not in the style dialog.
        return picker.getDialog().findViewById(R.id.picker);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The event is sent straight to the view with meta state 0 and no window routing.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Drags the wheel's pointer from the top of the ring to the side that dx and dy point to. */
    private static void dragWheel(ColorPicker wheel, int dx, int dy) {
        float cx = wheel.getWidth() / 2f;
        float cy = wheel.getHeight() / 2f;
        // 80% of the smaller half size keeps the touches on the ring rather than in the centre.
        float r = Math.min(cx, cy) * 0.8f;
        touch(wheel, MotionEvent.ACTION_DOWN, cx, cy - r);
        // dx and dy are unit steps, so (1, 0) ends at the ring's right side and (0, 1) at its
        // bottom.
        touch(wheel, MotionEvent.ACTION_MOVE, cx + dx * r, cy + dy * r);
        touch(wheel, MotionEvent.ACTION_UP, cx + dx * r, cy + dy * r);
    }

    @Test
    public void colourPickerDoneRecoloursAndCancelRestores() {
        TextPreview preview = find(R.id.stylePreview);
        int start = preview.getStyle().getColor(0);

        ColorPicker wheel = openPicker();
        dragWheel(wheel, 1, 0);
        int picked = wheel.getColor();
        // Dragging from the top to the side changes the hue, so the picked colour must differ.
        assertNotEquals(start, picked);
        buttonWithText(wheel.getRootView(), "Done").performClick();
        idle();
        // Done closes the picker by removing its fragment.
        assertNull(this.activity.getSupportFragmentManager().findFragmentByTag("ColorPickerDialogFragment"));
        assertEquals(picked, preview.getStyle().getColor(0));
        // The first colour button's background follows the new colour.
        assertEquals(picked, ((ColorDrawable) find(R.id.firstColorButton).getBackground()).getColor());

        wheel = openPicker();
        dragWheel(wheel, 0, 1);
        // A drag to the bottom gives yet another colour, so Cancel has a change to discard.
        assertNotEquals(picked, wheel.getColor());
        buttonWithText(wheel.getRootView(), "Cancel").performClick();
        idle();
        // Cancel keeps the colour chosen with Done, not the wheel's current colour.
        assertEquals(picked, preview.getStyle().getColor(0));
    }
}
