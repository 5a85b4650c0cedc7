/*
 * Runs the background update check as a coroutine on the background dispatcher and keeps its Job
 * so that a stop request can cancel it.
 */
package com.torlania.cyanstore;

import android.app.job.JobParameters;
import android.app.job.JobService;

import kotlinx.coroutines.Job;

import unnamed.AppMapper;
import unnamed.CoroutineScopes;
import unnamed.DispatcherPool;
import unnamed.UpdateCheckJob;

/**
 * Revisión en segundo plano; la aplicación la programa cada 6 horas.
 */
public final class Revisor extends JobService {
    public static final int STABLE;
    public Job job;

    static {
        STABLE = 0;
    }

    @Override
    public final boolean onStartJob(JobParameters parameters) {
        parameters.getClass();
        Job launched = AppMapper.launch(CoroutineScopes.scopeOf(DispatcherPool.background), null,
                new UpdateCheckJob(this, parameters, null, 4), 3);
        job = launched;
        // Returning true tells JobScheduler the work continues asynchronously, so the job stays
        // running until jobFinished is called for these parameters.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters parameters) {
        parameters.getClass();
        Job job = this.job;
        if (job != null) job.cancel(null);
        // Returning true asks the system to reschedule the interrupted job.
        return true;
    }
}
