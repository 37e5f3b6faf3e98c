/*
 * Wires the disruptions feature by hand. One operator API service is built lazily from ApiModule's
 * providers and passed to a DisruptionsRepository inside a single DisruptionsComponent. That
 * component sets the detail fragment's view-model factory. The shared instance must be assigned
 * before anything calls mooseComponent(), including MooseConstants' feature-switch lookup.
 */
package com.fensanix.moose.di

import android.content.Context
import com.fensanix.api.di.ApiModule
import com.fensanix.api.service.OperatorApiService
import com.fensanix.config.api.ConfigFeatureKey
import com.fensanix.config.di.ConfigComponent
import com.fensanix.features.disruptions.api.repository.DisruptionsRepository
import com.fensanix.features.disruptions.ui.fragment.DisruptionDetailFragment
import com.fensanix.features.disruptions.ui.viewmodel.DisruptionDetailViewModel

/** Hand-wired graph of the moose features; the operator API is built from the app's ApiModule. */
class MooseComponent(private val context: Context, private val config: ConfigComponent, private val api: ApiModule) {
    /**
     * Built on first access from the interceptors, OkHttp builder, client and Retrofit, chained in
     * that order; later reads reuse the same service.
     */
    private val operatorApi: OperatorApiService by lazy {
        val client = api.providesHalApiOkHttpClient(api.providesOkHttpClientBuilder(context, api.providesInterceptors(context)))
        api.providesHalApiRetrofit(api.providesApiUrl(), client, api.providesHalApiRetrofitBuilder())
            .create(OperatorApiService::class.java)
    }
    private val disruptions by lazy { DisruptionsComponent(DisruptionsRepository(operatorApi)) }

    fun config(): ConfigComponent = config

    fun disruptionsComponent(): DisruptionsComponent = disruptions

    companion object {
        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var instance: MooseComponent
    }
}

/**
 * Works on any receiver and ignores it, returning the shared instance.
 */
fun Any.mooseComponent(): MooseComponent = MooseComponent.instance

class DisruptionsComponent(private val repository: DisruptionsRepository) {
    internal fun inject(fragment: DisruptionDetailFragment) {
        fragment.viewModelFactory = DisruptionDetailViewModel.Factory(repository)
    }
}

object MooseConstants {
    /**
     * A missing key or a null value counts as off, because only an exact true passes.
     */
    fun getTimetableJourneyToolbarSliceEnabled(): Boolean =
        mooseComponent().config().features()[ConfigFeatureKey.timetableJourneyToolbarSlice] == true
}
