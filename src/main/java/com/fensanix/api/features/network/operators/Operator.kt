/*
 * An operator as embedded in disruption alerts: an id and a name.
 */
package com.fensanix.api.features.network.operators

data class Operator(val id: String, val name: String)
