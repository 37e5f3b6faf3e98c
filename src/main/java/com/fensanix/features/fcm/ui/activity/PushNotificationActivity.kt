/*
 * A settings screen whose whole content is one switch tied to PushNotificationPreferences. The
 * switch starts from the stored enabled value, and each toggle writes the new value straight back
 * to the preferences.
 */
package com.fensanix.features.fcm.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fensanix.BaseOperatorApplication
import com.fensanix.R
import com.fensanix.features.fcm.api.preference.PushNotificationPreferences
import com.google.android.material.switchmaterial.SwitchMaterial
import javax.inject.Inject

/** One switch that turns push notifications on or off. */
class PushNotificationActivity : AppCompatActivity() {
    @Inject
    lateinit var preferences: PushNotificationPreferences

    /**
     * Injection runs before super.onCreate and before the switch is built, because preferences is
     * lateinit and reading it before injection throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as BaseOperatorApplication).appComponent.pushNotificationComponent().inject(this)
        super.onCreate(savedInstanceState)
        setTitle(R.string.push_settings_title)
        setContentView(SwitchMaterial(this).apply {
            setText(R.string.push_settings_switch)
            isChecked = preferences.enabled
            // The listener is attached only after isChecked is set, so setting the initial value
            // does not write it back.
            setOnCheckedChangeListener { _, checked -> preferences.enabled = checked }
        })
    }
}
