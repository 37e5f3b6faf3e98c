/*
 * A FlexboxLayout that shows a list of Line objects as wrapping rows of LineTextView children, one
 * child per line. The constructor reads styled attributes for text size, divider drawable, spacing
 * margin, background and shape. Assigning lines rebuilds every child through populate(). As
 * flexbox forms each row, onNewFlexLineAdded gives the row's items the left margin, except the
 * first item. Setting rowsVisible later either trims children from a given row onward or rebuilds
 * all of them with an animated bounds change.
 */
package com.fensanix.moose.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.fensanix.api.features.network.lines.Line
import com.fensanix.moose.R
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout

class LineListView : FlexboxLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        val ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LineListView, 0,0)
        textSize          = ta.getDimension(R.styleable.LineListView_llv_textSize, resources.getDimension(R.dimen.ltv_textSize))
        spacer            = ta.getResourceId(R.styleable.LineListView_llv_spacer, spacer)
        leftMargin        = ta.getDimensionPixelSize(R.styleable.LineListView_llv_leftMargin, leftMargin)
        lineBackgroundDrawable = ta.getResourceId(
            R.styleable.LineListView_llv_lineBackgroundDrawable,
            R.drawable.line_bubble
        )

        // The attribute is an enum ordinal into LineTextView.Shape; when it is absent, 0 picks the
        // first constant.
        shapeType =  LineTextView.Shape.values()[ta.getInt(R.styleable.LineListView_llv_shape, 0)]
        ta.recycle()
    }

    private var textSize: Float
    private var spacer = R.drawable.spacer_4dp
    var shapeType = LineTextView.Shape.Roundy
    var lineBackgroundDrawable = R.drawable.line_bubble
    var showAlertIcon = true
    var leftMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics)
        .toInt()

    var lines = ArrayList<Line>()
        set(value) {
            // Only reassigning the list refreshes the view; changing the current list in place
            // does not call populate().
            field = value;
            populate()
        }

    /**
     * Reads flexLines from the last layout pass, so it stays 0 until the children have been
     * measured.
     */
    var rowCount: Int = 0
        private set
        get() = flexLines.size

    /**
     * Restrict the shown lines to the rows specified.
     * Use 1 to show the first row only. Use -1 to show all rows
     */
    var rowsVisible: Int = -1
        set(value) {
            field = value
            // Posting defers the work until after layout, so flexLines matches the current
            // children.
            post {
                if (value == -1) {
                    val set = TransitionSet()
                    set.addTransition(ChangeBounds())
                    set.setDuration(150)
                    set.ordering = TransitionSet.ORDERING_TOGETHER
                    TransitionManager.beginDelayedTransition(this, set)

                    // Rows removed earlier can only come back by rebuilding every child from
                    // lines.
                    populate()
                } else {
                    // value is the index of the first row to hide; with rows starting at 0, 3 and
                    // 6 and a last row of 2 items, rowsVisible = 1 gives firstIndex 3 and count
                    // min(8, childCount) - 3 = 5. A missing row leaves the view unchanged.
                    val firstIndex = flexLines.getOrNull(value)?.firstIndex ?: return@post
                    val count = Math.min(flexLines.last().firstIndex + flexLines.last().itemCount, childCount) - firstIndex
                    if (firstIndex >= 0 && (firstIndex + count) <= childCount) {
                        try {
                            removeViews(firstIndex, count)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }

    fun populate() {
        // remove all existing child views
        removeAllViews()

        // Rhombus overwrites the background and sets a negative 25dp margin so neighbouring shapes
        // overlap; both values stay changed for later calls.
        if (shapeType == LineTextView.Shape.Rhombus) {
            lineBackgroundDrawable = R.drawable.rhombus
            leftMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -25f, resources.displayMetrics).toInt()
        }

        // set wrapping and divider drawable
        flexWrap = FlexWrap.WRAP
        dividerDrawableHorizontal = resources.getDrawable(spacer);
        showDividerHorizontal = SHOW_DIVIDER_MIDDLE;

        // A vertical divider is added only when no margin separates items in a row.
        if (leftMargin == 0) {
            dividerDrawableVertical = resources.getDrawable(spacer);
            showDividerVertical = SHOW_DIVIDER_MIDDLE;
        }

        alignContent = AlignContent.SPACE_BETWEEN

        lines.forEachIndexed { index, line ->
            val tv = LineTextView(context).apply {
                shapeType = this@LineListView.shapeType
                lineBackgroundDrawable = this@LineListView.lineBackgroundDrawable
                showAlertIcon = this@LineListView.showAlertIcon
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@LineListView.textSize)
                // Each child renders exactly one line.
                lines = arrayListOf(line)
            }

            // setup LayoutParams for flexbox
            val lp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(tv, lp)
        }
    }

    override fun onNewFlexLineAdded(flexLine: FlexLine?) {
        super.onNewFlexLineAdded(flexLine)

        // Every item in the row gets the margin, then the row's first item is reset to 0 so each
        // row starts flush with the left edge.
        flexLine?.apply {
            (firstIndex until firstIndex + itemCount).forEach {
                (getChildAt(it)?.layoutParams as FlexboxLayout.LayoutParams).leftMargin = leftMargin
            }

            (getChildAt(firstIndex)?.layoutParams as FlexboxLayout.LayoutParams).leftMargin = 0
        }
    }
}
