package app.model;

import app.models.types.RequirementGroup;

import java.util.List;

/**
 * getBullets returns a String here, unlike the List in Summary.
 */
public interface Catalog {
    String getBullets();

    List getSteps();

    String getName();

    RequirementGroup getStatus();
}
