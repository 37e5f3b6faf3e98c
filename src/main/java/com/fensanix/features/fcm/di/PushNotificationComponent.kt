/*
 * A Dagger subcomponent whose only entry point injects PushNotificationActivity.
 */
package com.fensanix.features.fcm.di

import com.fensanix.features.fcm.ui.activity.PushNotificationActivity
import dagger.Subcomponent

@Subcomponent
interface PushNotificationComponent {
    fun inject(activity: PushNotificationActivity)
}
