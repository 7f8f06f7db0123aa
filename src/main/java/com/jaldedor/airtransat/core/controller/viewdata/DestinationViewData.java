/*
 * Destination list entries with a name, section, country, link and type. Wrapper turns Destination
 * models into DestinationViewDataImpl objects.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.jaldedor.airtransat.core.controller.viewdata.impl.DestinationViewDataImpl;
import com.jaldedor.airtransat.core.model.Destination;

import java.util.ArrayList;
import java.util.List;

public interface DestinationViewData {
    /**
     * Row kinds returned by getType: a normal item or an empty header.
     */
    int TYPE_ITEM = 0;
    int TYPE_EMPTY_HEADER = 1;

    String getName();

    String getSection();

    String getCountry();

    String getLink();

    int getType();

    boolean isCity();

    class Wrapper {
        public static List<DestinationViewData> wrap(List<Destination> destinations) {
            List<DestinationViewData> destinationViewDatas = new ArrayList<>();
            // A list that isNotEmpty rejects skips the loop, so the result is an empty list rather
            // than an error.
            if (SCRATCHCollectionUtils.isNotEmpty(destinations)) {
                for (Destination destination : destinations) {
                    destinationViewDatas.add(new DestinationViewDataImpl(destination));
                }
            }
            return destinationViewDatas;
        }
    }
}
