/*
 * Holds string identifiers for the entertainment tiles. Two of them equal the JSON keys the
 * display-config mapper uses.
 */
package com.jaldedor.airtransat.core.model;

public interface EntertainmentTile {
    String CINEPLUS_A = "cineplus_a";
    String CINEPLUS_B = "cineplus_b";
    String CINEMA_BLUEBOX = "cinema_bluebox";
    String INDIVIDUAL_SCREEN = "individual_screen";
}
