package com.fensanix.framework.di

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import javax.inject.Qualifier
import javax.inject.Scope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Marker for the feature modules that contribute UI. */
interface UiModule

interface ViewModelAssistedFactory<T : ViewModel> {
    fun create(handle: SavedStateHandle): T
}

/** Creates view models through their assisted factory, handing them the saved state. */
class StateViewModelFactory<T : ViewModel>(
    private val factory: ViewModelAssistedFactory<T>,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(key: String, modelClass: Class<VM>, handle: SavedStateHandle): VM =
        factory.create(handle) as VM
}

@Qualifier
annotation class AppContext

@Scope
annotation class FeatureScope

/** Dispatchers the app uses, replaceable in tests. */
object DispatcherDelegate {
    var default: CoroutineDispatcher = Dispatchers.Default
}
