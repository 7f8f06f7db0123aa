/*
 * Converts the JSON wrapper object that holds a Passes array to and from BoardingPasses, passing
 * each individual pass to BoardingPassMapper. toObject and fromObject handle one wrapper, and
 * toList and fromList apply them to each element. ListMapper, mapObject and objectToString make
 * these methods available to the HTTP mapper base.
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

public class BoardingPassesMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<BoardingPasses> {

	@Override public BoardingPasses mapObject(SCRATCHJsonRootNode source) {
		return toObject(source.getObject());
	}

	@Override public String objectToString(BoardingPasses object) {
		return fromObject(object).toString();
	}

	public static BoardingPasses toObject(SCRATCHJsonNode jsonNode) {
		if (jsonNode == null) {
			return null;
		}
		BoardingPassesImpl object = new BoardingPassesImpl();

		// The whole Passes array goes through BoardingPassMapper.toList, so the stored list is
		// unmodifiable and a null array gives a null list.
		object.setPasses(BoardingPassMapper.toList(jsonNode.getJsonArray("Passes")));

		object.applyDefaults();
		// Unlike BoardingPassMapper.toObject, this returns the object directly after
		// applyDefaults, without calling validateNonnull.
		return object;
	}

	public static List<BoardingPasses> toList(SCRATCHJsonArray jsonArray) {
		if (jsonArray == null) {
			return null;
		}

		List<BoardingPasses> list = new ArrayList<BoardingPasses>();
		for (int i = 0; i < jsonArray.size(); i++) {
			list.add(toObject(jsonArray.getNode(i)));
		}
		return Collections.unmodifiableList(list);
	}

	public static SCRATCHJsonNode fromObject(BoardingPasses object) {
		return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
	}

	public static SCRATCHJsonNode fromObject(BoardingPasses object, SCRATCHMutableJsonNode jsonNode) {
		// The node is checked before the object, so a null node fails even when the object is
		// null.
		Validate.notNull(jsonNode);
		if (object == null) {
			return null;
		}

		// A null passes list reaches setJsonArray as null, because BoardingPassMapper.fromList
		// returns null for null input.
		jsonNode.setJsonArray("Passes", BoardingPassMapper.fromList(object.passes()));

		return jsonNode;
	}

	public static SCRATCHJsonArray fromList(List<BoardingPasses> objects) {
		if (objects == null) {
			return null;
		}

		// Each wrapper gets its own new node and is appended in list order.
		SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
		for (BoardingPasses object : objects) {
			jsonArray.addNode(fromObject(object));
		}
		return jsonArray;
	}

	/**
	 * Maps a root-level JSON array of wrappers to and from a list, using the outer class's toList
	 * and fromList.
	 */
	public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<BoardingPasses>> {
		@Override public List<BoardingPasses> mapObject(SCRATCHJsonRootNode source) {
			return BoardingPassesMapper.toList(source.getArray());
		}

		@Override public String objectToString(List<BoardingPasses> object) {
			return BoardingPassesMapper.fromList(object).toString();
		}
	}
}
