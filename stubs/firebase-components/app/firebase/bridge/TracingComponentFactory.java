// Stand-in for firebase-components' internals: the component monitor's tracing factory.
package app.firebase.bridge;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Written for {@link ComponentFactoryWrapper} (its obfuscated {@code J6.h_2} kind 3): Firebase's component monitor
 * factory, which builds the wrapped component with its own factory inside a trace section named after the component.
 */
final class TracingComponentFactory implements ComponentFactory<Object> {
    private final String name;
    private final Component component;

    TracingComponentFactory(String name, Component component) {
        this.name = name;
        this.component = component;
    }

    @Override
    public Object create(ComponentContainer container) {
        Trace.beginSection(name);
        try {
            return component.getFactory().create(container);
        } finally {
            Trace.endSection();
        }
    }
}
