/*
 * Mutable implementation of HotelsResponse with a single hotels list. It can be filled through
 * setters, by copying another response, or through the nested Builder, whose build returns the
 * very instance it filled. Copying goes through copyFrom, which rebuilds the list with each hotel
 * wrapped in a new HotelImpl, so the copy does not share the source's list object.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class HotelsResponseImpl implements HotelsResponse, SCRATCHMutableCopyable<HotelsResponse> {

	List<Hotel> hotels;

	public HotelsResponseImpl(HotelsResponse response) {
		this();
		copyFrom(response);
	}
	
	public HotelsResponseImpl() {
	}

	@Override
	public List<Hotel> hotels() {
		return this.hotels;
	}

	public void setHotels(List<Hotel> hotels) {
		this.hotels = hotels;
	}

	@Override
    public boolean equals(Object o) {
		if (this == o) return true;
		// The getClass comparison means an instance only equals another HotelsResponseImpl, never
		// a different HotelsResponse implementation holding the same hotels.
		if (o == null || getClass() != o.getClass()) return false;

		HotelsResponse that = (HotelsResponse) o;

		if (this.hotels() != null ? !this.hotels().equals(that.hotels()) : that.hotels() != null) { return false; }

		return true;
	}

	@Override
    public int hashCode() {
		int result = 0;
		// With one field the hash is just the list's hash, or 0 for a null list: 31 * 0 + h gives
		// h.
		result = 31 * result + (this.hotels() != null ? this.hotels().hashCode() : 0);
		return result;
	}

	@Override
    public String toString() {
		return "HotelsResponse{" +
				"hotels=" + hotels +
				'}';
	}
	
	@Nonnull
	public HotelsResponse validateNonnull() {
		List<String> fields = new ArrayList<>();
		// No field is marked nonnull here, so the list stays empty and the method returns this
		// instance.
		if (!fields.isEmpty()) { throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(fields, ", ")); }
		return this;
	}
	
	// SCRATCHMutableCopyable

	@Override
	@Nonnull
	public HotelsResponseImpl newCopy() {
		return new HotelsResponseImpl(this);
	}

	/**
	 * Keeps null for a null list and for null elements; the result is a new mutable ArrayList even
	 * when the source list was unmodifiable.
	 */
	private List<Hotel> deepCopyHotels(List<Hotel> list) {
		if (list == null) { return null; }
		List<Hotel> ret = new ArrayList<>();
		for (Hotel object : list) {
			ret.add(object == null ? null : new HotelImpl(object));
		}
		return ret;
	}

	@Override
    public void copyFrom(@Nonnull HotelsResponse other) {
		 this.hotels = deepCopyHotels(other.hotels());
	}
	
	// Builders

	@Nonnull
	public static Builder builder() {
		return new Builder();
	}

	@Nonnull
	public static Builder builder(@Nonnull HotelsResponse other) {
		return new Builder(other);
	}

    public HotelsResponseImpl applyDefaults() {
        return this;
    }

	public static class Builder {

		private final HotelsResponseImpl instance;

		public Builder() {
			this.instance = new HotelsResponseImpl();
		}

		public Builder(@Nonnull HotelsResponse other) {
			this.instance = new HotelsResponseImpl(other);
		}

		public Builder hotels(List<Hotel> hotels) {
			this.instance.setHotels(hotels);
			return this;
		}

		/**
		 * Copies the current list into a new ArrayList before appending, so an unmodifiable list
		 * from the mapper can still be extended and the old list object is left untouched.
		 */
		public Builder addHotelsElement(@Nonnull Hotel element) {
			List<Hotel> list = new ArrayList<>();
			if (this.instance.hotels() != null) {
				list.addAll(this.instance.hotels());
			}
			list.add(element);
			this.instance.setHotels(list);
			return this;
		}

		@Nonnull
		public HotelsResponseImpl build() {
			// Returns the builder's own instance rather than a copy, so further builder calls
			// change an object that was already built.
			return instance.applyDefaults();
		}
	}
}
