/*
 * Exposes ItchConfig's factory method as an Itch new-instance provider: one shared ItchConfig
 * serves every call, and each get builds a new factory from the provider's inherited scope.
 */
package com.jaldedor.airtransat.core.bootstrap;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public class ItchConfig_ItchProviders {
    private static ItchConfig configuration = new ItchConfig();

    public static class ViewModelComponentFactory extends ItchNewInstanceProvider<com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory> {
        @Override public com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory get() {
            return configuration.viewModelComponentFactory(scope);
        }
    }
}
