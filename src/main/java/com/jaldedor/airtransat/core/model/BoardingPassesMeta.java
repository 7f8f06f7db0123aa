/*
 * Describes the wrapper's one passes property to the SCRATCH model base, with its accessor and
 * setter names, and the constructor passes this one-property list to SCRATCHBaseModelMeta.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BoardingPassesMeta extends SCRATCHBaseModelMeta<BoardingPassesImpl> {
	/**
	 * The value class is the raw List.class, because a class literal cannot express the element
	 * type BoardingPass.
	 */
	public static final SCRATCHModelProperty<List<BoardingPass>> passes = new SCRATCHModelProperty<List<BoardingPass>>("passes", "passes", "setPasses", List.class);

	public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
			BoardingPassesMeta.passes
			));

	public BoardingPassesMeta(BoardingPassesImpl instance, boolean allNonNull, boolean hasDefault) {
		super(instance, allNonNull, hasDefault, propertyFields);
	}
}
