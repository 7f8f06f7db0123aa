/*
 * Contract for the boarding pass view model: it is initialized from a BoardingPass model and
 * exposes eleven labeled values plus the raw QR code string, all declared non-null.
 */
package com.jaldedor.airtransat.core.viewmodel.boardingpass;

import com.dralanor.scratch.viewmodel.factory.InitializableViewModel;
import com.jaldedor.airtransat.core.model.BoardingPass;
import com.jaldedor.airtransat.core.viewmodel.ObservableViewModel;

import javax.annotation.Nonnull;

public abstract class BoardingPassViewModel implements ObservableViewModel, InitializableViewModel<BoardingPass> {
    @Nonnull
    public abstract LabeledValueViewModel boardingTime();

    @Nonnull
    public abstract LabeledValueViewModel departure();

    @Nonnull
    public abstract LabeledValueViewModel arrival();

    @Nonnull
    public abstract LabeledValueViewModel flight();

    @Nonnull
    public abstract LabeledValueViewModel departureDate();

    @Nonnull
    public abstract LabeledValueViewModel gate();

    @Nonnull
    public abstract LabeledValueViewModel seat();

    @Nonnull
    public abstract LabeledValueViewModel group();

    @Nonnull
    public abstract LabeledValueViewModel name();

    @Nonnull
    public abstract LabeledValueViewModel seatClass();

    @Nonnull
    public abstract LabeledValueViewModel section();

    /**
     * Unlike the other members this is a plain String; BoardingPassViewModelImpl takes it directly
     * from the pass's boardingPass() value instead of wrapping it in a label.
     */
    @Nonnull
    public abstract String qrCode();
}
