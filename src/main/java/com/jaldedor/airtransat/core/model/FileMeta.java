/*
 * Read-only view of a file's age in milliseconds and its path.
 */
package com.jaldedor.airtransat.core.model;

public interface FileMeta {
    Long ageInMs();
    String path();
}
