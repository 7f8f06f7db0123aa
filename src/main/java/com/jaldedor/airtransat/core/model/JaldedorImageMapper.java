/*
 * Converts JaldedorImage to and from the framework's JSON nodes, for a single object or, through
 * the nested ListMapper, for an array. Reading builds a JaldedorImageImpl from the "Image" key,
 * and writing puts the image back under that same key on a new or supplied mutable node. Null
 * input on either side yields null rather than an empty object or node.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Two-way JSON mapper for JaldedorImage.
 */
public class JaldedorImageMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<JaldedorImage> {
    @Override
    public JaldedorImage mapObject(SCRATCHJsonRootNode root) {
        return toObject(root.getObject());
    }

    @Override
    public String objectToString(JaldedorImage object) {
        return fromObject(object).toString();
    }

    public static JaldedorImage toObject(SCRATCHJsonNode node) {
        if (node == null) {
           return null;
        }

        // The JSON key is "Image" with a capital I, unlike the Java property name, and fromObject
        // writes the same spelling, so a change on one side must be matched on the other.
        JaldedorImageImpl instance = new JaldedorImageImpl();
        // String.class
        instance.setImage(node.getNullableString("Image"));

        return instance.applyDefaults();    }

    public static List<JaldedorImage> toList(SCRATCHJsonArray node) {
        if (node == null) {
           return null;
        }
        List<JaldedorImage> list = new ArrayList<>();
        for (int i = 0; i < node.size(); ++i) {
           list.add(toObject(node.getNode(i)));
        }
        // The list follows the array's index order and cannot be modified, so a caller that needs
        // to add or remove items must copy it first; an empty array gives an empty list.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(JaldedorImage object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(JaldedorImage object, SCRATCHMutableJsonNode node) {
       // The node is checked before the object, so a null node fails even when object is null; for
       // a null object the supplied node is left unchanged and null is returned.
       Validate.notNull(node);
       if (object == null) {
          return null;
       }
       node.setString("Image", object.image());
       return node;
    }

    public static SCRATCHJsonArray fromList(List<JaldedorImage> list) {
        if (list == null) {
           return null;
        }
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (JaldedorImage object : list) {
           // Each element is written to its own new node through the one-argument fromObject.
           array.addNode(fromObject(object));
        }
        return array;
    }

    /**
     * Array-rooted form of the same mapping, converting element by element through toList and
     * fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<JaldedorImage>> {
        @Override
        public List<JaldedorImage> mapObject(SCRATCHJsonRootNode root) {
            return JaldedorImageMapper.toList(root.getArray());
        }

        @Override
        public String objectToString(List<JaldedorImage> object) {
            return JaldedorImageMapper.fromList(object).toString();
        }
    }
}
