/*
 * Wraps one WorkSchedule for display and, at construction, builds a RepresentativeViewDataImpl for
 * each assigned representative. When a selected representative is given, every other
 * representative is marked hidden. The constructor works out once whether representatives can be
 * called, from the schedule's start time, its date and its type id. The time slot text is built on
 * demand from the wrapped schedule and the injected LocaleService. The constructor does not set
 * localeService; WorkScheduleViewDataImpl_ItchInjector.inject fills it, so timeSlot depends on
 * that having run.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.jaldedor.airtransat.core.controller.viewdata.InjectableViewData;
import com.jaldedor.airtransat.core.controller.viewdata.RepresentativeViewData;
import com.jaldedor.airtransat.core.controller.viewdata.WorkScheduleViewData;
import com.jaldedor.airtransat.core.model.Representative;
import com.jaldedor.airtransat.core.model.WorkSchedule;
import com.jaldedor.airtransat.core.service.locale.LocaleService;
import com.jaldedor.airtransat.core.utils.RepresentationsHelper;
import com.jaldedor.airtransat.core.utils.JaldedorDateParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WorkScheduleViewDataImpl extends InjectableViewData implements WorkScheduleViewData {
    private static final int WORK_SCHEDULE_TYPE_ON_SITE = 1;
    private static final int WORK_SCHEDULE_TYPE_ON_CALL = 2;

    /**
     * Read only by timeSlot; set from outside the class by the injector, which is why it is
     * package-private and left out of serialization.
     */
    transient LocaleService localeService;

    private WorkSchedule workSchedule;
    private List<RepresentativeViewData> representativeViewDatas = new ArrayList<>();


    /**
     * callEnabled() is evaluated once per representative against the current clock, and the
     * meeting point of this schedule is handed to each entry. With no selectedRepresentative
     * nothing is hidden; with one, only the representative whose representativeId matches it stays
     * visible.
     */
    public WorkScheduleViewDataImpl(WorkSchedule workSchedule, List<Representative> representatives, Representative selectedRepresentative) {
        this.workSchedule = workSchedule;

        if (SCRATCHCollectionUtils.isNotEmpty(representatives)) {
            for (Representative representative : representatives) {
                RepresentativeViewDataImpl representativeViewData = new RepresentativeViewDataImpl(representative, callEnabled(), workSchedule.meetingPoint());
                // Example: selected id 7 gives hidden false for representative 7 and hidden true
                // for representative 9.
                boolean hidden = selectedRepresentative != null && selectedRepresentative.representativeId() != representative.representativeId();
                representativeViewData.setHidden(hidden);
                representativeViewDatas.add(representativeViewData);
            }
        }
    }

    // region WorkScheduleViewData
    @Override
    public String information() {
        return workSchedule.workScheduleTypeName();
    }

    @Override
    public String timeSlot() {
        return RepresentationsHelper.getTimeSlot(localeService, workSchedule.startDate(), workSchedule.endDate());
    }

    @Override
    public List<RepresentativeViewData> representatives() {
        // Returns the internal list itself rather than a copy, so a caller that changes it changes
        // this object's list.
        return representativeViewDatas;
    }
    // endregion

    public int workScheduleTypeId() {
        return workSchedule.workScheduleTypeId();
    }

    /**
     * Example for type ON_SITE: start 09:00 and now 10:00 gives true because the start is not
     * after now, while start 14:00 gives false. Any type id other than ON_CALL or ON_SITE gives
     * false whatever the times.
     */
    private boolean callEnabled() {
        Date startDate = JaldedorDateParser.toDate(workSchedule.startDate());
        Date now = new Date();

        // If the start date can't be parsed, disable the call when the schedule date is still in the future.
        if (startDate == null) {
            Date workScheduleDate = JaldedorDateParser.toDate(workSchedule.date());
            if (workScheduleDate != null && workScheduleDate.after(now)) {
                return false;
            }
        }

        // A start that can't be parsed, paired with a date that is also unparseable or is already
        // past, reaches here and is judged on the type id alone.
        return (startDate == null || !startDate.after(now)) && (workSchedule.workScheduleTypeId() == WORK_SCHEDULE_TYPE_ON_CALL || workSchedule.workScheduleTypeId() == WORK_SCHEDULE_TYPE_ON_SITE);
    }

    public WorkSchedule getWorkSchedule() {
        return workSchedule;
    }
}
