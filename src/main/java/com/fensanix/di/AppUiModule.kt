/*
 * The app-level UiModule, built from a Context and adding no members of its own.
 */
package com.fensanix.di

import android.content.Context

import com.fensanix.framework.di.UiModule

class AppUiModule(context: Context) : UiModule
