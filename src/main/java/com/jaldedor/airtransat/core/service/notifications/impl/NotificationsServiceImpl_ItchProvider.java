/*
 * Builds a new NotificationsServiceImpl on each get call and resolves its five dependencies from
 * the scope with no qualifiers. The arguments are positional, so their order must follow the
 * constructor: date provider, scheduler, trip destination representative service, remote config,
 * then date formatter. Being in the same package lets it reach the constructor, which is
 * package-private.
 */
package com.jaldedor.airtransat.core.service.notifications.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.jaldedor.airtransat.core.service.config.RemoteConfigService;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;
import com.jaldedor.airtransat.core.service.notifications.NotificationSchedulerService;
import com.jaldedor.airtransat.core.service.trips.TripDestinationRepresentativeService;

public final class NotificationsServiceImpl_ItchProvider extends ItchNewInstanceProvider<NotificationsServiceImpl> {
    @Override
    public NotificationsServiceImpl get(){
        return new NotificationsServiceImpl(
            scope.get(ItchType.of(SCRATCHDateProvider.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(NotificationSchedulerService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(TripDestinationRepresentativeService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(RemoteConfigService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(DateFormatterService.class), ItchQualifierValues.empty())
        );
    }
}
