/*
 * Posts the username and password form-encoded to user/oauth/token; the reply comes back as an
 * untyped map wrapped in NetworkResponse.
 */
package com.fensanix.api.features.user.account

import com.fensanix.api.adapter.NetworkResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginApiService {
    @FormUrlEncoded
    @POST("user/oauth/token")
    suspend fun token(@Field("username") username: String, @Field("password") password: String): NetworkResponse<Map<String, Any>>
}
