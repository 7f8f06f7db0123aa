/*
 * Converts excursion photos between SCRATCH JSON nodes and ExcursionPhoto models, for single
 * objects and lists. toObject fills a new ExcursionPhotoImpl from "title" and "photoURL", and
 * fromObject writes the same keys back. toList and fromList loop over those two methods, and
 * ExcursionDetailsMapper uses them for its nested "photos" array. mapObject, objectToString and
 * the nested ListMapper wrap them for root objects and root arrays.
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

public class ExcursionPhotoMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ExcursionPhoto> {

    @Override
    @SuppressWarnings("ConstantConditions")
    public ExcursionPhoto mapObject(final SCRATCHJsonRootNode scratchJsonRootNode) {
        // A null root object yields null through toObject.
        return ExcursionPhotoMapper.toObject(scratchJsonRootNode.getObject());
    }

    @Override
    public String objectToString(final ExcursionPhoto excursionPhoto) {
        return ExcursionPhotoMapper.fromObject(excursionPhoto).toString();
    }

    public static ExcursionPhoto toObject(final SCRATCHJsonNode scratchJsonNode) {
        if (scratchJsonNode == null) {
            return null;
        }

        ExcursionPhotoImpl excursionPhoto = new ExcursionPhotoImpl();

        excursionPhoto.setTitle(scratchJsonNode.getNullableString("title"));
        // The JSON key is "photoURL" while the model property is photoUrl; fromObject writes the
        // same key back.
        excursionPhoto.setPhotoUrl(scratchJsonNode.getNullableString("photoURL"));

        excursionPhoto.applyDefaults();

        return excursionPhoto;
    }

    /**
     * Keeps order and count, and null in gives null out. The list is unmodifiable, which
     * ExcursionDetailsImpl.Builder.addPhotosElement handles by copying before it appends.
     */
    public static List<ExcursionPhoto> toList(final SCRATCHJsonArray scratchJsonArray) {
        if (scratchJsonArray == null) {
            return null;
        }

        List<ExcursionPhoto> excursionPhotoList = new ArrayList<ExcursionPhoto>();
        for (int i = 0; i < scratchJsonArray.size(); i++) {
            excursionPhotoList.add(ExcursionPhotoMapper.toObject(scratchJsonArray.getNode(i)));
        }

        return Collections.unmodifiableList(excursionPhotoList);
    }

    public static SCRATCHJsonNode fromObject(final ExcursionPhoto excursionPhoto) {
        // Creates a new mutable node from the configured factory on each call.
        return fromObject(excursionPhoto, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final ExcursionPhoto excursionPhoto, SCRATCHMutableJsonNode scratchJsonNode) {
        // The node is validated before the photo, so a null node fails even when the photo is
        // null.
        Validate.notNull(scratchJsonNode);
        if (excursionPhoto == null) {
            return null;
        }

        scratchJsonNode.setString("title", excursionPhoto.title());
        scratchJsonNode.setString("photoURL", excursionPhoto.photoUrl());

        return scratchJsonNode;
    }

    public static SCRATCHJsonArray fromList(final List<ExcursionPhoto> excursionPhotoList) {
        if (excursionPhotoList == null) {
            return null;
        }

        SCRATCHMutableJsonArray scratchJsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        // Each photo gets one new node, in list order.
        for (ExcursionPhoto photo : excursionPhotoList) {
            scratchJsonArray.addNode(ExcursionPhotoMapper.fromObject(photo));
        }

        return scratchJsonArray;
    }

    /**
     * Handles a root JSON array through toList and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<ExcursionPhoto>> {

        @Override
        @SuppressWarnings("ConstantConditions")
        public List<ExcursionPhoto> mapObject(final SCRATCHJsonRootNode scratchJsonRootNode) {
            return ExcursionPhotoMapper.toList(scratchJsonRootNode.getArray());
        }

        @Override
        public String objectToString(final List<ExcursionPhoto> excursionPhotoList) {
            return ExcursionPhotoMapper.fromList(excursionPhotoList).toString();
        }
    }
}
