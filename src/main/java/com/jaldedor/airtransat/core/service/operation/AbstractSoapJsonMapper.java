/*
 * Base for response mappers that read a JSON string from inside a SOAP XML reply. mapDocument
 * takes the document's first child as the envelope and finds the prefix bound to the SOAP envelope
 * namespace. It then looks up the prefixed Body, then the child named by resultNode, and parses
 * that child's text as JSON for the subclass's mapObject. A missing prefix, body or result node is
 * logged and yields null.
 */
package com.jaldedor.airtransat.core.service.operation;

import com.dralanor.scratch.core.http.responsemapping.SCRATCHAbstractHttpXmlResponseMapper;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.logging.SCRATCHLogger;
import com.dralanor.scratch.core.xml.SCRATCHXmlUtils;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public abstract class AbstractSoapJsonMapper<T> extends SCRATCHAbstractHttpXmlResponseMapper<T> {
    private static final String TAG = "AbstractSoapJsonMapper";
    private final SCRATCHJsonParser jsonParser;
    private final String resultNode;

    protected AbstractSoapJsonMapper(SCRATCHJsonParser jsonParser, String resultNode) {
        this.jsonParser = jsonParser;
        this.resultNode = resultNode;
    }

    @Override
    protected T mapDocument(Document document) {
        T object = null;
        // Only the first child of the document is examined as the envelope.
        Node envelope = document.getFirstChild();
        String namespace = findNamespace(envelope);

        if (namespace == null) {
            SCRATCHLogger.e(TAG, "Did not find namespace.");
            return object;
        }

        Node body = SCRATCHXmlUtils.getNode(envelope, namespace + ":Body");

        if (body == null) {
            SCRATCHLogger.e(TAG, "Did not find body.");
            return object;
        }

        Node resultJsonNode = SCRATCHXmlUtils.getNode(body, this.resultNode);

        if (resultJsonNode == null) {
            SCRATCHLogger.e(TAG, "Did not find response node : " + resultNode);
            return object;
        }

        String textContent = resultJsonNode.getTextContent();
        // The full text content of the result node is handed to the JSON parser as is.
        object = mapObject(jsonParser.parse(textContent));

        return object;
    }

    /**
     * Scans the envelope's attributes for one whose value is the SOAP envelope namespace and
     * returns the part of its name after the colon, so xmlns:soap gives "soap". If several
     * attributes match, the last one wins; if none match, it returns null.
     * JaldedorHttpErrorMappingStrategy uses it too.
     */
    public static String findNamespace(Node envelope) {
        String namespace = null;
        NamedNodeMap namespaceMap = envelope.getAttributes();

        for (int index = 0; index < namespaceMap.getLength(); index++) {
            Node attribute = namespaceMap.item(index);
            if ("http://schemas.xmlsoap.org/soap/envelope/".equals(attribute.getNodeValue())) {
                String nodeName = attribute.getNodeName();
                namespace = nodeName.substring(nodeName.indexOf(":") + 1);
            }
        }
        return namespace;
    }

    protected abstract T mapObject(SCRATCHJsonRootNode jsonRootNode);
}
