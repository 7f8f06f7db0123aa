// Stand-in for the app maker's scratch framework (com.dralanor.scratch): the result of a call with no body.
package com.dralanor.scratch.core.operation;

public class SCRATCHNoContent {
    private static final SCRATCHNoContent SHARED = new SCRATCHNoContent();

    public static SCRATCHNoContent sharedInstance() {
        return SHARED;
    }
}
