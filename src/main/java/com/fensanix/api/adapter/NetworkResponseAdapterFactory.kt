/*
 * Lets Retrofit service methods return NetworkResponse, so HTTP errors and IOExceptions arrive as
 * values rather than exceptions. Retrofit presents suspend methods to adapters as Call types, so
 * suspend methods are matched too. The factory accepts only Call<NetworkResponse<T>> and tells
 * Retrofit to decode bodies as T. It wraps each raw call in ResponseCall, which maps a 2xx
 * response with a body to Success, other responses to ApiError and IOExceptions to NetworkError.
 */
package com.fensanix.api.adapter

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/** Lets services return NetworkResponse<T>: calls then never fail with an HTTP or network error. */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {
    /**
     * Returning null lets Retrofit try its next adapter factory. Example: for
     * Call<NetworkResponse<TicketsApiResponse>>, wrapper is NetworkResponse<TicketsApiResponse>
     * and bodyType is TicketsApiResponse.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        val wrapper = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(wrapper) != NetworkResponse::class.java) return null
        val bodyType = getParameterUpperBound(0, wrapper as ParameterizedType)
        return object : CallAdapter<Any, Call<NetworkResponse<Any>>> {
            // Converters see bodyType, not NetworkResponse, so the JSON converter decodes the
            // plain body.
            override fun responseType() = bodyType
            override fun adapt(call: Call<Any>): Call<NetworkResponse<Any>> = ResponseCall(call, bodyType)
        }
    }
}

private class ResponseCall(private val delegate: Call<Any>, private val bodyType: Type) : Call<NetworkResponse<Any>> {
    private fun convert(response: Response<Any>): NetworkResponse<Any> {
        // An empty body counts only when the declared type is Unit. heartbeat() getting a 2xx with
        // no body becomes Success(Unit), while an empty 2xx body for any other type becomes
        // ApiError with that 2xx code.
        val body = response.body() ?: Unit.takeIf { bodyType == Unit::class.java }
        return if (response.isSuccessful && body != null) NetworkResponse.Success(body)
        else NetworkResponse.ApiError(response.code(), response.message())
    }

    override fun enqueue(callback: Callback<NetworkResponse<Any>>) = delegate.enqueue(object : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: Response<Any>) =
            callback.onResponse(this@ResponseCall, Response.success(convert(response)))

        // Only IOExceptions become values; any other throwable still reaches onFailure, so a
        // suspend caller sees it thrown.
        override fun onFailure(call: Call<Any>, t: Throwable) =
            if (t is IOException) callback.onResponse(this@ResponseCall, Response.success(NetworkResponse.NetworkError(t)))
            else callback.onFailure(this@ResponseCall, t)
    })

    /**
     * Same mapping for blocking calls: an IOException is caught, and anything else propagates.
     */
    override fun execute(): Response<NetworkResponse<Any>> = Response.success(
        try { convert(delegate.execute()) } catch (e: IOException) { NetworkResponse.NetworkError(e) }
    )

    /**
     * Clones the delegate too, so the copy can run even after this call has executed.
     */
    override fun clone() = ResponseCall(delegate.clone(), bodyType)
    /**
     * The remaining members forward to the wrapped call, so cancelling or inspecting this call
     * affects the real request.
     */
    override fun isExecuted() = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled() = delegate.isCanceled
    override fun request() = delegate.request()
    override fun timeout() = delegate.timeout()
}
