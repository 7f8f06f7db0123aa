package app.model;

import app.models.types.TravelOpenness;

import java.util.List;

/**
 * Same bullets and steps shape as Catalog, with a TravelOpenness policy.
 */
public interface Preference {
    String getBullets();

    List getSteps();

    TravelOpenness getPolicy();
}
