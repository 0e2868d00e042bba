// Stand-in for the BoomMenu library's BoomMenuButton (com.nightonke.boommenu), which no registry reachable here serves.
// A small round button with one dot per option. Tapped, or on boom(), it shows its builders' buttons
// in a dialog; tapping one calls that builder's listener with its index and closes the dialog.
package com.nightonke.boommenu;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.nightonke.boommenu.BoomButtons.BoomButtonBuilder;
import com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum;
import com.nightonke.boommenu.Piece.PiecePlaceEnum;

import java.util.ArrayList;

/**
 * In this stub, the builders' buttons are listed in a dialog and the closed button draws one white
 * dot per builder in a grey circle, while the piece and button place enums are only stored and
 * change nothing. The library instead lays out the dots and boom buttons by those enums and
 * animates the buttons out over the screen.
 */
public class BoomMenuButton extends FrameLayout {
    private final ArrayList<BoomButtonBuilder> builders = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PiecePlaceEnum piecePlaceEnum = PiecePlaceEnum.Unknown;
    private ButtonPlaceEnum buttonPlaceEnum = ButtonPlaceEnum.Unknown;
    private AlertDialog menu;

    public BoomMenuButton(Context context) {
        this(context, null);
    }

    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setMinimumWidth(Util.dp2px(40));
        setMinimumHeight(Util.dp2px(40));
        setOnClickListener(v -> boom());
    }

    public PiecePlaceEnum getPiecePlaceEnum() {
        return piecePlaceEnum;
    }

    public void setPiecePlaceEnum(PiecePlaceEnum piecePlaceEnum) {
        this.piecePlaceEnum = piecePlaceEnum;
    }

    public ButtonPlaceEnum getButtonPlaceEnum() {
        return buttonPlaceEnum;
    }

    public void setButtonPlaceEnum(ButtonPlaceEnum buttonPlaceEnum) {
        this.buttonPlaceEnum = buttonPlaceEnum;
    }

    public ArrayList<BoomButtonBuilder> getBuilders() {
        return builders;
    }

    public void addBuilder(BoomButtonBuilder builder) {
        builders.add(builder);
        invalidate();
    }

    public void removeBuilder(BoomButtonBuilder builder) {
        builders.remove(builder);
        invalidate();
    }

    public void clearBuilders() {
        builders.clear();
        invalidate();
    }

    public void boom() {
        if (builders.isEmpty() || (menu != null && menu.isShowing())) {
            return;
        }
        int gap = Util.dp2px(8);
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(gap * 2, gap, gap * 2, gap * 2);
        AlertDialog dialog = new AlertDialog.Builder(getContext()).setView(list).create();
        for (int i = 0; i < builders.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = gap;
            list.addView(builders.get(i).build(getContext(), i, dialog::dismiss), params);
        }
        menu = dialog;
        dialog.show();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        paint.setColor(0xFF9E9E9E);
        canvas.drawCircle(cx, cy, radius, paint);
        int count = builders.size();
        float step = 1.2f * radius / Math.max(count, 1);
        paint.setColor(Color.WHITE);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(cx - 0.6f * radius + (i + 0.5f) * step, cy, Math.min(radius / 8, step / 3), paint);
        }
    }
}
