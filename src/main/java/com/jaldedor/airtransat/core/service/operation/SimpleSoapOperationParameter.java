/*
 * Wraps subclass content in one element named prefix:operation inside the SOAP body. It also sends
 * a SOAPAction header built from a fixed service path plus the same operation name, so
 * getSoapOperation drives both. By default addOperationContent adds nothing, which suits
 * operations without parameters.
 */
package com.jaldedor.airtransat.core.service.operation;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class SimpleSoapOperationParameter extends AbstractSoapHTTPRequestParameter {

    @Override
    final protected void addBodyContent(Document document, Element bodyElement) {
        Element operationElement = document.createElement(getNameSpace() + ":" + getSoapOperation());
        bodyElement.appendChild(operationElement);
        addOperationContent(document, operationElement);
    }

    protected void addOperationContent(Document document, Element operationElement) {
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> map = new HashMap<>();
        map.put("SOAPAction", "http://tempuri.org/IFlightScheduleService2/" + getSoapOperation());
        return map;
    }

    public abstract String getSoapOperation();
}
