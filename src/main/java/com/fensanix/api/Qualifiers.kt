/*
 * Qualifiers that keep same-typed bindings in the graph apart.
 */
package com.fensanix.api

import javax.inject.Qualifier

@Qualifier
annotation class ApiUrl

@Qualifier
annotation class HalApi
