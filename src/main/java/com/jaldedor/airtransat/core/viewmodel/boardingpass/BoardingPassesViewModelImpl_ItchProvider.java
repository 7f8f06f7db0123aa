/*
 * Creates a new BoardingPassesViewModelImpl on every get() call. It looks up the
 * BoardingPassService and LocalizedStringSource instances in the provider's scope, with empty
 * qualifiers.
 */
package com.jaldedor.airtransat.core.viewmodel.boardingpass;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.boardingpass.BoardingPassService;

public final class BoardingPassesViewModelImpl_ItchProvider extends ItchNewInstanceProvider<BoardingPassesViewModelImpl> {

    @Override
    public BoardingPassesViewModelImpl get() {
        // Arguments follow the constructor order: BoardingPassService first, then
        // LocalizedStringSource.
        return new BoardingPassesViewModelImpl(
        
            this.scope.get(ItchType.of(BoardingPassService.class),
                ItchQualifierValues.empty()),
            this.scope.get(ItchType.of(LocalizedStringSource.class),
                ItchQualifierValues.empty())
        
        );
    }
}
