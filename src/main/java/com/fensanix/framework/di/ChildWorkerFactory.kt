/*
 * Per-worker-class builder that DaggerWorkerFactory looks up by class name, then calls.
 */
package com.fensanix.framework.di

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ChildWorkerFactory {
    fun create(context: Context, params: WorkerParameters): ListenableWorker
}
