/*
 * Builds the display data for one day of work schedules. The day's representatives each carry
 * their own schedules; the constructor turns this round so that each schedule carries its
 * representatives. It then drops day-off sessions and sessions that have ended or lie in the past,
 * wraps the rest in WorkScheduleViewDataImpl and sorts them. Validity is judged against the clock
 * at construction, and createCopy rebuilds from the same inputs to judge it again. The date label
 * needs three services that WorkSchedulesDateViewDataImpl_ItchInjector sets after construction,
 * while equals and hashCode look only at the source day and the selected representative.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.jaldedor.airtransat.core.controller.viewdata.InjectableViewData;
import com.jaldedor.airtransat.core.controller.viewdata.WorkScheduleViewData;
import com.jaldedor.airtransat.core.controller.viewdata.WorkSchedulesDateViewData;
import com.jaldedor.airtransat.core.model.Representative;
import com.jaldedor.airtransat.core.model.WorkSchedule;
import com.jaldedor.airtransat.core.model.WorkScheduleViewDataComparator;
import com.jaldedor.airtransat.core.model.WorkSchedulesDate;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;
import com.jaldedor.airtransat.core.utils.RepresentationsHelper;
import com.jaldedor.airtransat.core.utils.JaldedorDateParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public class WorkSchedulesDateViewDataImpl extends InjectableViewData implements WorkSchedulesDateViewData {
    private static final int WORK_SCHEDULE_TYPE_DAYOFF = 3;

    transient LocalizationService localizationService;
    transient LocaleService localeService;
    transient SCRATCHDateProvider dateProvider;

    private WorkSchedulesDate workSchedulesDate;
    private List<WorkScheduleViewData> workScheduleViewDatas = new ArrayList<>();
    /**
     * Passed to every child; when non-null, each child hides all representatives but this one.
     */
    private Representative selectedRepresentative;

    WorkSchedulesDateViewDataImpl(WorkSchedulesDate workSchedulesDate, @Nullable Representative selectedRepresentative) {
        this.workSchedulesDate = workSchedulesDate;
        this.selectedRepresentative = selectedRepresentative;

        // Keys rely on WorkSchedule equals and hashCode, so two representatives holding equal
        // schedules share one entry. A representative listed twice for the same schedule lands in
        // its set once.
        Map<WorkSchedule, Set<Representative>> workSessionRepresentatives = new HashMap<>();

        if (SCRATCHCollectionUtils.isNotEmpty(workSchedulesDate.repDeskWorkSchedules())) {
            for (Representative representative : workSchedulesDate.repDeskWorkSchedules()) {
                if (SCRATCHCollectionUtils.isNotEmpty(representative.repDeskWorkSchedules())) {
                    for (WorkSchedule workSchedule : representative.repDeskWorkSchedules()) {
                        if (workSessionRepresentatives.containsKey(workSchedule)) {
                            workSessionRepresentatives.get(workSchedule).add(representative);
                        } else {
                            Set<Representative> representatives = new HashSet<>();
                            representatives.add(representative);
                            workSessionRepresentatives.put(workSchedule, representatives);
                        }
                    }
                }
            }
        }

        // HashMap iteration order is unspecified, so the list order here is arbitrary until the
        // sort below. The order of representatives inside each child also comes from a HashSet.
        for (WorkSchedule workSchedule : workSessionRepresentatives.keySet()) {
            if (isSessionValid(workSchedule)) {
                List<Representative> representatives = new ArrayList<>(workSessionRepresentatives.get(workSchedule));
                WorkScheduleViewDataImpl workScheduleViewData = new WorkScheduleViewDataImpl(workSchedule, representatives, selectedRepresentative);
                workScheduleViewDatas.add(workScheduleViewData);
            }
        }

        // Fixes the order that workSchedules and currentWorkSchedule expose, so
        // WorkScheduleViewDataComparator decides which entry counts as current.
        Collections.sort(workScheduleViewDatas, new WorkScheduleViewDataComparator());
    }

    /**
     * Example with now at 18:00 today: a day-off type gives false, and a date today with end 17:00
     * gives false. A date today with end 20:00 gives true, a date tomorrow with an unparseable end
     * gives true, and an unparseable date gives false.
     */
    private boolean isSessionValid(WorkSchedule workSchedule) {
        if (workSchedule.workScheduleTypeId() == WORK_SCHEDULE_TYPE_DAYOFF) {
            return false;
        }

        Date now = new Date();
        final Date endDate = JaldedorDateParser.toDate(workSchedule.endDate());
        if (endDate != null && endDate.before(now)) {
            return false;
        }

        final Date date = JaldedorDateParser.toDate(workSchedule.date());
        // The same-day check keeps a session whose date parses to a moment earlier today, which
        // after(now) alone would reject.
        return date != null && (SCRATCHDateUtils.isSameDay(date, now) || date.after(now));
    }

    // region WorkSchedulesDateViewData
    @Override
    public String date() {
        // Uses all three injected fields, so the injector must have run on this instance first.
        return RepresentationsHelper.getRelativeDate(localeService, localizationService, workSchedulesDate.date(), dateProvider);
    }

    @Override
    public List<WorkScheduleViewData> workSchedules() {
        return workScheduleViewDatas;
    }

    @Override
    public WorkScheduleViewData currentWorkSchedule() {
        // The first entry in comparator order.
        return SCRATCHCollectionUtils.firstOrNull(workScheduleViewDatas);
    }

    /**
     * Re-runs the constructor, so sessions that have ended since the first build drop out. This
     * method does not carry over the injected fields.
     */
    public WorkSchedulesDateViewDataImpl createCopy() {
        return new WorkSchedulesDateViewDataImpl(workSchedulesDate, selectedRepresentative);
    }

    @Override
    public boolean equals(Object object) {
        // workSchedulesDate is compared with equals but selectedRepresentative by reference. Two
        // instances built with equal but distinct Representative objects are therefore not equal.
        if (object instanceof WorkSchedulesDateViewDataImpl) {
            WorkSchedulesDateViewDataImpl castedObject = (WorkSchedulesDateViewDataImpl) object;
            return this.workSchedulesDate.equals(castedObject.workSchedulesDate)
                    && this.selectedRepresentative == castedObject.selectedRepresentative;

        }

        // Any object that is not a WorkSchedulesDateViewDataImpl falls back to the inherited
        // equals.
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        // Starting from 0, the result is 31 × hash(workSchedulesDate) +
        // hash(selectedRepresentative), with null counting as 0; for example, hashes 2 and 5 give
        // 67. Reference-equal representatives share a hash, so this agrees with equals.
        int hashCode = 0;
        hashCode = 31 * hashCode + (workSchedulesDate != null ? workSchedulesDate.hashCode() : 0);
        hashCode = 31 * hashCode + (selectedRepresentative != null ? selectedRepresentative.hashCode() : 0);
        return hashCode;
    }
    //endregion
}
