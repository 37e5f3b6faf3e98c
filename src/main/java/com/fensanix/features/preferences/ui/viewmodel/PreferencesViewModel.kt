/*
 * Holds the preference screen's state and fills it from the UI modules. The factory builds the
 * view model and starts initialise, which loads every module's providers at once and sends one
 * finished ViewState through a channel that observers read as a StateFlow.
 */
package com.fensanix.features.preferences.ui.viewmodel

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fensanix.api.preference.ModulePreferenceProvider
import com.fensanix.features.preferences.api.provider.PreferenceProvider
import com.fensanix.framework.api.Nonce
import com.fensanix.framework.di.AppContext
import com.fensanix.framework.di.FeatureScope
import com.fensanix.framework.di.UiModule
import com.fensanix.framework.di.ViewModelAssistedFactory
import com.fensanix.framework.frameworkComponent
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PreferencesViewModel(
    val uiModules: List<UiModule>,
    private val savedState: SavedStateHandle
) : ViewModel() {
    /**
     * Updates are sent here and reach observers only through state below.
     */
    private val _state: Channel<ViewState> = Channel(Channel.BUFFERED)

    /**
     * Shared eagerly, so collection starts with the view model and the first value is a loading
     * state with no preferences.
     */
    val state: Flow<ViewState> = _state.receiveAsFlow().stateIn(viewModelScope, SharingStarted.Eagerly, ViewState(isLoading = true))
    /**
     * The cast holds because stateIn returns a StateFlow.
     */
    val viewState: ViewState get() = (state as StateFlow<ViewState>).value

    fun initialise() {
        val preferenceProviders = uiModules.filterIsInstance<ModulePreferenceProvider>()

        viewModelScope.launch {
            // Load every module's preference providers concurrently
            val jobs = preferenceProviders.flatMap { it.preferenceProvider()?.map { provider -> async { loadPreferenceJob(provider) } }.orEmpty() }
            val preferences: List<PreferenceProvider> = jobs.awaitAll()
            // A new Nonce() value lets this state differ from the last one even when the
            // preferences match, since a StateFlow skips equal values.
            _state.send(viewState.copy(preferences = preferences, isLoading = false, nonce = Nonce()))
        }
    }

    fun save(provider: PreferenceProvider, item: PreferenceProvider.PreferenceItem) {
        viewModelScope.launch {
            savePreference(provider, item)
        }
    }

    data class ViewState(val preferences: List<PreferenceProvider>? = null, val isLoading: Boolean = true, val nonce: String = Nonce())

    @FeatureScope
    class Factory @Inject constructor(@AppContext val context: Context) : ViewModelAssistedFactory<PreferencesViewModel> {
        override fun create(handle: SavedStateHandle): PreferencesViewModel {
            val uiModules: List<UiModule> = context.frameworkComponent().uiModules()
            val viewModel: PreferencesViewModel = PreferencesViewModel(uiModules, handle)
            // Loading starts here, so callers get a view model that is already fetching.
            viewModel.initialise()
            return viewModel
        }
    }
}
