// Stand-in for the app maker's scratch framework (com.dralanor.scratch): global JSON (and timer) configuration.
package com.dralanor.scratch;

import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.json.minimal.MinimalJsonFactory;

public final class SCRATCHConfiguration {
    private static volatile SCRATCHJsonFactory jsonFactory = new MinimalJsonFactory();

    private SCRATCHConfiguration() {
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
