// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a timer; its factory is a setting of the app's bootstrap.
package com.dralanor.scratch.core.timer;

public interface SCRATCHTimer {
    interface Factory {
    }
}
