package com.fensanix.framework.di

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider

/** Creates the workers the graph knows; null lets WorkManager fall back for any other class. */
class DaggerWorkerFactory(
    private val map: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<ChildWorkerFactory>>
) : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
        map.entries.firstOrNull { it.key.name == workerClassName }?.value?.get()?.create(appContext, workerParameters)
}
