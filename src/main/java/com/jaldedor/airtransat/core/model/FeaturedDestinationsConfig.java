/*
 * Read-only, serializable featured-destinations setting: an active flag and a list of integer ids.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;
import java.util.List;

public interface FeaturedDestinationsConfig extends Serializable {
    boolean active();

    List<Integer> ids();

}
