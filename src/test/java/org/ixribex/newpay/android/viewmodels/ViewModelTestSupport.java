package org.ixribex.newpay.android.viewmodels;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the view models' Rx work and LiveData posts at once on the test thread, so a test reads the
 * outcome right after the call.
 */
final class ViewModelTestSupport {

    private ViewModelTestSupport() {
    }

    static void runEverythingNow() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
    }

    static void reset() {
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
        ArchTaskExecutor.getInstance().setDelegate(null);
    }
}
