/*
 * Declares one operation that applies any pending stored-data upgrades.
 */
package com.jaldedor.airtransat.core.service.upgrade;

public interface UpgradeService {
    void applyUpdates();
}
