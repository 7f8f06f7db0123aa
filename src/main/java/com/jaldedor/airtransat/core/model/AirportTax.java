/*
 * Serializable read-only tax entry with a currency code, an amount and an included flag.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;

public interface AirportTax extends Serializable {

    String currencyCode();

    Double amount();

    Boolean isTaxIncluded();
}
