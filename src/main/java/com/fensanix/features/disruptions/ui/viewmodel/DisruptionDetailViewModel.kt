/*
 * Loads the disruption alerts for one id and exposes the latest result as a flow. setDisruptionId
 * starts a load in viewModelScope that writes the repository's Result into a state flow, and
 * collectors see only non-null results. The Factory ignores the SavedStateHandle and builds the
 * view model from the repository alone.
 */
package com.fensanix.features.disruptions.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fensanix.features.disruptions.api.repository.DisruptionsRepository
import com.fensanix.framework.di.ViewModelAssistedFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class DisruptionDetailViewModel(private val repository: DisruptionsRepository) : ViewModel() {
    private val result = MutableStateFlow<DisruptionsRepository.Result?>(null)

    /** The latest loaded result; nothing until a load finishes. */
    val disruption: Flow<DisruptionsRepository.Result> = result.filterNotNull()

    fun setDisruptionId(id: String) {
        // The load is tied to viewModelScope, so clearing the view model cancels it. A StateFlow
        // skips a value equal to its current one, so reloading to an equal Success emits nothing
        // new.
        viewModelScope.launch { result.value = repository.disruption(id) }
    }

    class Factory(private val repository: DisruptionsRepository) : ViewModelAssistedFactory<DisruptionDetailViewModel> {
        override fun create(handle: SavedStateHandle) = DisruptionDetailViewModel(repository)
    }
}
