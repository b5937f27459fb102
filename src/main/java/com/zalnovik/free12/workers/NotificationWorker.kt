package com.zalnovik.free12.workers

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.java.KoinJavaComponent.inject

import notification.NotificationHelper

class NotificationWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    private val notificationHelper by inject<NotificationHelper>(NotificationHelper::class.java)

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.Default) {
            try {
                // The notification is built in the helper's own scope. doWork does not wait for it, so
                // success is returned once the launch is made.
                notificationHelper.scope.launch {
                    notificationHelper.createAndShowNotification()
                }
            } catch (e: Exception) {
                Result.failure()
                e.printStackTrace()
            }
            Result.success()
        }
    }
}
