/*
 * A UiModule implementation that adds nothing of its own.
 */
package com.fensanix.features.update.di

import android.content.Context

import com.fensanix.framework.di.UiModule

class UpdateUiModule(context: Context) : UiModule
