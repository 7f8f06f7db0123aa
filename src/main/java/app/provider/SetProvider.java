/*
 * DependencyContainer whose constructor takes a class set and a container but stores neither.
 */
package app.provider;

import app.container.DependencyContainer;

import java.util.Set;

public class SetProvider implements DependencyContainer {

    public SetProvider(Set<Class<?>> set, DependencyContainer container) {}
}
