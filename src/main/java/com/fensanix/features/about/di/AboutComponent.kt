/*
 * Declares the member-injection entry point for AboutActivity.
 */
package com.fensanix.features.about.di

import com.fensanix.features.about.ui.activity.AboutActivity

interface AboutComponent {
    fun inject(aboutActivity: AboutActivity)
}
