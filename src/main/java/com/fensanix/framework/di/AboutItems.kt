/*
 * Dagger qualifier keeping bindings tagged with it apart from same-typed unqualified ones.
 */
package com.fensanix.framework.di

import javax.inject.Qualifier

@Qualifier
annotation class AboutItems
