/*
 * One destination representative: id, picture, phone, names, initials, meeting point and hidden
 * flag.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

public interface RepresentativeViewData {

    int  id();

    String pictureUrl();

    String phoneNumber();

    String fullName();

    String firstName();

    String initials();

    String meetingPoint();

    boolean isHidden();
}
