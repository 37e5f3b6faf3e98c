/*
 * A UiModule implementation with no members of its own.
 */
package com.fensanix.features.whatsnew.di

import android.content.Context

import com.fensanix.framework.di.UiModule

class WhatsNewUiModule(context: Context) : UiModule
