/*
 * Qualifiers that separate config-specific bindings from same-typed bindings elsewhere.
 */
package com.fensanix.config.di

import javax.inject.Qualifier

@Qualifier
annotation class ConfigApi

@Qualifier
annotation class ConfigScope
