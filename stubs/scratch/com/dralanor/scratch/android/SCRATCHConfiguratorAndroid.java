// Stand-in for the app maker's scratch framework (com.dralanor.scratch): the Android configuration of the framework
// (SCRATCHConfiguration.configure): its timer factory.
package com.dralanor.scratch.android;

import com.dralanor.scratch.core.timer.SCRATCHTimer;

public class SCRATCHConfiguratorAndroid {
    public SCRATCHTimer.Factory timerFactory() {
        return new SCRATCHTimer.Factory() { };
    }
}
