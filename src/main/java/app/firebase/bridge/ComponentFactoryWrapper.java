package app.firebase.bridge;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * Each input component yields exactly one output, in the same order. Named ones are rebuilt around
 * a TracingComponentFactory holding the name and the original. Unnamed ones are added unchanged.
 */
public class ComponentFactoryWrapper implements ComponentRegistrarProcessor {
	@Override
	public final List processRegistrar(ComponentRegistrar registrar) {
		List<Component> components = (List) registrar.getComponents();
		ArrayList wrappedComponents = new ArrayList();

		for (Component component : components) {
			String name = component.getName();
			// Named components get a copy whose factory is wrapped
			if (name != null) {
				TracingComponentFactory providerFactory = new TracingComponentFactory(name, component);
				component = component.withFactory(providerFactory);
			}
			wrappedComponents.add(component);
		}
		return wrappedComponents;
	}
}
