/*
 * A featured destination's name, teaser image and info link.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

import java.io.Serializable;

public interface FeaturedDestinationViewData extends Serializable {

    String name();

    String teaserImage();

    String infoUrl();
}
