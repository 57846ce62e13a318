/*
 * Stand-in for material-dialogs' MaterialDialog: the registry serves material-dialogs only with
 * com.android.support libraries that it lacks. It holds what StyleDialog calls: a title in its
 * colour, a custom view inflated from a layout (in a ScrollView when asked) and a positive button.
 */
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * A dialog built by its Builder; its views exist once build() returns, before show().
 */
public class MaterialDialog extends Dialog {

    /** Called when a dialog button is clicked. */
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    protected MaterialDialog(final Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = builder.context;
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setTextColor(builder.titleColor);
        title.setTextSize(20);
        root.addView(title);

        ViewGroup holder = builder.wrapInScrollView ? new ScrollView(context) : root;
        View custom = LayoutInflater.from(context).inflate(builder.customViewRes, holder, false);
        holder.addView(custom);
        if (holder != root) {
            root.addView(holder);
        }

        // This stub always adds a positive button, even with no positive text. Material-dialogs
        // hides a button that has no text.
        Button positive = new Button(context);
        positive.setText(builder.positiveText);
        positive.setTextColor(builder.positiveColor);
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.onPositive != null) {
                    builder.onPositive.onClick(MaterialDialog.this, DialogAction.POSITIVE);
                }
                if (builder.autoDismiss) {
                    dismiss();
                }
            }
        });
        root.addView(positive);

        setCancelable(builder.cancelable);
        setContentView(root);
    }

    /**
     * Collects the dialog's settings; build() makes the dialog.
     */
    public static class Builder {

        private final Context context;
        private boolean cancelable = true;
        private boolean autoDismiss = true;
        private CharSequence title;
        private CharSequence positiveText;
        private int titleColor = Color.BLACK;
        private int positiveColor = Color.BLACK;
        private int customViewRes;
        private boolean wrapInScrollView;
        private SingleButtonCallback onPositive;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder title(int titleRes) {
            this.title = this.context.getText(titleRes);
            return this;
        }

        public Builder titleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder positiveText(int positiveRes) {
            this.positiveText = this.context.getText(positiveRes);
            return this;
        }

        public Builder positiveColor(int color) {
            this.positiveColor = color;
            return this;
        }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            this.customViewRes = layoutRes;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        /** Without a negative text there is no negative button, so this callback is never called. */
        public Builder onNegative(SingleButtonCallback callback) {
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}
