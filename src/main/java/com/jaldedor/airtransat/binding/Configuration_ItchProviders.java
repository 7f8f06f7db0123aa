/*
 * Supplies an AndroidImageResourceMapper to the Itch injector by forwarding each get() call to the
 * one static Configuration instance that this class holds.
 */
package com.jaldedor.airtransat.binding;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.scratch.viewmodel.android.AndroidImageResourceMapper;

public class Configuration_ItchProviders {
    private static Configuration configuration = new Configuration();

    public static class ResourceMapper extends ItchNewInstanceProvider<AndroidImageResourceMapper> {
        @Override
        public AndroidImageResourceMapper get() {
            return configuration.resourceMapper();
        }
    }
}
