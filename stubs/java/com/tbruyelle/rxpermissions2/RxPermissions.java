// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not usable with AndroidX here): Android's permission request as an Observable.
package com.tbruyelle.rxpermissions2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class RxPermissions {

    private static int sRequestCount;
    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    /** Asks for the permissions not yet granted; emits once: true when all are granted. */
    public Observable<Boolean> request(String... permissions) {
        AsyncSubject<Boolean> result = AsyncSubject.create();
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> request = mActivity.getActivityResultRegistry().register(
                "RxPermissions#" + sRequestCount++,
                new ActivityResultContracts.RequestMultiplePermissions(),
                grants -> {
                    launcher[0].unregister();
                    result.onNext(!grants.containsValue(false));
                    result.onComplete();
                });
        launcher[0] = request;
        // Asks now, at the call; RxPermissions asks only once the Observable is subscribed.
        request.launch(permissions);
        return result;
    }
}
