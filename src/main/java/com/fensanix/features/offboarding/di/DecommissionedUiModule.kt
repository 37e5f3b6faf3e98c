/*
 * A UiModule implementation with no members of its own.
 */
package com.fensanix.features.offboarding.di

import android.content.Context

import com.fensanix.framework.di.UiModule

class DecommissionedUiModule(context: Context) : UiModule
