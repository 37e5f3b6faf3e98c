/*
 * Shared API types: optional colour strings, a link that may be a URI template, and a date range
 * whose parts may be missing.
 */
package com.fensanix.api.features.common

data class Colours(
    val background: String? = null,
    val primaryText: String? = null,
    val secondaryText: String? = null,
    val hereAreaText: String? = null,
    val secondaryBackground: String? = null,
    val secondaryForeground: String? = null
)

data class Link(val href: String, val templated: Boolean = false)

data class DateRange(val start: String?, val end: String?, val timezone: String?)
