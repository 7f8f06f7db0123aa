/*
 * Builds FileDescriptorFactoryImpl from two storage base path properties and the scope's
 * LocaleService, creating a new instance on every get call.
 */
package com.jaldedor.airtransat.core.factory.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.locale.LocaleService;

public final class FileDescriptorFactoryImpl_ItchProvider extends ItchNewInstanceProvider<FileDescriptorFactoryImpl> {
    @Override
    public FileDescriptorFactoryImpl get() {
        // Both resolved paths are Strings, so swapping these two lines would still compile but
        // would put trip data under the temp path.
        return new FileDescriptorFactoryImpl(
                this.scope.getPropertyResolver().resolve("{LOCAL_STORAGE_BASE_PATH}"),
                this.scope.getPropertyResolver().resolve("{TEMP_STORAGE_BASE_PATH}"),
                this.scope.get(ItchType.<LocaleService>of(LocaleService.class), ItchQualifierValues.empty())
        );

    }
}
