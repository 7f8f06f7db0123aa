package com.jaldedor.airtransat.core.service.comparison;

/**
 * Service interface to provide localized string comparison API
 */
public interface CompareService {

    /**
     * Compares two strings if they are equal
     * @param source  the source string to compare to target
     * @param target  the target string to compare to source
     * @return true when equal
     */
    boolean equals(String source, String target);

}
