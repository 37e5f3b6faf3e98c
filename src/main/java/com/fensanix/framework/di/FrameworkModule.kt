package com.fensanix.framework.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
class FrameworkModule {
    /** One scope for work that outlives a screen. */
    @Provides
    @Singleton
    fun providesSharedAppScope(): CoroutineScope = CoroutineScope(SupervisorJob() + DispatcherDelegate.default)
}
