/*
 * Converts AirportTax values to and from JSON nodes made by the SCRATCH JSON factory, for single
 * objects and for lists. The static toObject and fromObject pair maps the fields under the keys
 * amount, currencyCode and isTaxIncluded; toList and fromList apply that pair element by element.
 * The two mapper classes wrap these for the HTTP JSON mapper base, reading a root object or a root
 * array. Each static method returns null when the object or collection passed in is null.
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings({"WeakerAccess", "Duplicates"})
public class AirportTaxMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<AirportTax> {

    @Override
    public AirportTax mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(AirportTax airportTax) {
        return fromObject(airportTax).toString();
    }

    @Nullable
    public static AirportTax toObject(@Nullable SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        // Fields are read through the nullable getters, so each may end up null; applyDefaults
        // then returns the same object unchanged.
        AirportTaxImpl value = new AirportTaxImpl();
        value.setAmount(node.getNullableDouble("amount"));
        value.setCurrencyCode(node.getNullableString("currencyCode"));
        value.setIsTaxIncluded(node.getNullableBoolean("isTaxIncluded"));

        return value.applyDefaults();
    }

    @Nullable
    public static List<AirportTax> toList(@Nullable SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        // Keeps the array's order, and the result is wrapped unmodifiable, so callers cannot add
        // or remove entries.
        List<AirportTax> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            list.add(toObject(array.getNode(i)));
        }

        return Collections.unmodifiableList(list);
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable AirportTax value) {
        return fromObject(value, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable AirportTax value, @Nonnull SCRATCHMutableJsonNode node) {
        // The node is checked before the value, so even a null value needs a non-null node.
        Validate.notNull(node);

        if (value == null) {
            return null;
        }

        // Writes into the node passed in and returns that same node.
        node.setDouble("amount", value.amount());
        node.setString("currencyCode", value.currencyCode());
        node.setBoolean("isTaxIncluded", value.isTaxIncluded());

        return node;
    }

    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable List<AirportTax> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray mutableJsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        // Each element gets its own fresh node from the one-argument fromObject, in list order.
        for (AirportTax value : list) {
            mutableJsonArray.addNode(fromObject(value));
        }
        return mutableJsonArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<AirportTax>> {

        @Override
        public List<AirportTax> mapObject(SCRATCHJsonRootNode rootNode) {
            return AirportTaxMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<AirportTax> airportTaxList) {
            return AirportTaxMapper.fromList(airportTaxList).toString();
        }

    }
}
