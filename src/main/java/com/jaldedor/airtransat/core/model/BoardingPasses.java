/*
 * A read-only view of a set of boarding passes, exposed as a single list.
 */
package com.jaldedor.airtransat.core.model;

import java.util.List;

public interface BoardingPasses {
	List<BoardingPass> passes();
}
