/*
 * Keeps favorite airport codes in an in-memory set and mirrors it to storage as a JSON array of
 * strings. loadFavorites swaps in the stored set when the asynchronous load succeeds.
 * setFavoriteAirport edits the set and then writes all of it back. isAirportFavorite answers from
 * memory alone, so it reflects stored favorites only once that load callback has run.
 */
package com.jaldedor.airtransat.core.service.favorites.impl;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHPromiseHelpers;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.minimal.MinimalJsonFactory;
import com.jaldedor.airtransat.core.service.OperationFactoryGenerator;
import com.jaldedor.airtransat.core.service.favorites.FavoriteAirportsService;
import com.jaldedor.airtransat.core.service.storage.StorageOperationFactory;

import java.util.HashSet;
import java.util.Set;

public class FavoriteAirportsServiceImpl implements FavoriteAirportsService {

    private final static SCRATCHJsonFactory jsonFactory = new MinimalJsonFactory();

    private final StorageOperationFactory operationFactory;
    /**
     * Replaced wholesale on each successful load, so edits made through setFavoriteAirport before
     * the load callback runs are dropped when it arrives.
     */
    private Set<String> airportCodes = new HashSet<>();
    private final SCRATCHJsonParser jsonParser;

    public FavoriteAirportsServiceImpl(OperationFactoryGenerator operationFactoryGenerator,
                                       SCRATCHJsonParser jsonParser) {
        this.operationFactory = operationFactoryGenerator.airportFavoritesStorageOperationFactory();
        this.jsonParser = jsonParser;
    }

    @Override
    public void loadFavorites() {
        SCRATCHPromiseHelpers.startOperationAndGetPromise(operationFactory.createLoadFavoritesOperation()).onSuccess(airports -> {
            // A blank stored value gives an empty set and is never handed to the parser.
            if (SCRATCHStringUtils.isBlank(airports)) {
                this.airportCodes = new HashSet<>();
                return;
            }
            SCRATCHJsonRootNode rootNode = jsonParser.parse(airports);
            Set<String> result = new HashSet<>();
            SCRATCHJsonArray jsonArray = rootNode.getArray();
            // Duplicate codes in the stored array collapse into one entry, e.g. ["YUL","YUL"]
            // loads as a single code.
            for (int i = 0; i < jsonArray.size(); i++) {
                result.add(jsonArray.getString(i));
            }
            this.airportCodes = result;
        });
    }

    private void save() {
        SCRATCHMutableJsonArray jsonArray = jsonFactory.newMutableJsonArray();
        for (String airport : airportCodes) {
            jsonArray.addString(airport);
        }
        // Element order follows HashSet iteration, so two saves of the same codes may produce
        // differently ordered arrays.
        String favorites = jsonArray.toString();
        // The save is started but not awaited.
        operationFactory.createSaveFavoritesOperation(favorites).start();
    }

    @Override
    public void setFavoriteAirport(String airportCode, boolean isFavorite) {
        if (isFavorite) {
            airportCodes.add(airportCode);
        } else {
            airportCodes.remove(airportCode);
        }
        // Saves on every call, even when adding a code already present or removing one that is
        // absent.
        save();
    }

    @Override
    public boolean isAirportFavorite(String airportCode) {
        return airportCodes.contains(airportCode);
    }
}
