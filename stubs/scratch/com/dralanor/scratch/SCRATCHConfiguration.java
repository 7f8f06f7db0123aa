// Stand-in for the app maker's scratch framework (com.dralanor.scratch): global JSON (and timer) configuration;
// configure() takes the platform's configuration (its timer factory).
package com.dralanor.scratch;

import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.json.minimal.MinimalJsonFactory;
import com.dralanor.scratch.android.SCRATCHConfiguratorAndroid;
import com.dralanor.scratch.core.timer.SCRATCHTimer;

public final class SCRATCHConfiguration {
    private static volatile SCRATCHJsonFactory jsonFactory = new MinimalJsonFactory();

    private static volatile SCRATCHTimer.Factory timerFactory = new SCRATCHConfiguratorAndroid().timerFactory();

    private SCRATCHConfiguration() {
    }

    public static void configure(SCRATCHConfiguratorAndroid configurator) {
        timerFactory = configurator.timerFactory();
    }

    public static SCRATCHTimer.Factory timerFactory() {
        return timerFactory;
    }

    public static SCRATCHJsonFactory jsonFactory() {
        return jsonFactory;
    }

    public static void setJsonFactory(SCRATCHJsonFactory factory) {
        jsonFactory = factory;
    }

    public static SCRATCHJsonParser createNewJsonParser() {
        return jsonFactory.newJsonParser();
    }
}
