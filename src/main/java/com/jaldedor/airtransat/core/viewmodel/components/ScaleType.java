/*
 * Lists the three scaling modes an image view model can request.
 */
package com.jaldedor.airtransat.core.viewmodel.components;

public enum ScaleType {
    FIT_CENTER, CENTER_INSIDE, CENTER_CROP
}
