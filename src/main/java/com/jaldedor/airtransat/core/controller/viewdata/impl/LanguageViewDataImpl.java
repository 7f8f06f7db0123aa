package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.jaldedor.airtransat.core.controller.viewdata.LanguageViewData;

/** A language offered to choose from: its code and the name shown. */
public class LanguageViewDataImpl implements LanguageViewData {
    private final String code;
    private final String displayName;

    public LanguageViewDataImpl(String code, String displayName) {
        this.code = code;
        this.displayName = displayName;
    }

    @Override public String code() { return code; }
    @Override public String displayName() { return displayName; }
}
