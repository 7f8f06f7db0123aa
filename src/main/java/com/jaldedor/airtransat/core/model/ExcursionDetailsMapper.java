/*
 * Converts excursion details between SCRATCH JSON nodes and ExcursionDetails models, for single
 * objects and lists. toObject reads five string keys and hands the "photos" array to
 * ExcursionPhotoMapper.toList. fromObject writes the same keys and converts the photos back with
 * ExcursionPhotoMapper.fromList. mapObject and objectToString wrap these for a root object, and
 * the nested ListMapper does the same for a root array through toList and fromList.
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

public class ExcursionDetailsMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ExcursionDetails> {

    @Override
    @SuppressWarnings("ConstantConditions")
    public ExcursionDetails mapObject(final SCRATCHJsonRootNode scratchJsonRootNode) {
        // A null root object gives a null result through toObject.
        return ExcursionDetailsMapper.toObject(scratchJsonRootNode.getObject());
    }

    @Override
    public String objectToString(final ExcursionDetails excursionDetails) {
        return ExcursionDetailsMapper.fromObject(excursionDetails).toString();
    }

    /**
     * The JSON keys here equal the model's field names, unlike the photo mapper's "photoURL".
     */
    public static ExcursionDetails toObject(final SCRATCHJsonNode scratchJsonNode) {
        if (scratchJsonNode == null) {
            return null;
        }

        ExcursionDetailsImpl excursionDetails = new ExcursionDetailsImpl();

        excursionDetails.setName(scratchJsonNode.getNullableString("name"));
        excursionDetails.setSummary(scratchJsonNode.getNullableString("summary"));
        // If getJsonArray gives null, toList returns null, so photos stays null rather than
        // becoming an empty list; otherwise the list is unmodifiable.
        excursionDetails.setPhotos(ExcursionPhotoMapper.toList(scratchJsonNode.getJsonArray("photos")));
        excursionDetails.setDuration(scratchJsonNode.getNullableString("duration"));
        excursionDetails.setExternalURL(scratchJsonNode.getNullableString("externalURL"));
        excursionDetails.setMeetingPoint(scratchJsonNode.getNullableString("meetingPoint"));

        // Runs after every setter; ExcursionDetailsImpl.applyDefaults changes nothing and returns
        // the same instance.
        excursionDetails.applyDefaults();

        return excursionDetails;
    }

    /**
     * The index loop keeps order and count; null input gives null, and an empty array gives an
     * empty unmodifiable list.
     */
    public static List<ExcursionDetails> toList(final SCRATCHJsonArray scratchJsonArray) {
        if (scratchJsonArray == null) {
            return null;
        }

        List<ExcursionDetails> excursionDetailsList = new ArrayList<ExcursionDetails>();
        for (int i = 0; i < scratchJsonArray.size(); i++) {
            excursionDetailsList.add(ExcursionDetailsMapper.toObject(scratchJsonArray.getNode(i)));
        }

        return Collections.unmodifiableList(excursionDetailsList);
    }

    public static SCRATCHJsonNode fromObject(final ExcursionDetails excursionDetails) {
        // Creates a fresh mutable node from the configured factory on each call.
        return fromObject(excursionDetails, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final ExcursionDetails excursionDetails, SCRATCHMutableJsonNode scratchJsonNode) {
        // The node check comes first, so a null node fails even for a null model.
        Validate.notNull(scratchJsonNode);
        if (excursionDetails == null) {
            return null;
        }

        scratchJsonNode.setString("name", excursionDetails.name());
        scratchJsonNode.setString("summary", excursionDetails.summary());
        // Photos go out as a nested array built by ExcursionPhotoMapper.fromList, which returns
        // null for a null list.
        scratchJsonNode.setJsonArray("photos", ExcursionPhotoMapper.fromList(excursionDetails.photos()));
        scratchJsonNode.setString("duration", excursionDetails.duration());
        scratchJsonNode.setString("externalURL", excursionDetails.externalURL());
        scratchJsonNode.setString("meetingPoint", excursionDetails.meetingPoint());

        return scratchJsonNode;
    }

    public static SCRATCHJsonArray fromList(final List<ExcursionDetails> excursionDetailsList) {
        if (excursionDetailsList == null) {
            return null;
        }

        // Each element gets its own new node through the one-argument fromObject, in list order.
        SCRATCHMutableJsonArray scratchJsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (ExcursionDetails excursionDetails : excursionDetailsList) {
            scratchJsonArray.addNode(ExcursionDetailsMapper.fromObject(excursionDetails));
        }

        return scratchJsonArray;
    }

    /**
     * Root-array counterpart of this mapper, built on toList and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<ExcursionDetails>> {

        @Override
        @SuppressWarnings("ConstantConditions")
        public List<ExcursionDetails> mapObject(final SCRATCHJsonRootNode scratchJsonRootNode) {
            return ExcursionDetailsMapper.toList(scratchJsonRootNode.getArray());
        }

        @Override
        public String objectToString(final List<ExcursionDetails> excursionDetailsList) {
            return ExcursionDetailsMapper.fromList(excursionDetailsList).toString();
        }
    }
}
