// Stand-in for the app maker's scratch framework (com.dralanor.scratch): runs tasks on Android's main thread.
package com.dralanor.scratch.core.operation;

import android.os.Handler;
import android.os.Looper;

public final class UiThreadDispatchQueue implements SCRATCHDispatchQueue {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static UiThreadDispatchQueue newInstance() {
        return new UiThreadDispatchQueue();
    }

    @Override
    public void add(SCRATCHQueueTask task) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run();
        else handler.post(task::run);
    }

    @Override public boolean isSerial() { return true; }
}
