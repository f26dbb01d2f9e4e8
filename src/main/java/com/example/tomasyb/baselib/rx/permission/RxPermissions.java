/*
 * Requests runtime permissions through a fragment that has no UI. request checks which permissions
 * are already granted, adds a new PermissionsFragment, asks the system through it, and returns
 * that fragment's subject. The subject emits one Boolean and completes when
 * onRequestPermissionsResult arrives.
 */
package com.example.tomasyb.baselib.rx.permission;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Runtime permissions as an Observable: the system's answer reaches a headless fragment.
 */
public class RxPermissions {

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits true at once when every permission is granted, else asks the system for the missing
     * ones and emits whether all of them were granted.
     */
    public Observable<Boolean> request(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return Observable.just(true);
        }
        PermissionsFragment fragment = new PermissionsFragment();
        // commitNow attaches the fragment synchronously, and Fragment.requestPermissions throws
        // IllegalStateException on a fragment that is not yet attached.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "RxPermissions").commitNow();
        // 42 is the request code; the result handler does not check it.
        fragment.requestPermissions(missing.toArray(new String[0]), 42);
        // A PublishSubject replays nothing, so the caller must subscribe before the user answers,
        // which holds when it subscribes right after this returns.
        return fragment.result;
    }

    public static class PermissionsFragment extends Fragment {

        final PublishSubject<Boolean> result = PublishSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // An empty result array counts as refused. Example: [GRANTED, DENIED] gives true, then
            // true, then false, so false is emitted.
            boolean granted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                granted &= grantResult == PackageManager.PERMISSION_GRANTED;
            }
            result.onNext(granted);
            result.onComplete();
        }
    }
}
