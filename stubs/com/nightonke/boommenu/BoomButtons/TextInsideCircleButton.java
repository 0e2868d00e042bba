// Stand-in for the BoomMenu library's TextInsideCircleButton (com.nightonke.boommenu), which no registry reachable here serves.
// A rounded button in the builder's colour with its icon and caption.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nightonke.boommenu.Util;

/**
 * Draws a rounded rectangle with 28dp corners in the builder's colour, with the icon left of the
 * caption and the caption in the highlighted colour while pressed; in the library this button is a
 * circle holding its image and text, which the menu places and animates.
 */
public class TextInsideCircleButton extends FrameLayout {
    private final TextView textView;

    private TextInsideCircleButton(Context context, Builder builder) {
        super(context);
        int padding = Util.dp2px(12);
        textView = new TextView(context);
        textView.setText(builder.text);
        textView.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}},
                new int[]{builder.highlightedTextColor, builder.textColor}));
        textView.setDuplicateParentStateEnabled(true);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(padding, padding, padding, padding);
        textView.setCompoundDrawablePadding(padding);
        if (builder.imageRes != 0) {
            Drawable icon = context.getDrawable(builder.imageRes);
            Rect rect = builder.imageRect;
            icon.setBounds(0, 0, rect != null ? rect.width() : icon.getIntrinsicWidth(),
                    rect != null ? rect.height() : icon.getIntrinsicHeight());
            textView.setCompoundDrawables(icon, null, null, null);
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.color);
        background.setCornerRadius(Util.dp2px(28));
        setBackground(background);
        addView(textView);
    }

    public TextView getTextView() {
        return textView;
    }

    public static class Builder extends BoomButtonBuilder {
        private int imageRes;
        private String text;
        private Rect imageRect;
        private int textColor = 0xFFFFFFFF;
        private int highlightedTextColor = 0xFFFFFFFF;
        private int color = 0xFF757575;
        private OnBMClickListener listener;
        private TextInsideCircleButton button;

        public Builder normalImageRes(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public Builder normalText(String text) {
            this.text = text;
            return this;
        }

        public Builder imageRect(Rect imageRect) {
            this.imageRect = imageRect;
            return this;
        }

        public Builder normalTextColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder highlightedTextColor(int color) {
            this.highlightedTextColor = color;
            return this;
        }

        public Builder normalColor(int color) {
            this.color = color;
            return this;
        }

        public Builder listener(OnBMClickListener listener) {
            this.listener = listener;
            return this;
        }

        /** The button made when the menu was last shown; null before. */
        public TextInsideCircleButton button() {
            return button;
        }

        @Override
        public TextInsideCircleButton build(Context context, int index, Runnable close) {
            button = new TextInsideCircleButton(context, this);
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onBoomButtonClick(index);
                }
                close.run();
            });
            return button;
        }
    }
}
