/*
 * Remote operations on flight status subscribers and subscriptions. Each returns a
 * SCRATCHOperation, which FlightStatusServiceImpl observes through didFinishEvent and then starts.
 * Subscribers are addressed by id for get and update, and subscriptions by id for update and
 * delete.
 */
package com.jaldedor.airtransat.core.service.flightstatus;

import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.jaldedor.airtransat.core.model.FlightStatusSubscriber;
import com.jaldedor.airtransat.core.model.FlightStatusSubscription;

public interface FlightStatusWebService {

    SCRATCHOperation<FlightStatusSubscriber> createSubscriber(FlightStatusSubscriber subscriber);

    SCRATCHOperation<SCRATCHNoContent> updateSubscriber(String subscriberId, FlightStatusSubscriber subscriber);

    SCRATCHOperation<FlightStatusSubscription> createSubscription(FlightStatusSubscription subscription);

    SCRATCHOperation<SCRATCHNoContent> updateSubscription(String subscriptionId, FlightStatusSubscription subscription);

    SCRATCHOperation<Void> deleteSubscription(String subscriptionId);

    SCRATCHOperation<FlightStatusSubscriber> getSubscriber(String subscriberId);
}
