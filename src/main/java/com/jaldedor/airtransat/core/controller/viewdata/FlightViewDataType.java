/*
 * Flight list row kinds: a normal item or an empty header.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

public class FlightViewDataType {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_EMPTY_HEADER = 1;
}
