/*
 * Activity that shows the demo layout through view binding. Its injector does nothing, so it needs
 * no component.
 */
package com.fensanix.features.demo.ui.activity

import android.content.Context
import com.fensanix.databinding.ActivityDemoUiBinding
import com.fensanix.framework.ui.BaseActivity
import com.fensanix.framework.util.ViewBindingPropertyDelegate

/** Shows the app's custom views on one screen. */
class DemoUiActivity : BaseActivity() {
    override val injector: (Context) -> Unit = {}

    override val binding: ActivityDemoUiBinding by ViewBindingPropertyDelegate(ActivityDemoUiBinding::bind)
}
