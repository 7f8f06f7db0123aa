package app.firebase.bridge;

import J6.h_2;

import com.google.firebase.components.ComponentRegistrar;

import app.provider.b_2;
import app.provider.e_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Each input component yields exactly one output, in the same order. Named ones are rebuilt around
 * an h_2 holding the name, 3 and the original. Unnamed ones are added unchanged.
 */
public class ComponentFactoryWrapper implements e_2 {
	@Override
	public final List a(ComponentRegistrar registrar) {
		List<b_2> components = (List<b_2>) registrar.getComponents();
		ArrayList wrappedComponents = new ArrayList();

		for (b_2 component : components) {
			String name = component.a;
			// Named components get a copy whose factory is wrapped
			if (name != null) {
				h_2 providerFactory = new h_2(name, 3, component);
				component = new b_2(
					name,
					component.b,
					component.c,
					component.d,
					component.e,
					providerFactory,
					component.g
				);
			}
			wrappedComponents.add(component);
		}
		return wrappedComponents;
	}
}
