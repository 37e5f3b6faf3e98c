package com.fensanix.api.adapter

import java.io.IOException

/** What a service call returns: the body, an HTTP error or a network failure. */
sealed class NetworkResponse<out T : Any> {
    data class Success<T : Any>(val body: T) : NetworkResponse<T>()
    data class ApiError(val code: Int, val message: String?) : NetworkResponse<Nothing>()
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing>()
}
