/*
 * Wraps an Observable so that a progress dialog is on screen from subscription until the stream
 * completes, fails or is disposed.
 */
package com.example.tomasyb.baselib.net.common;

import android.app.Activity;
import android.app.ProgressDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class ProgressUtils {

    /**
     * Shows a progress dialog while the request runs and closes it when the request ends. The
     * request itself runs where the caller's subscribeOn, put after this, says.
     */
    public static <T> ObservableTransformer<T, T> applyProgressBar(Activity activity, boolean cancelable) {
        // The dialog is built once per call, so every Observable composed with the returned
        // transformer shows and dismisses this same dialog.
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage("加载中...");
        dialog.setCancelable(cancelable);
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // doOnSubscribe runs on the subscribing thread, which a later subscribeOn
                        // can move off the main thread, so showing the dialog is posted to the
                        // main thread.
                        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                            @Override
                            public void run() {
                                dialog.show();
                            }
                        });
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() {
                        // doFinally runs after onComplete or onError, or on disposal, so the
                        // dialog closes however the request ends.
                        dialog.dismiss();
                    }
                });
            }
        };
    }
}
