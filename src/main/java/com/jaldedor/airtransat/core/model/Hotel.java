/*
 * Read-only view of a hotel: name, star rating, contact details, page and image links, hotel
 * codes, description, images and address.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;
import java.util.List;

public interface Hotel extends Serializable
{
    String name();
    double starRating();
    String phone();
    String email();
    String infoPage();
    String infoPagePopup();
    String teaserImage();
    List<String> hotelCodes();
    String description();
    List<JaldedorImage> images();
    String address();
}
