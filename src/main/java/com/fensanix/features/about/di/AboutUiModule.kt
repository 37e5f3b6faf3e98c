/*
 * The about feature's UiModule, built from a Context with no members of its own.
 */
package com.fensanix.features.about.di

import android.content.Context

import com.fensanix.framework.di.UiModule

class AboutUiModule(context: Context) : UiModule
