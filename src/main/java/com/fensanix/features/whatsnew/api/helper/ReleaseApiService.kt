/*
 * Describes the release-notes endpoint and its JSON shape: the releases list sits inside an object
 * mapped from the _embedded field, and both wrapper classes default to empty.
 */
package com.fensanix.features.whatsnew.api.helper

import com.fensanix.api.adapter.NetworkResponse
import com.squareup.moshi.Json
import retrofit2.http.GET

/** One release's notes; a higher id is a newer release. */
data class Release(val id: Int, val title: String, val notes: String)

data class ReleasesEmbeds(val releases: ArrayList<Release> = arrayListOf())

data class ReleasesApiResponse(@Json(name = "_embedded") val embeds: ReleasesEmbeds = ReleasesEmbeds())

interface ReleaseApiService {
    @GET("whatsnew/releases")
    suspend fun releases(): NetworkResponse<ReleasesApiResponse>
}
