/*
 * A WorkManager coroutine worker that asks PuffinWorkerRepository to notify expired tickets. Its
 * nested factory receives the repository by injection and builds a worker for each Context and
 * WorkerParameters pair it is given.
 */
package com.fensanix.features.notifications.api.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.fensanix.framework.di.ChildWorkerFactory
import com.fensanix.puffin.api.repository.PuffinWorkerRepository
import javax.inject.Inject

class ExpiredTicketWorker(context: Context, params: WorkerParameters, private val repository: PuffinWorkerRepository) :
    CoroutineWorker(context, params) {
    /**
     * When the repository reports false, WorkManager is asked to retry later under its backoff
     * policy instead of marking the work failed.
     */
    override suspend fun doWork(): Result = if (repository.notifyExpiredTickets()) Result.success() else Result.retry()

    class Factory @Inject constructor(private val repository: PuffinWorkerRepository) : ChildWorkerFactory {
        override fun create(context: Context, params: WorkerParameters) = ExpiredTicketWorker(context, params, repository)
    }
}
