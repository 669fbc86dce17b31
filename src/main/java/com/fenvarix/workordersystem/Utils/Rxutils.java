package com.fenvarix.workordersystem.Utils;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs a request on a background scheduler and delivers its answer on Android's main thread.
 */
public class Rxutils {

    public static <T> Observable<T> getThreadSafe(Observable<T> observable) {
        // subscribeOn runs the work on the io pool, and observeOn moves every callback to the main
        // thread so views can be touched.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static void unsubscribe(Subscription subscription) {
        // A null or already-finished subscription is ignored, so calling this twice does nothing
        // extra.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
