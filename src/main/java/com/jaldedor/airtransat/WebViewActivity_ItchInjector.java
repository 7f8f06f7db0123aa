/*
 * Injects WebViewActivity's own dependencies from the Itch scope, looking each up by type with no
 * qualifier. It then hands the same object to the BaseActivity injector so the fields it inherits
 * are filled as well.
 */
package com.jaldedor.airtransat;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.base.BaseActivity;
import com.jaldedor.airtransat.core.controller.LocalizedUrlsController;
import com.jaldedor.airtransat.core.service.boardingpass.BoardingPassService;
import com.jaldedor.airtransat.core.service.config.RemoteConfigService;

public final class WebViewActivity_ItchInjector extends ItchInjector<WebViewActivity> {

    public WebViewActivity_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(WebViewActivity target) {
        target.localizedUrlsController = scope.get(ItchType.of(LocalizedUrlsController.class), ItchQualifierValues.empty());
        target.boardingPassService = scope.get(ItchType.of(BoardingPassService.class), ItchQualifierValues.empty());
        target.remoteConfigService = scope.get(ItchType.of(RemoteConfigService.class), ItchQualifierValues.empty());

        // Without this delegation, the inherited BaseActivity fields, such as
        // preferenceController, would stay null in a web view activity.
        scope.getInjector(BaseActivity.class).inject(target);
    }

}
