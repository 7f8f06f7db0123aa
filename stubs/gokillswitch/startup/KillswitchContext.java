// Stand-in for the kill-switch library (com.dralanor.gokillswitch): the callback of one kill-switch request,
// under the name the tree's killswitch/ files give it; it runs the answer as a KillswitchTask on the main thread.
package startup;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.dralanor.gokillswitch.internal.KillswitchInfo;
import com.dralanor.gokillswitch.internal.Provider;

import killswitch.KillswitchTask;
import killswitch.ListenerRegistry;

public final class KillswitchContext {
    public final ListenerRegistry registry;
    public final Provider<Activity> activityProvider;

    public KillswitchContext(ListenerRegistry registry, Provider<Activity> activityProvider) {
        this.registry = registry;
        this.activityProvider = activityProvider;
    }

    public void onKillswitchInfo(KillswitchInfo info) {
        new Handler(Looper.getMainLooper()).post(new KillswitchTask(this, info));
    }
}
