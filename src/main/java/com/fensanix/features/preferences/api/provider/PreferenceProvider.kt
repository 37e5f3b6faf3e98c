package com.fensanix.features.preferences.api.provider

/** A group of switch preferences: [load] reads [items] from storage, [save] writes one back. */
interface PreferenceProvider {
    val items: List<PreferenceItem>

    suspend fun load()

    suspend fun save(item: PreferenceItem)

    data class PreferenceItem(val key: String, val title: String, val checked: Boolean)
}
