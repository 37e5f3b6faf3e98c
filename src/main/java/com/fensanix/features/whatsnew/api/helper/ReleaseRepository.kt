package com.fensanix.features.whatsnew.api.helper

import com.fensanix.api.adapter.NetworkResponse
import com.fensanix.config.api.ConfigModuleKey
import com.fensanix.config.di.ConfigComponent
import com.fensanix.features.whatsnew.utils.WhatsNewPreferences
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/** Release notes from the server, and which of them the user has not seen yet. */
class ReleaseRepository @Inject constructor(
    private val api: ReleaseApiService,
    private val prefs: WhatsNewPreferences,
    private val config: ConfigComponent,
    scope: CoroutineScope
) {
    /** Newest first; empty when the whatsnew module is off or the request fails. */
    suspend fun unseenReleases(): List<Release> {
        if (config.modules()[ConfigModuleKey.whatsnew] == false) return emptyList()
        val response = api.releases() as? NetworkResponse.Success ?: return emptyList()
        return response.body.embeds.releases.filter { it.id > prefs.lastSeen }.sortedByDescending { it.id }
    }

    suspend fun hasUnseenReleases(): Boolean = unseenReleases().isNotEmpty()

    fun markSeen(releases: List<Release>) {
        val newest = releases.maxOfOrNull { it.id } ?: return
        if (newest > prefs.lastSeen) prefs.lastSeen = newest
    }
}
