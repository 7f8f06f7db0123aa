// Stand-in for the app maker's scratch framework (com.dralanor.scratch): thrown when a required model field is null.
package com.dralanor.scratch.model;

public class SCRATCHModelNullFieldException extends RuntimeException {
    public SCRATCHModelNullFieldException(String message) {
        super(message);
    }
}
