/*
 * Read-only, serializable photo of an excursion, holding a title and an image URL.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;

public interface ExcursionPhoto extends Serializable {

    String title();

    String photoUrl();

}
