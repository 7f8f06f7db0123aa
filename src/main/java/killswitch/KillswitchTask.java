/*
 * A Runnable that handles one KillswitchInfo. It first walks the context's listener list, then
 * branches on isOk: an OK result walks the list once more, while any other result shows a
 * KillswitchDialog on the current activity, if there is one, and walks the list again once show
 * returns a dialog. The dialog's KillswitchListener holds this task, so its callbacks reach the
 * same context.
 */
package killswitch;

import startup.KillswitchContext;

import android.app.Activity;

import com.dralanor.gokillswitch.internal.FinalActivityProvider;
import com.dralanor.gokillswitch.internal.KillswitchDialog;
import com.dralanor.gokillswitch.internal.KillswitchInfo;

import java.util.ArrayList;

public final class KillswitchTask implements Runnable {

    /**
     * Fixed at construction; getAction and isOk are read from it on each run.
     */
    public final KillswitchInfo info;
    public final KillswitchContext context;

    public KillswitchTask(KillswitchContext context, KillswitchInfo info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public final void run() {
        {
            KillswitchContext context = this.context;
            // Throws ClassCastException unless the context's registry is a ListenerRegistry.
            ListenerRegistry registry = (ListenerRegistry) context.registry;
            // The action is read but its value is not kept.
            this.info.getAction();

            // Each registered listener is only null-checked here.
            synchronized (registry.listeners) {
                for (ExploreData listener : (ArrayList<ExploreData>) registry.listeners) {
                    listener.getClass();
                }
            }
        }

        if (!info.isOk()) {
            {
                FinalActivityProvider activityProvider = (FinalActivityProvider) context.activityProvider;
                // With no current activity, no dialog appears and the run ends with no further
                // listener walk.
                Activity rv = activityProvider.get();
                Activity activity = rv;
                if (activity != null) {
                    Activity it = activity;

                    Activity p1 = it;
                    KillswitchInfo p2 = this.info;
                    context.getClass();
                    // The dialog uses the platform's device-default alert dialog theme.
                    int p3 = android.R.style.Theme_DeviceDefault_Dialog_Alert;
                    KillswitchDialog dialog = new KillswitchDialog(p1, p2, p3);
                    KillswitchListener callback = new KillswitchListener(this);
                    {
                        // The callback is attached before show, and only a non-null result from
                        // show leads to the second walk.
                        KillswitchDialog rv2 = dialog.callback(callback).show();
                        KillswitchDialog dialog2 = rv2;
                        if (dialog2 != null) {
                            KillswitchContext context = this.context;
                            ListenerRegistry registry = (ListenerRegistry) context.registry;
                            synchronized (registry.listeners) {
                                for (ExploreData listener : (ArrayList<ExploreData>) registry.listeners) {
                                    listener.getClass();
                                }
                            }
                        }
                    }
                }
            }
        } else {
            {
                KillswitchContext context = this.context;
                ListenerRegistry registry = (ListenerRegistry) context.registry;
                synchronized (registry.listeners) {
                    for (ExploreData listener : (ArrayList<ExploreData>) registry.listeners) {
                        listener.getClass();
                    }
                }
            }
        }
    }
}
