/*
 * Read-only, serializable view of a city: its name and its country.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;

public interface City extends Serializable {

    String name();
    Country country();
}
