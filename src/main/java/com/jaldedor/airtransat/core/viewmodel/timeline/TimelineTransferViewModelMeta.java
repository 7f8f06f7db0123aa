/*
 * Defines the PropertyField keys under which TimelineTransferViewModelBase stores and reads each
 * of its nine fields, and gathers them into one fixed list. Each key pairs a field name with the
 * names of its getter and setter and with its value type. The constructor passes that list to
 * SCRATCHBaseModelMeta along with the model and two validation flags.
 */
package com.jaldedor.airtransat.core.viewmodel.timeline;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TimelineTransferViewModelMeta extends SCRATCHBaseModelMeta<TimelineTransferViewModelBase> {

    /**
     * The getter and setter strings match the accessor names in TimelineTransferViewModelBase. The
     * compiler does not check them, so renaming an accessor means updating its string here too.
     */
    public static final PropertyField<ButtonViewModel> closeButton =
            new PropertyField<>(
                    "closeButton",
                    "getCloseButton",
                    "setCloseButton",
                    ButtonViewModel.class);

    public static final PropertyField<LabelViewModel> titleLabel =
            new PropertyField<>(
                    "titleLabel",
                    "getTitleLabel",
                    "setTitleLabel",
                    LabelViewModel.class);

    public static final PropertyField<LabelViewModel> dateTimeLabel =
            new PropertyField<>(
                    "dateTimeLabel",
                    "getDateTimeLabel",
                    "setDateTimeLabel",
                    LabelViewModel.class);

    public static final PropertyField<LabelViewModel> dateTimeDescLabel =
            new PropertyField<>(
                    "dateTimeDescLabel",
                    "getDateTimeDescLabel",
                    "setDateTimeDescLabel",
                    LabelViewModel.class);

    public static final PropertyField<TimelineTransferItemViewModel> meetingPointItem =
            new PropertyField<>(
                    "meetingPointItem",
                    "getMeetingPointItem",
                    "setMeetingPointItem",
                    TimelineTransferItemViewModel.class);

    public static final PropertyField<TimelineTransferItemViewModel> busItem =
            new PropertyField<>(
                    "busItem",
                    "getBusItem",
                    "setBusItem",
                    TimelineTransferItemViewModel.class);

    public static final PropertyField<TimelineTransferItemViewModel> representativeItem =
            new PropertyField<>(
                    "representativeItem",
                    "getRepresentativeItem",
                    "setRepresentativeItem",
                    TimelineTransferItemViewModel.class);

    public static final PropertyField<String> title =
            new PropertyField<>(
                    "title",
                    "getTitle",
                    "setTitle",
                    String.class);

    /**
     * Declared as Boolean.class because the key is generic, while the base class's getLoading and
     * setLoading use primitive boolean.
     */
    public static final PropertyField<Boolean> loading =
            new PropertyField<>(
                    "loading",
                    "getLoading",
                    "setLoading",
                    Boolean.class);


    /**
     * Every key declared above appears once, in declaration order. The list is unmodifiable, so it
     * cannot be changed at runtime.
     */
    public static final List<? extends PropertyField> propertyFields =
            Collections.unmodifiableList(Arrays.asList(
                    closeButton,
                    titleLabel,
                    dateTimeLabel,
                    dateTimeDescLabel,
                    meetingPointItem,
                    busItem,
                    representativeItem,
                    title,
                    loading
            ));

    /**
     * Every instance shares the same static propertyFields list; only the model and the two
     * validation flags vary.
     */
    public TimelineTransferViewModelMeta(TimelineTransferViewModelBase model, boolean nonnullValidated, boolean nullableValidated) {
        super(model, nonnullValidated, nullableValidated, propertyFields);
    }

}
