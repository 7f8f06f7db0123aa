// Stand-in for the kill-switch library (com.dralanor.gokillswitch): its entry point.
package com.dralanor.gokillswitch;

import android.app.Activity;

import com.dralanor.gokillswitch.internal.FinalActivityProvider;
import com.dralanor.gokillswitch.internal.dralanor.DralanorKillswitchApi;

import killswitch.ListenerRegistry;
import startup.KillswitchContext;

public final class Killswitch {
    private static final Killswitch INSTANCE = new Killswitch();

    public static Killswitch getInstance() {
        return INSTANCE;
    }

    /** Asks the kill-switch endpoint for this app; the dialog theme is the device's alert theme. */
    public void engage(Activity activity, String key, int theme) {
        FinalActivityProvider provider = new FinalActivityProvider(activity);
        new DralanorKillswitchApi(activity, key).startKillSwitchRequest(new KillswitchContext(ListenerRegistry.instance, provider));
    }
}
