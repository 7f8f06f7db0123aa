/*
 * A language's display name and code, serializable.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

import java.io.Serializable;

public interface LanguageViewData extends Serializable {
    String displayName();
    String code();
}
