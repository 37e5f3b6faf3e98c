/*
 * Draws a centred, padded label for a list of lines. Changing the lines, the shape or the
 * background drawable calls render(), which rebuilds the text and tints a private copy of the
 * background. Only the first line supplies colours. With no lines a default Colours is read, and
 * any colour it leaves null falls back to the brand colour or white. The text size is taken from
 * the dimension resource only when the view is built without XML attributes.
 */
package com.fensanix.moose.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.fensanix.api.features.common.Colours;
import com.fensanix.api.features.network.lines.Line;
import com.fensanix.moose.R;

import java.util.ArrayList;

/**
 * A chip showing the names of its lines on lineBackgroundDrawable (rhombus for Shape.Rhombus),
 * tinted with the first line's background and text colours.
 */
public class LineTextView extends AppCompatTextView {
    public enum Shape { Roundy, Rhombus }

    private Shape shapeType = Shape.Roundy;
    private int lineBackgroundDrawable = R.drawable.line_bubble;
    private boolean showAlertIcon = true;
    /**
     * Kept by reference, not copied; editing the list in place changes nothing on screen until a
     * setter calls render() again.
     */
    private ArrayList<Line> lines = new ArrayList<>();

    public LineTextView(@NonNull Context context) {
        this(context, null);
    }

    public LineTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Views inflated from XML keep the text size their attributes give.
        if (attrs == null) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.ltv_textSize));
        }
        setGravity(Gravity.CENTER);
        // 8 dp on each side and 2 dp top and bottom, turned into pixels by dp().
        int h = dp(8), v = dp(2);
        setPadding(h, v, h, v);
        render();
    }

    public Shape getShapeType() { return shapeType; }

    public void setShapeType(Shape shapeType) {
        this.shapeType = shapeType;
        render();
    }

    public int getLineBackgroundDrawable() { return lineBackgroundDrawable; }

    public void setLineBackgroundDrawable(int lineBackgroundDrawable) {
        this.lineBackgroundDrawable = lineBackgroundDrawable;
        render();
    }

    public boolean getShowAlertIcon() { return showAlertIcon; }

    public void setShowAlertIcon(boolean showAlertIcon) { this.showAlertIcon = showAlertIcon; }

    public ArrayList<Line> getLines() { return lines; }

    /**
     * Passing null makes render() throw NullPointerException while it loops over the list.
     */
    public void setLines(ArrayList<Line> lines) {
        this.lines = lines;
        render();
    }

    private void render() {
        ArrayList<String> names = new ArrayList<>();
        for (Line line : lines) names.add(line.getName());
        // Names are joined in list order; lines named 1 and 2A give "1 / 2A".
        setText(TextUtils.join(" / ", names));

        Colours colours = lines.isEmpty() ? new Colours() : lines.get(0).getColours();
        int background = parse(colours.getBackground(), ContextCompat.getColor(getContext(), R.color.brand_primary));
        int foreground = parse(colours.getPrimaryText(), Color.WHITE);
        Drawable drawable = ContextCompat.getDrawable(getContext(),
                shapeType == Shape.Rhombus ? R.drawable.rhombus : lineBackgroundDrawable);
        if (drawable != null) {
            // mutate() gives this view its own drawable state, so the tint does not reach other
            // users of the same resource.
            drawable = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTint(drawable, background);
        }
        // If the resource yields no drawable, the background is cleared.
        setBackground(drawable);
        setTextColor(foreground);
    }

    private static int parse(@Nullable String colour, int fallback) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so only
        // null falls back.
        return colour == null ? fallback : Color.parseColor(colour);
    }

    private int dp(int value) {
        // The result is truncated toward zero: at density 2.0, dp(8) gives 16, and at density 1.5,
        // dp(2) gives 3.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
