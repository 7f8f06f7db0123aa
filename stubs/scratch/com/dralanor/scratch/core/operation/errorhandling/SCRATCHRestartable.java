// Stand-in for the app maker's scratch framework (com.dralanor.scratch): something that can run again.
package com.dralanor.scratch.core.operation.errorhandling;

public interface SCRATCHRestartable {
    void restart();
}
