/*
 * Service lists and their items, with links typed by the jsonapi Links class rather than Link. An
 * item's description, shortName and operator may be null, while a list's order is required.
 */
package com.fensanix.api.features.network.services

import com.fensanix.api.features.common.Colours
import jsonapi.Links

data class JServiceListItem(
    val id: String,
    val name: String,
    val description: String?,
    val shortName: String?,
    val operator: String?,
    val colours: Colours,
    val links: Links
)

data class JServiceList(
    val id: String,
    val name: String,
    val description: String?,
    val items: ArrayList<JServiceListItem> = arrayListOf(),
    val order: Int,
    val colours: Colours,
    val links: Links
)
