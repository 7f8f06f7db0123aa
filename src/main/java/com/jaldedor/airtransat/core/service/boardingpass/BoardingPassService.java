/*
 * Contract for boarding pass lookup: per-direction state and presence, trip-level availability and
 * pass lists, plus ingesting JSON received for a trip and direction.
 */
package com.jaldedor.airtransat.core.service.boardingpass;

import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;
import com.jaldedor.airtransat.core.model.BoardingPass;
import com.jaldedor.airtransat.core.model.ItineraryDirection;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface BoardingPassService {
    /**
     * The arrival date is a fallback used when stored passes carry no arrival time.
     */
    BoardingPassesState getBoardingPassesState(@Nonnull String tripId, @Nullable Date arrivalDate, @Nonnull ItineraryDirection direction);
    boolean hasBoardingPass(@Nonnull String tripId, @Nonnull ItineraryDirection direction);
    boolean areBoardingPassesAvailable(@Nonnull TripViewData tripViewData);
    @Nonnull List<BoardingPass> getAvailableBoardingPasses(@Nonnull TripViewData tripViewData);

    void boardingPassesReceived(@Nonnull String boardingPassesJson, @Nonnull String tripId, @Nonnull ItineraryDirection direction);
}
