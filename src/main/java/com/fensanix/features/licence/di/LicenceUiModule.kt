/*
 * A UiModule implementation that adds no members of its own.
 */
package com.fensanix.features.licence.di

import android.content.Context

import com.fensanix.framework.di.UiModule

class LicenceUiModule(context: Context) : UiModule
