// Stand-in for the app maker's scratch framework (com.dralanor.scratch): DOM helpers.
package com.dralanor.scratch.core.xml;

import java.io.StringWriter;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class SCRATCHXmlUtils {
    private SCRATCHXmlUtils() {
    }

    /** The first child of parent named name, or null. */
    public static Node getNode(Node parent, String name) {
        if (parent == null) return null;
        NodeList children = parent.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) if (name.equals(children.item(i).getNodeName())) return children.item(i);
        return null;
    }

    public static String getNodeValue(Node parent, String name) {
        Node node = getNode(parent, name);
        return node == null ? null : node.getTextContent();
    }

    public static String documentToString(Document document) throws Exception {
        StringWriter out = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(out));
        return out.toString();
    }
}
