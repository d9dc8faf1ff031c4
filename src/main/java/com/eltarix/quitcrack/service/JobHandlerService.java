/*
 * Schedules a periodic job that targets this same service and logs each time that job starts or
 * stops. When the class is started as a plain service, onStartCommand registers job 1 to repeat
 * every 15 minutes. The job callbacks do no work. isServiceRunning checks the device's running app
 * processes for a given process name.
 */
package com.eltarix.quitcrack.service;

import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.eltarix.quitcrack.net.newHttps.L;

import java.util.List;

public class JobHandlerService extends JobService {
    private JobScheduler mJobScheduler;

    @Override
    public boolean onStartJob(JobParameters params) {

        L.e("onStartJob");
        // Returning false tells JobScheduler the work is already finished, so jobFinished is never
        // needed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        L.e("onStopJob");
        return false;
    }

    /**
     * 判断某个进程是否正在运行的方法
     *
     * @param serviceName 进程名
     * @return true代表正在运行，false代表没有正在运行
     */
    public boolean isServiceRunning(String serviceName)
    {
        boolean isWork = false;
        ActivityManager myAM = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> myList = myAM.getRunningAppProcesses();
        // Compares process names, not service class names: it is true when any running process has
        // exactly the given name.
        for (ActivityManager.RunningAppProcessInfo info : myList) {
            if (info.processName.equals(serviceName)) {
                isWork = true;
            }
        }
        return isWork;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //定时执行任务
        mJobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Reuses job id 1, so each start replaces the earlier schedule instead of adding one; 15 *
        // 60 * 1000 = 900000 ms.
        mJobScheduler.schedule(new JobInfo.Builder(1, new ComponentName(this, JobHandlerService.class))
                .setPeriodic(15 * 60 * 1000).build());

        return START_STICKY;
    }

}
