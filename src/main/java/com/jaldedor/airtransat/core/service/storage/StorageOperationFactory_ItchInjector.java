/*
 * Fills the storage service field of a StorageOperationFactory from the scope, looking up
 * StorageService with no qualifiers. The factory triggers this from its own constructor.
 */
package com.jaldedor.airtransat.core.service.storage;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class StorageOperationFactory_ItchInjector extends ItchInjector<StorageOperationFactory> {

    public StorageOperationFactory_ItchInjector(ItchScope scope) {
        super(scope);
    }
    
    @Override
    public void inject(StorageOperationFactory instance) {
        instance.storageService = scope.get(ItchType.of(StorageService.class), ItchQualifierValues.empty());
    }
}
