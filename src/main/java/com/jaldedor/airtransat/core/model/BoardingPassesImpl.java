/*
 * A mutable holder for a list of boarding passes. Its copy constructor deep-copies each pass
 * through copyFrom, and its Builder fills a single instance in place. equals and hashCode depend
 * only on the list. applyDefaults returns the instance unchanged, and validateNonnull collects no
 * null fields, so it returns the instance as well.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class BoardingPassesImpl implements BoardingPasses, SCRATCHMutableCopyable<BoardingPasses> {
	/**
	 * setPasses stores the list as given, without copying it, so later changes to the caller's
	 * list show up here.
	 */
	List<BoardingPass> passes;

	public BoardingPassesImpl(BoardingPasses object) {
		this();
		copyFrom(object);
	}

	public BoardingPassesImpl() {
	}

	@Override public List<BoardingPass> passes() {
		return passes;
	}


	public void setPasses(List<BoardingPass> passes) {
		this.passes = passes;
	}


	@Override public boolean equals(Object other) {
		if (this == other)
			return true;
		// Compares the concrete classes, so another BoardingPasses implementation is never equal
		// to this one, even when it holds an equal list.
		if (other == null || getClass() != other.getClass())
			return false;

		BoardingPasses that = (BoardingPasses) other;

		if (passes() != null ? !passes().equals(that.passes()) : that.passes() != null)
			return false;
		return true;
	}

	@Override public int hashCode() {
		int result = 0;
		// With only one field this comes down to the list's hash code, or 0 when the list is null.
		result = 31 * result + (passes() != null ? passes().hashCode() : 0);
		return result;
	}

	@Override public String toString() {
		return "BoardingPasses{" +
				"passes=" + passes +
				'}';
	}

	@Nonnull public BoardingPasses validateNonnull() {
		List<String> nullFields = new ArrayList<String>();
		if (!nullFields.isEmpty()) {
			throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
		}
		return this;
	}

	@Override @Nonnull public BoardingPassesImpl newCopy() {
		return new BoardingPassesImpl(this);
	}

	private List<BoardingPass> deepCopyPasses(List<BoardingPass> originalValue) {
		if (originalValue == null) {
			return null;
		}
		List<BoardingPass> newValue = new ArrayList<BoardingPass>();
		for (BoardingPass value : originalValue) {
			// A null entry stays null; every other entry becomes a new BoardingPassImpl built from
			// it, so the copy shares no pass objects with the original.
			newValue.add(value == null ? null : new BoardingPassImpl(value));
		}
		return newValue;
	}

	@Override public void copyFrom(@Nonnull BoardingPasses object) {
		this.passes = deepCopyPasses(object.passes());
	}

	@Nonnull public static Builder builder() {
		return new Builder();
	}

	@Nonnull public static Builder builder(@Nonnull BoardingPasses copyFrom) {
		return new Builder(copyFrom);
	}

	public BoardingPassesImpl applyDefaults() {
		return this;
	}

	public static class Builder {
		private final BoardingPassesImpl instance;

		public Builder() {
			instance = new BoardingPassesImpl();
		}

		public Builder(@Nonnull BoardingPasses copyFrom) {
			instance = new BoardingPassesImpl(copyFrom);
		}

		public Builder passes(List<BoardingPass> passes) {
			instance.setPasses(passes);
			return this;
		}

		public Builder addPassesElement(@Nonnull BoardingPass value) {
			// Builds a new list on every call instead of appending in place, so it works even when
			// the current list is unmodifiable, such as one returned by BoardingPassMapper.toList;
			// when the current list is null, the result is a one-element list.
			List<BoardingPass> list = new ArrayList<BoardingPass>();
			if (instance.passes() != null) {
				list.addAll(instance.passes());
			}
			list.add(value);
			instance.setPasses(list);
			return this;
		}


		/**
		 * Returns the builder's one instance, so two calls to build give the same object, and
		 * builder calls made afterwards still change it.
		 */
		@Nonnull public BoardingPassesImpl build() {
			return this.instance.applyDefaults();
		}
	}
}
