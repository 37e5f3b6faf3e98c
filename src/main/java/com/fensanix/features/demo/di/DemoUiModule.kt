/*
 * The demo feature's UiModule; its @Inject constructor lets Dagger build it from a Context.
 */
package com.fensanix.features.demo.di

import android.content.Context

import com.fensanix.framework.di.UiModule

import javax.inject.Inject

class DemoUiModule @Inject constructor(context: Context) : UiModule
