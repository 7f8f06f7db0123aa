/*
 * Fills SplashActivity's preferenceController from the Itch scope, looking PreferenceController up
 * by type with no qualifier. The field is package-visible so that this class can assign it
 * directly.
 */
package com.jaldedor.airtransat;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.controller.PreferenceController;

public final class SplashActivity_ItchInjector extends ItchInjector<SplashActivity> {

    public SplashActivity_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(SplashActivity target) {
        target.preferenceController = scope.get(ItchType.of(PreferenceController.class), ItchQualifierValues.empty());
    }

}
