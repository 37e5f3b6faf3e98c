package com.fensanix.features.disruptions.api.repository

import com.fensanix.api.adapter.NetworkResponse
import com.fensanix.api.features.network.disruptions.DisruptionAlert
import com.fensanix.api.service.OperatorApiService

/** Loads the network's disruption alerts from the operator API. */
class DisruptionsRepository(private val api: OperatorApiService) {
    sealed class Result {
        data class Success(val disruptions: List<DisruptionAlert>) : Result()
        object Error : Result()
    }

    /** The alerts with this id (an empty list when there is none). */
    suspend fun disruption(id: String): Result = when (val response = api.disruptions()) {
        is NetworkResponse.Success -> Result.Success(response.body.embeds.alerts.filter { it.id == id })
        else -> Result.Error
    }
}
