/*
 * GET user/account; the reply is decoded as an untyped map.
 */
package com.fensanix.api.features.user.account

import com.fensanix.api.adapter.NetworkResponse

import retrofit2.http.GET

interface AccountApiService {
    @GET("user/account")
    suspend fun account(): NetworkResponse<Map<String, Any>>
}
