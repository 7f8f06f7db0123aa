/*
 * Converts newsletter subscription requests between SCRATCH JSON nodes and
 * SubscribeNewsletterRequest objects, one at a time or as lists. Reading runs mapObject →
 * toObject, which copies nine keys into a new SubscribeNewsletterRequestImpl, applies defaults and
 * then runs validateNonnull. Writing runs objectToString → fromObject, which writes the same nine
 * keys into a mutable node. The nested ListMapper reuses toList and fromList, so array payloads
 * follow the same per-item rules. No state is kept between calls.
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

public class SubscribeNewsletterRequestMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<SubscribeNewsletterRequest> {
    @Override
    public SubscribeNewsletterRequest mapObject(SCRATCHJsonRootNode jsonNode) {
        // The root is read as an object node, and toObject turns a null node into a null request.
        return SubscribeNewsletterRequestMapper.toObject(jsonNode.getObject());
    }

    @Override
    public String objectToString(SubscribeNewsletterRequest object) {
        // The object must be non-null: fromObject returns null for a null request, and calling
        // toString on that null would throw NullPointerException.
        return SubscribeNewsletterRequestMapper.fromObject(object).toString();
    }

    public static SubscribeNewsletterRequest toObject(final SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        
        SubscribeNewsletterRequestImpl object = new SubscribeNewsletterRequestImpl();
        
        // Each string key is copied into the setter of the same name, and the key strings must
        // match those written in fromObject for a value to survive a round trip.
        object.setFirstName(node.getNullableString("firstName"));
        object.setLastName(node.getNullableString("lastName"));
        object.setLanguageCode(node.getNullableString("languageCode"));
        object.setBirthDate(node.getNullableString("birthDate"));
        object.setPostalCode(node.getNullableString("postalCode"));
        object.setEmail(node.getNullableString("email"));
        object.setBrandCode(node.getNullableString("brandCode"));
        object.setCountryCode(node.getNullableString("countryCode"));
        // acceptPromotional is read with getBoolean rather than a nullable getter, unlike the
        // eight string keys above.
        object.setAcceptPromotional(node.getBoolean("acceptPromotional"));

        // Defaults go in first, so validateNonnull checks the values as completed by applyDefaults
        // rather than the raw JSON.
        object.applyDefaults();
        return object.validateNonnull();
    }

    public static List<SubscribeNewsletterRequest> toList(final SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<SubscribeNewsletterRequest> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            SCRATCHJsonNode node = jsonArray.getNode(i);
            // A null element node becomes a null entry, because toObject returns null for it; the
            // list is then wrapped as unmodifiable.
            list.add(toObject(node));
        }
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(final SubscribeNewsletterRequest object) {
        // Each call gets a new node from the configured factory, so separate requests are not
        // written into the same node.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final SubscribeNewsletterRequest object, final SCRATCHMutableJsonNode node){
        // The target node is checked before the null-object test, so a null node is rejected even
        // when the request is null.
        Validate.notNull(node);

        // A null request writes nothing and returns null, which leaves the passed node unchanged.
        if (object == null) {
            return null;
        }

        node.setString("firstName", object.firstName());
        node.setString("lastName", object.lastName());
        node.setString("languageCode", object.languageCode());
        node.setString("birthDate", object.birthDate());
        node.setString("postalCode", object.postalCode());
        node.setString("email", object.email());
        node.setString("brandCode", object.brandCode());
        node.setString("countryCode", object.countryCode());
        node.setBoolean("acceptPromotional", object.acceptPromotional());

        return node;
    }

    public static SCRATCHJsonArray fromList(final List<SubscribeNewsletterRequest> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (SubscribeNewsletterRequest object : list) {
            // Each element is written into its own node through the single-argument fromObject.
            jsonArray.addNode(SubscribeNewsletterRequestMapper.fromObject(object));
        }
        return jsonArray;
    }
    
    /**
     * Maps JSON array roots to request lists and back, delegating each item to the single-object
     * methods above.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<SubscribeNewsletterRequest>> {
        @Override
        public List<SubscribeNewsletterRequest> mapObject(final SCRATCHJsonRootNode jsonNode) {
            return SubscribeNewsletterRequestMapper.toList(jsonNode.getArray());
        }

        @Override
        public String objectToString(final List<SubscribeNewsletterRequest> object) {
            return SubscribeNewsletterRequestMapper.fromList(object).toString();
        }
    }
}
