// Stand-in for the StyleableToast library (a styled Toast builder), which no registry here
// serves: only the builder members that the app's toast helpers call. It shows a plain Toast
// whose view is a TextView styled from the builder's values.
package io.github.muddz.styleabletoast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.res.ResourcesCompat;

public final class StyleableToast {
    private StyleableToast() {
    }

    public static final class Builder {
        private final Context context;
        private CharSequence text = "";
        private int backgroundColor;
        private int textColor;
        private int length = Toast.LENGTH_SHORT;
        private int cornerRadius;
        private int font;
        private Drawable iconStart;
        private int gravity = Gravity.BOTTOM;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder text(CharSequence text) { this.text = text; return this; }
        public Builder backgroundColor(int color) { this.backgroundColor = color; return this; }
        public Builder textColor(int color) { this.textColor = color; return this; }
        /**
         * Ignored here. The library's solidBackground drops the slight transparency it otherwise
         * gives the background. This stub never changes alpha, so the background is exactly as
         * opaque as the backgroundColor argument.
         */
        public Builder solidBackground() { return this; }
        public Builder length(int length) { this.length = length; return this; }
        public Builder cornerRadius(int radius) { this.cornerRadius = radius; return this; }
        public Builder font(int font) { this.font = font; return this; }
        public Builder iconStart(Drawable icon) { this.iconStart = icon; return this; }
        public Builder gravity(int gravity) { this.gravity = gravity; return this; }

        public Toast show() {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextColor(textColor);
            GradientDrawable background = new GradientDrawable();
            background.setColor(backgroundColor);
            background.setCornerRadius(cornerRadius);
            view.setBackground(background);
            if (font != 0) view.setTypeface(ResourcesCompat.getFont(context, font));
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(iconStart, null, null, null);
            Toast toast = new Toast(context);
            toast.setView(view);
            toast.setDuration(length);
            toast.setGravity(gravity, 0, 0);
            toast.show();
            return toast;
        }
    }
}
