// Stand-in for the app maker's DI library Itch (com.dralanor.itch): a provider that builds a new instance from its scope.
package com.dralanor.itch.core.provider;

import com.dralanor.itch.core.ItchScope;

public abstract class ItchNewInstanceProvider<T> implements ItchProvider<T> {
    protected ItchScope scope;

    public void setScope(ItchScope scope) {
        this.scope = scope;
    }
}
