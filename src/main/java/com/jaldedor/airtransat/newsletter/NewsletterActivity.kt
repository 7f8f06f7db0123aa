package com.jaldedor.airtransat.newsletter

/**
 * Zero-padded year-month-day: four digits, two digits, two digits.
 */
const val DATE_FORMAT = "%04d-%02d-%02d"
