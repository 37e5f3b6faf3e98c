/*
 * Declares the Retrofit calls for the network's operator and its disruptions. Each is a suspend
 * GET on a path relative to the Retrofit base URL, with its result wrapped in NetworkResponse.
 */
package com.fensanix.api.service

import com.fensanix.api.adapter.NetworkResponse
import com.fensanix.api.features.network.disruptions.DisruptionsApiResponse
import com.fensanix.api.features.network.operators.Operator

import retrofit2.http.GET

interface OperatorApiService {
    @GET("network/operator")
    suspend fun operator(): NetworkResponse<Operator>

    @GET("network/disruptions")
    suspend fun disruptions(): NetworkResponse<DisruptionsApiResponse>
}
