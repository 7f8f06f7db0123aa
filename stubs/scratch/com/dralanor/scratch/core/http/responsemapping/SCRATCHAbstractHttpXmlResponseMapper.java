// Stand-in for the app maker's scratch framework (com.dralanor.scratch): parses an XML response body into a DOM and maps it.
package com.dralanor.scratch.core.http.responsemapping;

import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public abstract class SCRATCHAbstractHttpXmlResponseMapper<T> implements SCRATCHHttpResponseMapper<T> {
    protected abstract T mapDocument(Document document);

    @Override
    public T mapObject(SCRATCHHttpResponse response) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            return mapDocument(factory.newDocumentBuilder().parse(new InputSource(new StringReader(response.getBody()))));
        } catch (Exception e) {
            return null;
        }
    }
}
