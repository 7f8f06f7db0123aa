/*
 * Read-only, Serializable view of a country's code and name.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;

public interface Country extends Serializable {
    String code();
    String name();
}
