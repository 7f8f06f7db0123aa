package com.jaldedor.airtransat.core.service;

/**
 * Supplies the application's version name as a string to callers.
 */
public interface AppVersionService {
    String appVersionName();
}
