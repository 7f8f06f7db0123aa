/*
 * Dependency provider creating a new boarding pass service on each get(), wiring in the cached
 * storage and date provider resolved from the scope without qualifiers.
 */
package com.jaldedor.airtransat.core.service.boardingpass;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;

public final class BoardingPassServiceImpl_ItchProvider extends ItchNewInstanceProvider<BoardingPassServiceImpl> {
    @Override
    public BoardingPassServiceImpl get() {
        return new BoardingPassServiceImpl(scope.get(ItchType.of(BoardingPassCachedStorage.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHDateProvider.class), ItchQualifierValues.empty()));
    }
}
