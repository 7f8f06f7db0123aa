/*
 * Section identifiers for airport lists: nearby, favorites and all.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

public class AirportViewDataType {
    public static final int SECTION_ID_NEARBY = 0;
    public static final int SECTION_ID_FAVORITE = 1;
    public static final int SECTION_ID_ALL = 2;
}
