/*
 * A Serializable traveler that holds only a first name and a last name.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

import java.io.Serializable;

public interface TravelerViewData extends Serializable {

	String lastName();

	String firstName();

}
