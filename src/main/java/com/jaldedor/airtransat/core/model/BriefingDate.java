package com.jaldedor.airtransat.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * date() holds a string that BriefingDateComparator parses with JaldedorDateParser.
 */
public interface BriefingDate extends Serializable {
	String date();

	List<BriefingSession> briefings();
}
