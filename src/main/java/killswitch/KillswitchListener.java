/*
 * A dialog callback bound to one KillswitchTask: on dismiss and on kill alike, it fetches the
 * ListenerRegistry from the task's context and iterates its listeners while holding the list's
 * lock.
 */
package killswitch;

import startup.KillswitchContext;

import com.dralanor.gokillswitch.internal.KillswitchDialog;

import java.util.ArrayList;

public final class KillswitchListener implements KillswitchDialog.KillswitchCallback {

    public final KillswitchTask holder;

    public KillswitchListener(KillswitchTask holder) {
        this.holder = holder;
    }

    @Override
    public final void onDismiss() {
        KillswitchContext context = holder.context;
        // The cast throws ClassCastException unless the context's registry is a ListenerRegistry.
        ListenerRegistry registry = (ListenerRegistry) context.registry;
        // Each registered listener is only null-checked here.
        synchronized (registry.listeners) {
            for (ExploreData listener : (ArrayList<ExploreData>) registry.listeners) {
                listener.getClass();
            }
        }
    }

    @Override
    public final void onKill() {
        // Same walk as onDismiss; no listener method is called for either event.
        KillswitchContext context = holder.context;
        ListenerRegistry registry = (ListenerRegistry) context.registry;
        synchronized (registry.listeners) {
            for (ExploreData listener : (ArrayList<ExploreData>) registry.listeners) {
                listener.getClass();
            }
        }
    }
}
