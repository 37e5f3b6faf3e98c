/*
 * Declares three views that add nothing to LinearLayout or CardView and offer only the constructor
 * that layout inflation calls with attributes.
 */
package com.fensanix.puffin.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.cardview.widget.CardView

class CarnetView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)

class PassengerClassesView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)

class UserTicketView(context: Context, attrs: AttributeSet?) : CardView(context, attrs)
