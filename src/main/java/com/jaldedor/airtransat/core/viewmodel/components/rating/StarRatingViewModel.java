/*
 * Contract for a star rating component whose rating is an optional Double.
 */
package com.jaldedor.airtransat.core.viewmodel.components.rating;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;

import javax.annotation.Nullable;

public interface StarRatingViewModel extends ComponentViewModel {

    @Nullable
    Double value();
}
