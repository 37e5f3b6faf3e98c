/*
 * Provides the app's UI modules, each a singleton built from the injected Context, along with the
 * shared About item list and the @HalApi operator and release API services. The release service is
 * built on a whatsnew-named Retrofit. That Retrofit uses the @ApiUrl base URL and a copy of the
 * @HalApi client with its cache removed. The open providers let a subclass replace individual
 * modules, and FrameworkModule and MappingModule are pulled in as includes.
 */
package com.fensanix.di

import android.content.Context

import com.fensanix.api.ApiUrl
import com.fensanix.api.HalApi
import com.fensanix.api.adapter.NetworkResponseAdapterFactory
import com.fensanix.api.serialiser.JsonConverter
import com.fensanix.api.service.OperatorApiService
import com.fensanix.features.about.di.AboutUiModule
import com.fensanix.features.fcm.di.PushNotificationUiModule
import com.fensanix.features.licence.di.LicenceUiModule
import com.fensanix.features.offboarding.di.DecommissionedUiModule
import com.fensanix.features.update.di.UpdateUiModule
import com.fensanix.features.whatsnew.api.helper.ReleaseApiService
import com.fensanix.features.whatsnew.di.WhatsNewUiModule
import com.fensanix.framework.di.AboutItems
import com.fensanix.framework.di.FrameworkModule
import com.fensanix.framework.ui.AboutItem
import com.fensanix.mapping.di.MappingModule
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Module(includes = [FrameworkModule::class, MappingModule::class])
open class AppModule {

    @Provides
    @Singleton
    @AboutItems
    fun aboutItems(): ArrayList<AboutItem> {
        // Starts empty, and as a singleton the one list is shared by every injection point, each
        // of which can add items to it.
        return ArrayList<AboutItem>()
    }

    @Provides
    @Singleton
    open fun providesAppUiModule(context: Context): AppUiModule {
        // Every UI-module provider passes the same Context from the component builder, and the
        // singleton scope means each module is constructed once per component.
        return AppUiModule(context)
    }

    @Provides @Singleton
    open fun providesAboutUiModule(context: Context): AboutUiModule {
        return AboutUiModule(context)
    }

    @Provides @Singleton
    open fun providesLicenceUiModule(context: Context): LicenceUiModule {
        return LicenceUiModule(context)
    }

    @Provides @Singleton
    open fun providesDecommissionedUiModule(context: Context): DecommissionedUiModule {
        return DecommissionedUiModule(context)
    }

    @Provides @Singleton
    open fun providesUpdateUiModule(context: Context): UpdateUiModule {
        return UpdateUiModule(context)
    }

    @Provides @Singleton
    open fun providesWhatsNewUiModule(context: Context): WhatsNewUiModule {
        return WhatsNewUiModule(context)
    }

    @Provides @Singleton
    open fun providesPushNotificationUiModule(context: Context): PushNotificationUiModule {
        return PushNotificationUiModule(context)
    }

    @HalApi
    @Singleton
    @Provides
    open fun providesOperatorApiService(
        @HalApi retrofit: Retrofit
    ): OperatorApiService {
        // Retrofit generates the implementation from the @HalApi Retrofit binding, which this
        // module does not declare.
        return retrofit.create(OperatorApiService::class.java)
    }

    @HalApi
    @Singleton
    @Provides
    fun providesReleaseApiService(
        @Named(value = "whatsnew") retrofit: Retrofit
    ): ReleaseApiService {
        return retrofit.create(ReleaseApiService::class.java)
    }

    @Provides
    @Named(value = "whatsnew")
    @Singleton
    fun providesRetrofitBuilder(okhttpbuilder: OkHttpClient.Builder): Retrofit.Builder {
        return Retrofit.Builder()
            .client(okhttpbuilder.cache(null).build())
            .addConverterFactory(JsonConverter.getConverter(Moshi.Builder()))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
    }

    @Provides
    @Named("whatsnew")
    @Singleton
    fun providesRetrofit(
        @ApiUrl apiUrl: String,
        @HalApi okHttpClient: OkHttpClient,
        @Named("whatsnew") retrofitBuilder: Retrofit.Builder
    ): Retrofit {
        // Retrofit.Builder.client replaces the client set in providesRetrofitBuilder, so calls go
        // through a copy of the @HalApi client with caching off.
        return retrofitBuilder.baseUrl(apiUrl)
            .client(okHttpClient.newBuilder().cache(null).build())
            .build()
    }
}
