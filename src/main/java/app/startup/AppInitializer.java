/*
 * A lazily built, process-wide singleton that finds startup components in a metadata Bundle and
 * runs them. A component is kept when its key's string value equals the androidx_startup resource
 * string and its class implements Initializer. Each component is built with its no-arg constructor
 * after the dependencies it lists, and its create result is cached. Later requests return the
 * cached result. A set of classes still being built detects dependency cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;


import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object LOCK = new Object();
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    public static volatile AppInitializer instance;
    public final Context context;
    public final HashSet discoveredClasses;
    public final HashMap initializedComponents;

    public AppInitializer(Context context) {
        // Keeps the application context, so the singleton does not hold a short-lived context.
        this.context = context.getApplicationContext();
        this.discoveredClasses = new HashSet();
        this.initializedComponents = new HashMap();
    }

    /**
     * The context from the first call wins. Later arguments are ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            Object obj = LOCK;
            synchronized (obj) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverComponents(Bundle bundle) {
        String string = this.context.getString(androidx.startup.R.string.androidx_startup);
        // A null bundle discovers and initializes nothing.
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                Iterator<String> it = bundle.keySet().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        Iterator it2 = this.discoveredClasses.iterator();
                        while (it2.hasNext()) {
                            initializeComponent((Class) it2.next(), hashSet);
                        }
                        return;
                    }
                    String next = it.next();
                    // Metadata entries whose value matches the marker string name startup components.
                    if (string.equals(bundle.getString(next, null))) {
                        Class<Initializer> cls = Initializer.class;
                        // A key naming a missing class stops discovery with a StartupException.
                        Class<?> cls2 = Class.forName(next);
                        if (cls.isAssignableFrom(cls2)) {
                            this.discoveredClasses.add(cls2);
                        }
                    }
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object initializeComponent(Class cls, HashSet hashSet) {
        Object objCreate;
        try {
            synchronized (LOCK) {
            if (androidx.tracing.Trace.isEnabled()) {
                Trace.beginSection(cls.getSimpleName());
            }
            // A class found again while its dependencies are still being built means a cycle. For
            // example, if A needs B and B needs A, A is added, then B, then A is found in the set.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            if (!this.initializedComponents.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    Initializer startupComponent = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List listDependencies = startupComponent.dependencies();
                    if (!listDependencies.isEmpty()) {
                        Iterator it = listDependencies.iterator();
                        while (it.hasNext()) {
                            Class cls2 = (Class) it.next();
                            if (!this.initializedComponents.containsKey(cls2)) {
                                initializeComponent(cls2, hashSet);
                            }
                        }
                    }
                    objCreate = startupComponent.create(this.context);
                    // Leaving the in-progress set lets later components depend on this class
                    // without a false cycle report.
                    hashSet.remove(cls);
                    this.initializedComponents.put(cls, objCreate);
                } catch (Throwable th) {
                    // Any failure, including the cycle error from a dependency, is wrapped in a
                    // new StartupException.
                    throw new StartupException(th);
                }
            } else {
                objCreate = this.initializedComponents.get(cls);
            }
            return objCreate;
            }
        } finally {
            Trace.endSection();
        }
    }
}
