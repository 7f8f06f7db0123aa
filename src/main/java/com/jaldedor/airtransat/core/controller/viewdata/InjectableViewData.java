/*
 * Base for view data that gets its dependencies from CoreScope, both on construction and after
 * deserialization.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

import com.jaldedor.airtransat.CoreScope;

import java.io.ObjectInputStream;
import java.io.Serializable;

public class InjectableViewData implements Serializable {

    public InjectableViewData() {
        // Injection runs as soon as any subclass constructor reaches this point.
        CoreScope.get().inject(this);
    }

    /**
     * Deserialization skips the constructor of a Serializable class, so injection is repeated here
     * after the fields are read. Any read failure is rethrown unchecked.
     */
    private void readObject(ObjectInputStream objectInputStream) {
        try {
            objectInputStream.defaultReadObject();
        } catch (Exception e) {
            throw new RuntimeException("Unable to deserialize object", e);
        }
        CoreScope.get().inject(this);
    }
}
