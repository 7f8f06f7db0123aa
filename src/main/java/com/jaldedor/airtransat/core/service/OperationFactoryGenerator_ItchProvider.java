/*
 * Supplies a new OperationFactoryGenerator on each get call. Each of its nine constructor
 * arguments is looked up in the inherited scope by type, using empty qualifiers, so the generator
 * receives whatever unqualified bindings the scope holds when get runs.
 */
package com.jaldedor.airtransat.core.service;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.jaldedor.airtransat.core.environment.Environment;

public final class OperationFactoryGenerator_ItchProvider extends ItchNewInstanceProvider<OperationFactoryGenerator> {
    @Override
    public OperationFactoryGenerator get() {
        // The arguments are positional and must follow the constructor's parameter order exactly:
        // request factory, network queue, operation queue, dispatch queue, JSON parser,
        // error-mapping strategy, header provider, environment, assets service.
        return new OperationFactoryGenerator(scope.get(
                ItchType.of(SCRATCHHttpRequestFactory.class),
                ItchQualifierValues.empty()
        ), scope.get(
                ItchType.of(SCRATCHNetworkQueue.class),
                ItchQualifierValues.empty()
        ), scope.get(
                ItchType.of(SCRATCHOperationQueue.class),
                ItchQualifierValues.empty()
        ), scope.get(
                ItchType.of(SCRATCHDispatchQueue.class),
                ItchQualifierValues.empty()
        ), scope.get(
                ItchType.of(SCRATCHJsonParser.class),
                ItchQualifierValues.empty()
        ), scope.get(
                ItchType.of(SCRATCHHttpErrorMappingStrategy.class),
                ItchQualifierValues.empty()
        ), scope.get(
                ItchType.of(SCRATCHHttpHeaderProvider.class),
                ItchQualifierValues.empty()
        ), scope.get(
                ItchType.of(Environment.class),
                ItchQualifierValues.empty()
        ), scope.get(
                ItchType.of(AssetsService.class),
                ItchQualifierValues.empty()
        ));
    }
}
