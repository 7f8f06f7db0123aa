package com.jaldedor.airtransat.core.model;

import java.io.Serializable;

/**
 * Serializable, read-only pair of int minute values, fromInMinutes and toInMinutes.
 */
public interface DeliveryRange extends Serializable {
    int fromInMinutes();
    int toInMinutes();
}
