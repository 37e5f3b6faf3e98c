/*
 * Two widget subclasses adding no behaviour; their (Context, AttributeSet) constructors are the
 * ones XML inflation calls.
 */
package com.fensanix.framework.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

class PassengerEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)

class StatusTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
