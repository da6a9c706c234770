// Stand-in for the datatransport job service (not served here).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class JobInfoSchedulerService extends android.app.job.JobService {
    public static int INIT_FLAG;

    @Override
    public boolean onStartJob(android.app.job.JobParameters params) {
        // The library runs the upload and returns true.
        return false;
    }

    @Override
    public boolean onStopJob(android.app.job.JobParameters params) {
        return false;
    }
}
