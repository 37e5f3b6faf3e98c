/*
 * A coverage entry: name, optional description, colours that default to all null, and links to
 * itself and optionally an area. The list form defaults to empty.
 */
package com.fensanix.api.features.ticketing.coverage

import com.fensanix.api.features.common.Colours
import com.fensanix.api.features.common.Link
import com.squareup.moshi.Json

data class CoverageLinks(val self: Link, val area: Link? = null)

data class Coverage(
    val id: String,
    val name: String,
    val description: String?,
    val colours: Colours = Colours(),
    @Json(name = "_links") val links: CoverageLinks
)

data class CoverageApiEmbeds(val coverage: ArrayList<Coverage> = arrayListOf())
