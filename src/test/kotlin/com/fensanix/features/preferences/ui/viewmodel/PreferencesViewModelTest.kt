/*
 * Builds PreferencesViewModel through its Factory and advances its loading by idling the main
 * looper. The first test uses the default providers and checks that the push notification
 * preference both loads as checked and saves through to PushNotificationPreferences. The second
 * installs a FrameworkComponent with one provider whose load waits on a CompletableDeferred, which
 * shows that isLoading stays true until that load finishes.
 */
package com.fensanix.features.preferences.ui.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.fensanix.api.preference.ModulePreferenceProvider
import com.fensanix.features.fcm.api.preference.PushNotificationPreferences
import com.fensanix.features.preferences.api.provider.PreferenceProvider
import com.fensanix.framework.FrameworkComponent
import com.fensanix.framework.di.UiModule
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PreferencesViewModelTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs every queued main-looper task, so any work the view model has posted there finishes
     * before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun factoryLoadsAndSavesThePushNotificationPreference() {
        val viewModel = PreferencesViewModel.Factory(app).create(SavedStateHandle())
        idle()
        assertFalse(viewModel.viewState.isLoading)
        // single() requires exactly one provider, and the next line requires that provider to hold
        // exactly one item.
        val provider = viewModel.viewState.preferences!!.single()
        val item = provider.items.single()
        assertTrue(item.checked)

        // Saving an unchecked copy must persist false to the push notification preferences.
        viewModel.save(provider, item.copy(checked = false))
        idle()
        assertFalse(PushNotificationPreferences(app).enabled)
    }

    @Test
    fun stateIsLoadingUntilTheLoadEnds() {
        val loaded = CompletableDeferred<Unit>()
        val provider = object : PreferenceProvider {
            override val items = emptyList<PreferenceProvider.PreferenceItem>()
            // load stays suspended until the test completes `loaded`.
            override suspend fun load() = loaded.await()
            override suspend fun save(item: PreferenceProvider.PreferenceItem) = Unit
        }
        val module = object : UiModule, ModulePreferenceProvider {
            override fun preferenceProvider() = listOf(provider)
        }
        // Replaces the global FrameworkComponent so the factory below finds only this module's
        // provider.
        FrameworkComponent.instance = FrameworkComponent(app, listOf(module))

        val viewModel = PreferencesViewModel.Factory(app).create(SavedStateHandle())
        idle()
        // The load is still suspended, so the state still reports loading.
        assertTrue(viewModel.viewState.isLoading)

        loaded.complete(Unit)
        idle()
        assertFalse(viewModel.viewState.isLoading)
        assertEquals(listOf(provider), viewModel.viewState.preferences)
    }
}
