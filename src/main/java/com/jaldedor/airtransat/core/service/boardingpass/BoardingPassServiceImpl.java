/*
 * Answers boarding pass questions on top of the cached storage, using the date provider's current
 * time to decide expiry. Passes stay usable until four hours after the latest known arrival time;
 * received JSON is flattened into passes and handed to the storage, which merges them with earlier
 * saves. Trip-level queries look at the return direction first and fall back to departure.
 */
package com.jaldedor.airtransat.core.service.boardingpass;

import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.minimal.MinimalJsonRootNode;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;
import com.jaldedor.airtransat.core.model.BoardingPass;
import com.jaldedor.airtransat.core.model.BoardingPasses;
import com.jaldedor.airtransat.core.model.BoardingPassesMapper;
import com.jaldedor.airtransat.core.model.ItineraryDirection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class BoardingPassServiceImpl implements BoardingPassService {
    @Nonnull
    private final BoardingPassCachedStorage boardingPassCachedStorage;

    @Nonnull
    private final SCRATCHDateProvider dateProvider;

    public BoardingPassServiceImpl(@Nonnull BoardingPassCachedStorage boardingPassCachedStorage, @Nonnull SCRATCHDateProvider dateProvider) {
        this.boardingPassCachedStorage = boardingPassCachedStorage;
        this.dateProvider = dateProvider;
    }

    /**
     * A missing cache gives UNAVAILABLE; cached but past the four-hour window, with an empty pass
     * list, or with no arrival time at all gives EXPIRED.
     */
    public BoardingPassesState getBoardingPassesState(@Nonnull String tripId, @Nullable Date arrivalDate, @Nonnull ItineraryDirection direction) {
        if(!hasBoardingPass(tripId, direction)) {
            return BoardingPassesState.UNAVAILABLE;
        }
        else if(!areBoardingPassesAvailable(tripId, arrivalDate, direction)) {
            return BoardingPassesState.EXPIRED;
        }
        else {
            return BoardingPassesState.AVAILABLE;
        }
    }

    /**
     * True when either direction is still within its window; the trip's arrival date serves as the
     * fallback for both.
     */
    public boolean areBoardingPassesAvailable(@Nonnull TripViewData tripViewData) {
        return areBoardingPassesAvailable(tripViewData.id(), tripViewData.arrivalDate(), ItineraryDirection.RETURN) ||
               areBoardingPassesAvailable(tripViewData.id(), tripViewData.arrivalDate(), ItineraryDirection.DEPARTURE);
    }

    public boolean hasBoardingPass(@Nonnull String tripId, @Nonnull ItineraryDirection direction) {
        return boardingPassCachedStorage.hasBoardingPasses(tripId, direction);
    }

    /**
     * Returns the return-direction passes when any are cached, otherwise the departure ones,
     * without checking the time window; an empty immutable list when neither exists.
     */
    public @Nonnull List<BoardingPass> getAvailableBoardingPasses(@Nonnull TripViewData tripViewData) {
        BoardingPasses boardingPasses = boardingPassCachedStorage.getBoardingPasses(tripViewData.id(), ItineraryDirection.RETURN);

        if(boardingPasses == null) {
            boardingPasses = boardingPassCachedStorage.getBoardingPasses(tripViewData.id(), ItineraryDirection.DEPARTURE);
        }

        if(boardingPasses == null) {
            return Collections.emptyList();
        }
        else {
            return boardingPasses.passes();
        }
    }

    public void boardingPassesReceived(@Nonnull String boardingPassesJson, @Nonnull String tripId, @Nonnull ItineraryDirection direction) {
        List<BoardingPass> passes = new ArrayList<>();

        // The payload is expected to be a JSON array whose elements each map to a set of passes.
        MinimalJsonRootNode boardingPasses = new MinimalJsonRootNode(boardingPassesJson);

        for (SCRATCHJsonNode boardingPass : boardingPasses.getList()) {
            passes.addAll(BoardingPassesMapper.toObject(boardingPass).passes());
        }

        boardingPassCachedStorage.saveBoardingPasses(tripId, direction, passes);
    }

    private boolean areBoardingPassesAvailable(String tripId, Date arrivalDate, ItineraryDirection direction) {
        Date currentTime = dateProvider.now();

        BoardingPasses boardingPasses = boardingPassCachedStorage.getBoardingPasses(tripId, direction);
        // Example: a latest arrival of 14:00 keeps passes available until just before 18:00; at
        // exactly 18:00 before() is false.
        Date boardingPassAvailabilityEnd = (boardingPasses != null) ? getLastArrivalTime(boardingPasses, arrivalDate) : null;

        if(boardingPassAvailabilityEnd != null) {
            Date boardingPassWithDelayAvailabilityEnd = SCRATCHDateUtils.addHours(boardingPassAvailabilityEnd, 4); // Add 4 hours after the last arrival time

            return currentTime.before(boardingPassWithDelayAvailabilityEnd);
        }

        return false;
    }

    /**
     * Seeds the maximum with the first pass's arrival time, or the caller's date if that pass has
     * none, then keeps any later non-null arrival. So the caller's date only counts when the first
     * pass lacks an arrival time, and null comes back when no passes exist or no date is known.
     */
    private @Nullable Date getLastArrivalTime(BoardingPasses boardingPasses, Date arrivalDate) {
        if(boardingPasses.passes().isEmpty()) {
            return null;
        }
        else {
            BoardingPass firstBoardingPass = boardingPasses.passes().get(0);
            Date itinArrivalDate = firstBoardingPass.arrivalDateTime() != null ? firstBoardingPass.arrivalDateTime() : arrivalDate;

            for (BoardingPass boardingPass : boardingPasses.passes()) {
                if(boardingPass.arrivalDateTime() != null && (itinArrivalDate == null || boardingPass.arrivalDateTime().after(itinArrivalDate))) {
                    itinArrivalDate = boardingPass.arrivalDateTime();
                }
            }

            return itinArrivalDate;
        }
    }
}
