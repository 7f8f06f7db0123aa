/*
 * Per-trip, per-direction cache of boarding passes: existence check, read, and save.
 */
package com.jaldedor.airtransat.core.service.boardingpass;

import com.jaldedor.airtransat.core.model.BoardingPass;
import com.jaldedor.airtransat.core.model.BoardingPasses;
import com.jaldedor.airtransat.core.model.ItineraryDirection;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface BoardingPassCachedStorage {
    @Nonnull
    boolean hasBoardingPasses(@Nonnull String tripId, @Nonnull ItineraryDirection direction);

    /**
     * Null when nothing has been stored for this trip and direction.
     */
    @Nullable
    BoardingPasses getBoardingPasses(@Nonnull String tripId, @Nonnull ItineraryDirection direction);

    /**
     * Saving merges with any passes already stored rather than replacing them.
     */
    void saveBoardingPasses(@Nonnull String tripId, @Nonnull ItineraryDirection direction, @Nonnull List<BoardingPass> boardingPasses);
}
