/*
 * An empty Dagger module; including it contributes no bindings.
 */
package com.fensanix.di

import dagger.Module

@Module
class WorkerModule
