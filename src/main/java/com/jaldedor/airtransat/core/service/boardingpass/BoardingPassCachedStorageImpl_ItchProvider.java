/*
 * Dependency provider creating a new boarding pass cache on each get(), backed by the key-value
 * storage resolved from the scope with empty qualifiers.
 */
package com.jaldedor.airtransat.core.service.boardingpass;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;

public final class BoardingPassCachedStorageImpl_ItchProvider extends ItchNewInstanceProvider<BoardingPassCachedStorageImpl> {
    @Override
    public BoardingPassCachedStorageImpl get() {
        return new BoardingPassCachedStorageImpl(scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty()));
    }
}
