/*
 * Supplies a ViewModelComponentFactoryImpl built on the given scope through a package-private
 * method reached by ItchConfig_ItchProviders.
 */
package com.jaldedor.airtransat.core.bootstrap;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactoryImpl;

public class ItchConfig {

    ViewModelComponentFactory viewModelComponentFactory(ItchScope scope) {
        return new ViewModelComponentFactoryImpl(scope);
    }
}
