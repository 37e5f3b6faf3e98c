/*
 * Dagger module declaring no bindings; including it adds nothing.
 */
package com.fensanix.mapping.di

import dagger.Module

@Module
class MappingModule
