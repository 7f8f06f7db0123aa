/*
 * Turns an HTTP error into a one-element list holding a SCRATCHError with the HTTP code and a
 * message. When the body contains "Fault", it is parsed as XML. If it has a SOAP envelope with a
 * Fault element, the message becomes the faultcode value, and both faultcode and faultstring are
 * logged. In every other case, including parse failures, the raw body, which may be null, is used
 * as the message.
 */
package com.jaldedor.airtransat.core.service.operation;

import com.dralanor.scratch.core.http.SCRATCHHttpError;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.logging.SCRATCHLogger;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.xml.SCRATCHXmlUtils;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class JaldedorHttpErrorMappingStrategy implements SCRATCHHttpErrorMappingStrategy {

    public static final String TAG = JaldedorHttpErrorMappingStrategy.class.getName();

    @Override
    public List<SCRATCHOperationError> mapErrors(SCRATCHHttpError httpError) {
        List<SCRATCHOperationError> errors = new ArrayList<>();
        String errorBody = httpError.getBody();

        // A plain substring test gates the XML parse, so bodies without that word skip parsing
        // entirely.
        if(errorBody != null && errorBody.contains("Fault")) {
            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            // The error body comes from the server: do not resolve DTDs or entities
            try {
                documentBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException e) {
                // A parser that rejects this feature throws here, and entity expansion is turned
                // off instead.
                documentBuilderFactory.setExpandEntityReferences(false);
            }
            try {
                DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
                Document document = documentBuilder.parse(new InputSource(new StringReader(errorBody)));
                Node envelope = document.getFirstChild();
                // Reuses the envelope prefix lookup from AbstractSoapJsonMapper, so the Fault
                // element is searched as prefix:Fault, for example soap:Fault.
                String namespace = AbstractSoapJsonMapper.findNamespace(envelope);

                if (namespace != null) {
                    Node faultNode = SCRATCHXmlUtils.getNode(envelope, namespace + ":Fault");
                    if (faultNode != null) {
                        String faultCode = SCRATCHXmlUtils.getNodeValue(faultNode, "faultcode");
                        String faultString = SCRATCHXmlUtils.getNodeValue(faultNode, "faultstring");
                        // The error message becomes the fault code instead of the whole XML body.
                        errorBody = faultCode;

                        SCRATCHLogger.e(TAG, "Soap error : Fault code = " + faultCode);
                        SCRATCHLogger.e(TAG, "Soap error : Fault string = " + faultString);
                    }
                }
            } catch (ParserConfigurationException | SAXException | IOException e) {
                // no-op
            }
        }

        // Exactly one error is added, whatever the body held.
        errors.add(new SCRATCHError(httpError.getHttpCode(), errorBody));
        return errors;
    }
}
