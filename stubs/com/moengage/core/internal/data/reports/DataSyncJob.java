// Stand-in for MoEngage's data-sync job service (not served here): ends each job at once.
package com.moengage.core.internal.data.reports;

public class DataSyncJob extends android.app.job.JobService {
    /** The log tag the job's messages start with. */
    public final String a = "Core_DataSyncJob";

    @Override
    public boolean onStartJob(android.app.job.JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(android.app.job.JobParameters params) {
        return false;
    }
}
