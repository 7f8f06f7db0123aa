/*
 * Holds a list of baggage entries, each with an integer weight and price.
 */
package com.jaldedor.airtransat.core.model;

import java.util.List;

public interface EcoFaresResponse {

    List<Baggage> baggages();

    interface Baggage{
        int weight();
        int price();
    }
}
