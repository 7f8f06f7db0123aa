/*
 * Declares an empty public class with no fields or methods.
 */
package com.jaldedor.airtransat;

public class DataBindingInfo {

}
