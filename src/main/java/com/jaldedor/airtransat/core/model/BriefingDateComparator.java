/*
 * Sorts briefing dates in time order by parsing each date string with JaldedorDateParser and
 * comparing the parsed values.
 */
package com.jaldedor.airtransat.core.model;

import com.jaldedor.airtransat.core.utils.JaldedorDateParser;

import java.io.Serializable;
import java.util.Comparator;

public class BriefingDateComparator implements Comparator<BriefingDate>, Serializable {
	@Override public int compare(BriefingDate briefingDate0, BriefingDate briefingDate1) {
		if (briefingDate0.date() != null && briefingDate1.date() != null) {
			return JaldedorDateParser.toDate(briefingDate0.date()).compareTo(JaldedorDateParser.toDate(briefingDate1.date()));
		}
		// If either date string is null, the two dates compare as equal.
		return 0;
	}
}
