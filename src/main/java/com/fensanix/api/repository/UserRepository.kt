package com.fensanix.api.repository

import com.fensanix.api.features.user.account.AccountApiService
import com.fensanix.api.features.user.account.LoginApiService
import com.fensanix.api.preference.OAuthTokenPreference

/** Stand-in for the user's account: sign-in is not rebuilt, a kept token means signed in. */
class UserRepository(
    private val tokens: OAuthTokenPreference,
    private val login: LoginApiService,
    private val account: AccountApiService
) {
    fun isSignedIn(): Boolean = tokens.token != null
}
