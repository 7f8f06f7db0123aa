// Stand-in for the app maker's scratch framework (com.dralanor.scratch): what a control does when used.
package com.dralanor.scratch.viewmodel.components.control.action;

public interface Action {
    void perform();
}
