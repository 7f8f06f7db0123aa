/*
 * Base for SOAP requests, sent as POST to an empty request path. getRequestBody builds a fresh DOM
 * document on every call. The document holds a soap:Envelope that declares the SOAP prefix and the
 * two prefixes from getNameSpace and getJaldedorNamespace, a soap:Body inside it, and whatever the
 * subclass adds in addBodyContent. It is serialized to text and sent as UTF-8 text/xml without
 * compression.
 */
package com.jaldedor.airtransat.core.service.operation;

import com.dralanor.scratch.core.http.SCRATCHAbstractHTTPRequestParameter;
import com.dralanor.scratch.core.http.SCRATCHHttpMethod;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;
import com.dralanor.scratch.core.logging.SCRATCHLogger;
import com.dralanor.scratch.core.xml.SCRATCHXmlUtils;

import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class AbstractSoapHTTPRequestParameter extends SCRATCHAbstractHTTPRequestParameter {
    private static final String TAG = "AbstractSoapHTTPRequestParameter";

    @Override
    public String getRequestPath() {
        return "";
    }

    @Override
    public SCRATCHHttpMethod getHttpMethod() {
        return SCRATCHHttpMethod.POST;
    }

    @Override
    public SCRATCHHttpRequestBody getRequestBody() {
        return build();
    }

    /**
     * Build the {@link org.w3c.dom.Document} and return an instance of {@link SCRATCHHttpRequestBody}
     * containing the request's body. You must override {@link #addBodyContent(Document, Element)} in
     * order to add elements.
     */
    public SCRATCHHttpRequestBody build() {
        // When buildString fails, body is null and the builder is built with no content and no
        // content type set.
        SCRATCHHttpRequestBody.Builder builder = new SCRATCHHttpRequestBody.Builder();

        String body = buildString();
        if (body != null) {
            builder.setRequestBody(body.getBytes(StandardCharsets.UTF_8));
            builder.setRequestContentType("text/xml;charset=UTF-8");
            builder.setCompressBody(false);
        }

        return builder.build();
    }

    /**
     * Any exception while creating or serializing the document is logged and turned into a null
     * result instead of being thrown.
     */
    private String buildString() {
        String body = null;
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        try {
            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
            Document document = documentBuilder.newDocument();
            Element envelopeElement = createEnvelope(document);
            Element bodyElement = createBody(document, envelopeElement);
            // addBodyContent runs after the envelope and body already exist, so subclasses only
            // append inside bodyElement.
            addBodyContent(document, bodyElement);
            body = SCRATCHXmlUtils.documentToString(document);
        } catch (Exception e) {
            SCRATCHLogger.e(TAG, "Unable to build SOAP body", e);
        }

        return body;
    }

    private Element createEnvelope(Document document) {
        Element envelope = document.createElement("soap:Envelope");
        envelope.setAttribute("xmlns:soap", "http://schemas.xmlsoap.org/soap/envelope/");
        // Subclass elements must use the prefixes from getNameSpace and getJaldedorNamespace to
        // match these declarations.
        envelope.setAttribute("xmlns:" + getNameSpace(), "http://tempuri.org/");
        envelope.setAttribute("xmlns:" + getJaldedorNamespace(), "http://schemas.datacontract.org/2004/07/Jaldedor.HoraireVol.DataContracts");
        // The encoding style attribute uses the soap prefix declared on this same element.
        envelope.setAttribute("soap:encodingStyle", "http://www.w3.org/2001/12/soap-encoding");

        // The envelope becomes the document root, and createBody attaches soap:Body to this
        // element.
        document.appendChild(envelope);
        return envelope;
    }

    private Element createBody(Document document, Element envelopeElement) {
        Element body = document.createElement("soap:Body");
        envelopeElement.appendChild(body);

        return body;
    }

    /**
     * Subclasses add their payload under bodyElement; an exception thrown here ends in the
     * null-body path of buildString.
     */
    abstract protected void addBodyContent(Document document, Element bodyElement);

    /**
     * Overriding this changes the prefix in the first namespace declaration on the envelope.
     */
    protected String getNameSpace() {
        return "tns";
    }

    /**
     * Overriding this changes the prefix in the data contract namespace declaration on the
     * envelope.
     */
    protected String getJaldedorNamespace() {
        return "tran";
    }
}
