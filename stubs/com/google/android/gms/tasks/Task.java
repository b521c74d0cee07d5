// Stand-in for Google Play services' com.google.android.gms.tasks.Task (not served): a finished
// asynchronous result. The stand-ins only make tasks that succeeded (their work is done locally);
// listeners are called on the main thread, as the real tasks do by default.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Task<TResult> {

    private final TResult result;

    Task(TResult result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        // Always true here, whereas Play services tasks report false after failure or
        // cancellation.
        return true;
    }

    public TResult getResult() {
        return result;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
