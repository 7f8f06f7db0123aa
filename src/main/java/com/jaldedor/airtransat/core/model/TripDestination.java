/*
 * Read-only view of a trip destination's id, name, teaser image and info link.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;

/**
 * 	Represents the destination data
 */
public interface TripDestination extends Serializable {
	int id();
	String name();
	String teaserImage();
	String infoUrl();
}
