/*
 * Supplies the sign-in pieces: a token preference built from Context, login and account services
 * built from the @HalApi Retrofit, and a UserRepository made from those three, each once per
 * scoped component. The class and every provider are open, so a subclass can replace any one of
 * them.
 */
package com.fensanix.user.di

import android.content.Context

import com.fensanix.api.HalApi
import com.fensanix.api.features.user.account.AccountApiService
import com.fensanix.api.features.user.account.LoginApiService
import com.fensanix.api.preference.OAuthTokenPreference
import com.fensanix.api.repository.UserRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
open class UserModule {
    @Provides @Singleton
    open fun providesOAuthTokenPreferences(context: Context) = OAuthTokenPreference(context)

    @Provides @Singleton
    open fun providesLoginApiService(@HalApi retrofit: Retrofit): LoginApiService = retrofit.create(LoginApiService::class.java)

    @Provides @Singleton
    open fun providesAccountApiService(@HalApi retrofit: Retrofit): AccountApiService = retrofit.create(AccountApiService::class.java)

    @Provides @Singleton
    open fun providesUserRepository(pref: OAuthTokenPreference, login: LoginApiService, account: AccountApiService) =
        UserRepository(pref, login, account)
}
