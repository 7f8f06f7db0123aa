/*
 * Adapts a Representative for display, along with a meeting point and a hidden flag. Full name and
 * initials are derived once in the constructor, and the other getters read the representative
 * directly. Equality and hashing use only the representative and the hidden flag, so two instances
 * with different meeting points can be equal.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.jaldedor.airtransat.core.controller.viewdata.InjectableViewData;
import com.jaldedor.airtransat.core.controller.viewdata.RepresentativeViewData;
import com.jaldedor.airtransat.core.model.Representative;

public class RepresentativeViewDataImpl extends InjectableViewData implements RepresentativeViewData {
    private Representative representative;
    private String meetingPoint;
    private String initials;
    private String fullName;
    private boolean isHidden;

    public RepresentativeViewDataImpl(Representative representative, String meetingPoint) {
        this.representative = representative;
        this.meetingPoint = meetingPoint;

        // If either name is null, fullName and initials both stay null. An empty first or last
        // name adds no letter to the initials.
        if (representative.firstName() != null && representative.lastName() != null) {
            this.fullName = representative.firstName() + " " + representative.lastName();
            // Takes at most one leading character of each name and upper-cases the pair. For
            // example, "ada" and "lovelace" give "AL" and fullName "ada lovelace".
            this.initials = (representative.firstName().substring(0, Math.min(1, representative.firstName().length())) +
                    representative.lastName().substring(0, Math.min(1, representative.lastName().length()))).toUpperCase();
        }
    }

    /**
     * Delegates to the two-argument constructor, then sets isHidden from the argument.
     */
    public RepresentativeViewDataImpl(Representative representative, boolean isHidden, String meetingPoint) {
        this(representative, meetingPoint);
        this.isHidden = isHidden;
    }

    @Override
    public int id() {
        return representative.representativeId();
    }

    @Override
    public String pictureUrl() {
        return representative.pictureUrl();
    }

    @Override
    public String firstName() {
        return representative.firstName();
    }

    @Override
    public String fullName() {
        return fullName;
    }

    @Override
    public String initials() {
        return initials;
    }

    @Override
    public String phoneNumber() {
        return representative.phoneNumber();
    }

    public boolean isHidden() {
        return isHidden;
    }

    public String meetingPoint() {
        return meetingPoint;
    }

    /**
     * Mutable after construction, and changing it changes equals and hashCode, so an instance used
     * as a hash set entry or map key should not be flipped in place.
     */
    public void setHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    public Representative getRepresentative() {
        return representative;
    }

    /**
     * Built with the two-argument constructor, so the copy shares the same Representative and
     * meeting point but starts with isHidden false.
     */
    public RepresentativeViewDataImpl createCopy() {
        return new RepresentativeViewDataImpl(representative, meetingPoint);
    }

    @Override
    public boolean equals(Object o) {
        // Any object of another type falls through to the superclass equals.
        if (o instanceof RepresentativeViewDataImpl) {
            return representative.equals(((RepresentativeViewDataImpl) o).representative) && isHidden == ((RepresentativeViewDataImpl) o).isHidden;
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Combines the same two fields that equals compares, so equal instances hash alike. A null
        // representative contributes 0.
        result = 31 * result + (representative != null ? representative.hashCode() : 0);
        result = 31 * result + (isHidden ? 1 : 0);
        return result;
    }
}
