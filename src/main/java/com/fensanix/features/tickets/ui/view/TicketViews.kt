/*
 * Declares five custom views. Each only subclasses a platform or AppCompat widget with the
 * two-argument constructor that XML inflation calls, so each behaves exactly like its base widget
 * under its own type name.
 */
package com.fensanix.features.tickets.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

class BarcodeView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)

class ClockTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)

class CountdownTimerView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)

class TopupPriceOptionsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)

class WordContainerTextureView(context: Context, attrs: AttributeSet?) : TextureView(context, attrs)
