/*
 * A Dagger module with no provider methods, so it adds no bindings.
 */
package com.fensanix.events.di

import dagger.Module

@Module
class EventsModule
