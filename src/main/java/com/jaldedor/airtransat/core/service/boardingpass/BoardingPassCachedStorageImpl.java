/*
 * Persists boarding passes as JSON strings in key-value storage, one entry per trip and direction.
 * Reads parse the stored JSON back through the mapper; saves first read the existing entry, merge
 * it with the incoming passes, sort the result and write it back, so repeated saves accumulate
 * passengers instead of overwriting them.
 */
package com.jaldedor.airtransat.core.service.boardingpass;

import com.annimon.stream.Stream;
import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;
import com.jaldedor.airtransat.core.model.BoardingPass;
import com.jaldedor.airtransat.core.model.BoardingPasses;
import com.jaldedor.airtransat.core.model.BoardingPassesImpl;
import com.jaldedor.airtransat.core.model.BoardingPassesMapper;
import com.jaldedor.airtransat.core.model.ItineraryDirection;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class BoardingPassCachedStorageImpl implements BoardingPassCachedStorage {
    @Nonnull
    private final SCRATCHKeyValueStorage keyValueStorage;

    public BoardingPassCachedStorageImpl(@Nonnull SCRATCHKeyValueStorage keyValueStorage) {
        this.keyValueStorage = keyValueStorage;
    }

    public @Nonnull boolean hasBoardingPasses(@Nonnull String tripId, @Nonnull ItineraryDirection direction) {
        return keyValueStorage.contains(storageKey(tripId, direction));
    }

    public @Nullable BoardingPasses getBoardingPasses(@Nonnull String tripId, @Nonnull ItineraryDirection direction) {
        if(!hasBoardingPasses(tripId, direction)) {
            return null;
        }

        // The empty default is never used because presence was checked just above.
        String boardingPassesJson = keyValueStorage.getString(storageKey(tripId, direction), "");
        SCRATCHJsonNode boardingPassesNode = SCRATCHConfiguration.createNewJsonParser().parse(boardingPassesJson).getObject();

        return BoardingPassesMapper.toObject(boardingPassesNode);
    }

    public void saveBoardingPasses(@Nonnull String tripId, @Nonnull ItineraryDirection direction, @Nonnull List<BoardingPass> passes) {
        ArrayList<BoardingPass> newList = new ArrayList<>(passes);

        // A new pass replaces a stored one with the same last name, first name and source city
        // code; stored passes with no match are kept. Example: stored A and B plus new B' gives B'
        // and A.
        BoardingPasses alreadySavedBoardingPasses = getBoardingPasses(tripId, direction);

        if(alreadySavedBoardingPasses != null) {
            for (BoardingPass pass : alreadySavedBoardingPasses.passes()) {
                boolean found = false;

                for (BoardingPass newPass : newList) {
                    if(pass.lastName().equals(newPass.lastName()) && pass.firstName().equals(newPass.firstName()) && pass.sourceCityCode().equals(newPass.sourceCityCode())) {
                        found = true;
                        break;
                    }
                }

                if(!found) {
                    newList.add(pass);
                }
            }
        }

        BoardingPasses newBoardingPasses = BoardingPassesImpl.builder().passes(sortPasses(newList)).build();

        // The whole merged list is re-serialized, overwriting the previous entry for this key.
        keyValueStorage.putString(storageKey(tripId, direction), BoardingPassesMapper.fromObject(newBoardingPasses).toString());
    }

    /**
     * Orders by last name, then first name, then departure time when both passes have one;
     * otherwise two passes with equal names compare as equal.
     */
    private List<BoardingPass> sortPasses(ArrayList<BoardingPass> passes) {
        return Stream.of(passes).sorted((pass, pass2) -> {
            int comparison = pass.lastName().compareTo(pass2.lastName());

            if(comparison != 0) {
                return comparison;
            }

            comparison = pass.firstName().compareTo(pass2.firstName());

            if(comparison != 0) {
                return comparison;
            }

            if (pass.departureDateTime() != null && pass2.departureDateTime() != null) {
                return pass.departureDateTime().compareTo(pass2.departureDateTime());
            }

            return pass.firstName().compareTo(pass2.firstName());
        }).toList();
    }


    /**
     * Example key for trip 42 going back: BoardingPasses-42-RETURN, so each direction is cached
     * separately.
     */
    private @Nonnull String storageKey(@Nonnull String tripId, @Nonnull ItineraryDirection direction) {
        return "BoardingPasses-" + tripId + "-" + direction.name(); // non-localizable
    }
}
