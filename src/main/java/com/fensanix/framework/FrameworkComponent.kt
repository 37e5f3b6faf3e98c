/*
 * Holds the app Context and the UI module list in a static lateinit instance, which must be
 * assigned before buildName, str, plu or frameworkComponent() read it.
 */
package com.fensanix.framework

import android.content.Context
import com.fensanix.framework.di.UiModule

class FrameworkComponent(val context: Context, private val uiModules: List<UiModule>) {
    fun buildName(): String = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    fun uiModules(): List<UiModule> = uiModules

    companion object {
        lateinit var instance: FrameworkComponent
    }
}

fun Any.frameworkComponent(): FrameworkComponent = FrameworkComponent.instance
