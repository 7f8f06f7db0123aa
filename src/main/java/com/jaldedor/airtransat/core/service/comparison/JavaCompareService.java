/*
 * Compares strings through a Collator for the default locale at primary strength, so strings that
 * differ only in case or accents, such as "cafe" and "Café", usually count as equal.
 */
package com.jaldedor.airtransat.core.service.comparison;

import java.text.Collator;

public class JavaCompareService implements CompareService {

    private final Collator collator;

    public JavaCompareService() {
        collator = Collator.getInstance();
        collator.setStrength(Collator.PRIMARY);
    }

    /**
     * Collator instances are not thread-safe, so calls are serialised on this object; a null on
     * either side gives false, even when both are null.
     */
    @Override
    public synchronized boolean equals(String source, String target) {
        return source != null && target != null && collator.equals(source, target);
    }
}
