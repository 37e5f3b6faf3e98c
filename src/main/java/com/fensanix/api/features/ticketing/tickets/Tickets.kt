package com.fensanix.api.features.ticketing.tickets

import com.fensanix.api.adapter.NetworkResponse
import com.fensanix.framework.util.asDateTime
import com.squareup.moshi.Json
import retrofit2.http.GET

/** A ticket the user holds: "inactive" until activated, then "active"; times are ISO-8601. */
data class Ticket(
    val id: String,
    val name: String,
    val status: String = INACTIVE,
    val activeUntil: String? = null,
    val expires: String? = null,
    val balance: String? = null
) {
    val isActive: Boolean get() = status == ACTIVE

    /** An activated ticket can be shown until its activation period ends. */
    val isAvailable: Boolean get() = activeUntil?.asDateTime()?.isAfterNow ?: true

    val isExpired: Boolean get() = expires?.asDateTime()?.isBeforeNow ?: false

    companion object {
        const val INACTIVE = "inactive"
        const val ACTIVE = "active"
    }
}

data class TicketsApiEmbeds(val tickets: ArrayList<Ticket> = arrayListOf())

data class TicketsApiResponse(@Json(name = "_embedded") val embeds: TicketsApiEmbeds = TicketsApiEmbeds())

interface TicketsApiService {
    @GET("ticketing/tickets")
    suspend fun tickets(): NetworkResponse<TicketsApiResponse>

    @GET("ticketing/heartbeat")
    suspend fun heartbeat(): NetworkResponse<Unit>
}
