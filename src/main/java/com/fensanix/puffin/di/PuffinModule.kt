/*
 * Supplies the tickets API, the local tickets store and the heartbeat preferences to the graph,
 * each created once per scoped component because of @Singleton. The API service comes from the
 * Retrofit bound under @HalApi, and the other two are built from the graph's Context.
 */
package com.fensanix.puffin.di

import android.content.Context
import com.fensanix.api.HalApi
import com.fensanix.api.features.ticketing.tickets.TicketsApiService
import com.fensanix.api.preference.HeartbeatPreferences
import com.fensanix.features.tickets.api.source.TicketsDatabaseSource
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class PuffinModule {
    @Provides
    @Singleton
    fun providesTicketsApiService(@HalApi retrofit: Retrofit): TicketsApiService = retrofit.create(TicketsApiService::class.java)

    @Provides
    @Singleton
    fun providesTicketsDataSource(context: Context): TicketsDatabaseSource = TicketsDatabaseSource(context)

    @Provides
    @Singleton
    fun providesHeartbeatPreferences(context: Context): HeartbeatPreferences = HeartbeatPreferences(context)
}
