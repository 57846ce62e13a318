/*
 * Shows a color wheel with saturation/value and opacity bars in a titleless dialog, starting from
 * the "oldColor" argument. While the dialog is open, wheel changes update newColor and paint the
 * done button as a live swatch. Done reports newColor and cancel reports oldColor to the listener,
 * then both dismiss. The wheel is hooked up only if a listener was set before the view was built.
 */
package com.talvetor.text;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.OpacityBar;
import com.larswerkman.holocolorpicker.SVBar;

public class ColorPickerDialog extends DialogFragment implements ColorPicker.OnColorChangedListener {

    private ColorPicker colorPicker;
    private SVBar svBar;
    private OpacityBar opacityBar;
    private Button newColorButton;
    private Button oldColorButton;
    private int newColor, oldColor;
    private ColorPicker.OnColorChangedListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removing the title has to happen before the dialog gets its content, which is why it
        // sits in onCreateDialog rather than onCreateView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public void setListener(ColorPicker.OnColorChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.colorpicker, container);
        // A missing "oldColor" argument reads as 0, which is fully transparent black.
        this.oldColor = getArguments().getInt("oldColor");
        this.newColor = this.oldColor;

        this.colorPicker = (ColorPicker) v.findViewById(R.id.picker);
        this.svBar = (SVBar) v.findViewById(R.id.svbar);
        this.opacityBar = (OpacityBar) v.findViewById(R.id.opacitybar);

        this.colorPicker.addSVBar(this.svBar);
        this.colorPicker.addOpacityBar(this.opacityBar);

        this.colorPicker.setColor(this.oldColor);
        // Without a listener at this point the wheel never reports changes, so newColor stays
        // oldColor and done returns the starting color.
        if(this.listener != null) {
            this.colorPicker.setOnColorChangedListener(this);
        }

        this.newColorButton = (Button) v.findViewById(R.id.doneButton);
        this.newColorButton.setBackgroundColor(this.newColor);
        this.newColorButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onColorChanged(newColor);
                }
                dismiss();
            }

        });

        this.oldColorButton = (Button) v.findViewById(R.id.cancelButton);
        this.oldColorButton.setBackgroundColor(this.oldColor);
        // Cancel still calls the listener, passing back the starting color so the caller can undo
        // any live changes.
        this.oldColorButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onColorChanged(oldColor);
                }
                dismiss();
            }

        });

        return v;
    }

    @Override
    public void onColorChanged(int color) {
        this.newColor = color;
        this.newColorButton.setBackgroundColor(color);
    }

}
