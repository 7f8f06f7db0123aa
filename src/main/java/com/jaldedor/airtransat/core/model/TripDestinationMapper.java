/*
 * Converts between TripDestination objects and JSON nodes with the keys ID, Name, TeaserImage and
 * InfoPage, where InfoPage holds infoUrl. Reading goes through toObject and toList, and writing
 * goes through fromObject and fromList. The instance methods and ListMapper adapt these static
 * helpers to the HTTP JSON mapper base, for single objects and for arrays.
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

public class TripDestinationMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<TripDestination> {

    public TripDestinationMapper() {
    }

    public TripDestination mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    public String objectToString(TripDestination object) {
        return fromObject(object).toString();
    }

    /**
     * Returns null for a null node. Otherwise it fills a new TripDestinationImpl through its
     * setters, reading ID as an int and the three strings as nullable, and then applies defaults.
     */
    public static TripDestination toObject(SCRATCHJsonNode __node) {
        if(__node == null) return null;
        
        TripDestinationImpl __object = new TripDestinationImpl();
        __object.setId(__node.getInt("ID"));
        __object.setName(__node.getNullableString("Name"));
        __object.setTeaserImage(__node.getNullableString("TeaserImage"));
        __object.setInfoUrl(__node.getNullableString("InfoPage"));

        __object.applyDefaults();

        return __object;
    }

    /**
     * Maps each element by index, keeping array order, and returns an unmodifiable list; a null
     * array gives null rather than an empty list.
     */
    public static List<TripDestination> toList(SCRATCHJsonArray __array) {
        if(__array == null) return null;

        List<TripDestination> __list = new ArrayList<>();

        for(int __i = 0; __i < __array.size(); ++__i) {
            __list.add(toObject(__array.getNode(__i)));
        }

        return Collections.unmodifiableList(__list);
    }

    public static SCRATCHJsonNode fromObject(TripDestination object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The node is validated before the object is looked at. A null object then returns null and
     * leaves the node untouched.
     */
    public static SCRATCHJsonNode fromObject(TripDestination object, SCRATCHMutableJsonNode __node) {
        Validate.notNull(__node);
        if (object == null) return null;
            

        __node.setInt("ID", object.id());
        
        __node.setString("Name", object.name());
        
        __node.setString("TeaserImage", object.teaserImage());
        
        __node.setString("InfoPage", object.infoUrl());
        

        return __node;
    }

    /**
     * Serializes each item into its own new node and appends the nodes in list order; a null list
     * gives null.
     */
    public static SCRATCHJsonArray fromList(List<TripDestination> list) {
        if(list == null) return null;

        SCRATCHMutableJsonArray __array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for(TripDestination __item : list) {
            __array.addNode(fromObject(__item));
        }

        return __array;
    }


    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<TripDestination>> {
        public List<TripDestination> mapObject(SCRATCHJsonRootNode rootNode) {
            return TripDestinationMapper.toList(rootNode.getArray());
        }

        public String objectToString(List<TripDestination> object) {
            return TripDestinationMapper.fromList(object).toString();
        }
    }

}
