// Stand-in for the app maker's DI library Itch (com.dralanor.itch): a scope of bindings (singletons, providers, injectors)
// that falls back to delegate scopes; initialize() runs once, on first use.
package com.dralanor.itch.core;

import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.provider.ItchProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ItchScope {
    private final Map<Class<?>, Object> singletons = new HashMap<>();
    private final Map<Class<?>, ItchProvider<?>> providers = new HashMap<>();
    private final Map<Class<?>, Boolean> providerIsSingleton = new HashMap<>();
    private final Map<Class<?>, ItchInjector<?>> injectors = new HashMap<>();
    private final List<ItchScope> delegates = new ArrayList<>();
    private boolean initialized;

    protected ItchScope() {
    }

    protected void initialize() {
    }

    private synchronized void ensureInitialized() {
        if (!initialized) {
            initialized = true;
            initialize();
        }
    }

    public synchronized void addSingleton(Class<?> type, Object instance) {
        singletons.put(type, instance);
    }

    @SuppressWarnings("rawtypes")
    public synchronized void registerProviderForTypes(List<? extends ItchType> types, ItchProvider<?> provider, boolean singleton, ItchQualifierValues qualifiers) {
        if (provider instanceof ItchNewInstanceProvider) ((ItchNewInstanceProvider<?>) provider).setScope(this);
        for (ItchType type : types) {
            providers.put(type.getRawClass(), provider);
            providerIsSingleton.put(type.getRawClass(), singleton);
        }
    }

    public synchronized <T> void registerInjector(Class<T> type, ItchInjector<? super T> injector) {
        injectors.put(type, injector);
    }

    public synchronized void registerDelegateScope(ItchScope scope) {
        delegates.add(scope);
    }

    /** The bound instance, or null when neither this scope nor a delegate binds the type. */
    @SuppressWarnings("unchecked")
    protected <T> T find(Class<T> type) {
        ensureInitialized();
        ItchProvider<?> provider;
        synchronized (this) {
            if (singletons.containsKey(type)) return (T) singletons.get(type);
            provider = providers.get(type);
        }
        if (provider != null) {
            T value = (T) provider.get();
            if (Boolean.TRUE.equals(providerIsSingleton.get(type))) addSingleton(type, value);
            return value;
        }
        for (ItchScope delegate : delegates) {
            T value = delegate.find(type);
            if (value != null) return value;
        }
        return null;
    }

    public <T> T get(ItchType<T> type, ItchQualifierValues qualifiers) {
        T value = find(type.getRawClass());
        if (value == null) throw new IllegalStateException("No binding for " + type.getRawClass().getName());
        return value;
    }

    /** The bound instance, or null when nothing binds the type. */
    public <T> T get(Class<T> type) {
        return find(type);
    }

    public <T> T get(Class<T> type, ItchQualifierValues qualifiers) {
        return find(type);
    }

    /** The injector registered for type here or in a delegate scope, or null when there is none. */
    @SuppressWarnings("unchecked")
    public ItchInjector<Object> getInjector(Class<?> type) {
        ensureInitialized();
        ItchInjector<?> injector;
        synchronized (this) {
            injector = injectors.get(type);
        }
        if (injector != null) return (ItchInjector<Object>) injector;
        for (ItchScope delegate : delegates) {
            ItchInjector<Object> found = delegate.getInjector(type);
            if (found != null) return found;
        }
        return null;
    }

    /** Injects target with the injector of its class. */
    @SuppressWarnings("unchecked")
    public <T> void inject(T target) {
        getInjector(target.getClass()).inject(target);
    }

    public ItchPropertyResolver getPropertyResolver() {
        return get(ItchPropertyResolver.class);
    }
}
