/*
 * A Dagger subcomponent that hands out WhatsNewPreferences and injects the fields of
 * ReleasesActivity.
 */
package com.fensanix.features.whatsnew.di

import com.fensanix.features.whatsnew.ui.activity.ReleasesActivity
import com.fensanix.features.whatsnew.utils.WhatsNewPreferences
import dagger.Subcomponent

@Subcomponent
interface WhatsNewComponent {
    fun preferences(): WhatsNewPreferences
    fun inject(releasesActivity: ReleasesActivity)
}
