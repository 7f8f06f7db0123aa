/*
 * Checked exception whose only state is the message handed to Exception.
 */
package com.jaldedor.airtransat.core.service;

public class UnknownTypeException extends Exception {

    public UnknownTypeException(String message) {
        super(message);
    }
}
