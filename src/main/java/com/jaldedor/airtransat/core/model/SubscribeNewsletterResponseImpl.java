/*
 * Mutable implementation of SubscribeNewsletterResponse that holds a nullable value string and a
 * nullable status code. Instances are filled through setters, through the fluent Builder, or by
 * copyFrom from any other response. newCopy and the copying constructor both go through copyFrom.
 * equals and hashCode compare both fields, treating null as a value of its own. Builder.build ends
 * in applyDefaults, which returns the instance unchanged.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SubscribeNewsletterResponseImpl implements SubscribeNewsletterResponse, SCRATCHMutableCopyable<SubscribeNewsletterResponse> {
    /**
     * Both fields may be null and neither is required.
     */
    @Nullable String value;
    @Nullable Integer statusCode;

    /**
     * Copies both fields from the given response, which must be non-null because copyFrom reads it
     * directly.
     */
    public SubscribeNewsletterResponseImpl(final SubscribeNewsletterResponse subscribeNewsletterResponse){
        this();
        this.copyFrom(subscribeNewsletterResponse);
    }

    public SubscribeNewsletterResponseImpl(){
    }

    @Override
    public @javax.annotation.Nullable String value() {
        return this.value;
    }

    @Override
    public @javax.annotation.Nullable Integer statusCode() {
        return this.statusCode;
    }

    public void setValue(@javax.annotation.Nullable String value) {
        this.value = value;
    }

    public void setStatusCode(@javax.annotation.Nullable Integer statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Requiring the exact same class means only objects of this class can be equal, not other
        // implementations of the interface.
        if (o == null || getClass() != o.getClass()) return false;

        SubscribeNewsletterResponse that = (SubscribeNewsletterResponse) o;

        // A null field matches only a null field, and non-null fields are compared with equals.
        if (value() != null ? !value().equals(that.value()) : that.value() != null) return false;
        if (statusCode() != null ? !statusCode().equals(that.statusCode()) : that.statusCode() != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: value null and statusCode 200 give 31*(31*0+0)+200 = 200, since an Integer
        // hashes to its own int value.
        int result = 0;
        result = 31 * result + (value() != null ? value().hashCode() : 0);
        result = 31 * result + (statusCode() != null ? statusCode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SubscribeNewsletterResponse{" +
                "value=" + value +
                ", statusCode=" + statusCode +
                '}';
    }

    /**
     * No field of this type is non-null, so nothing is added to the list and the method returns
     * this.
     */
    public @Nonnull SubscribeNewsletterResponse validateNonnull() {        List<String> nullFieldList = new ArrayList<String>();
                if (!nullFieldList.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldList, ", "));
        }
                                return this;
    }

    @Override
    public @Nonnull SubscribeNewsletterResponseImpl newCopy() {
        // The copy goes through copyFrom, so it shares the String and Integer references, and both
        // of those types are immutable.
        return new SubscribeNewsletterResponseImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final SubscribeNewsletterResponse subscribeNewsletterResponse) {
        this.value = subscribeNewsletterResponse.value();
        this.statusCode = subscribeNewsletterResponse.statusCode();
    }

    public static @Nonnull Builder builder() {
        return new Builder();
    }

    public static @Nonnull Builder builder(final @Nonnull SubscribeNewsletterResponse subscribeNewsletterResponse){
        return new Builder(subscribeNewsletterResponse);
    }

    /**
     * There is nothing to default, so the method returns this and can end a chain, as build does.
     */
    public SubscribeNewsletterResponseImpl applyDefaults() {
                return this;
    }

    public static class Builder {
        /**
         * The builder changes one instance, and build returns that same instance, so setters
         * called after build still change the built object.
         */
        private final SubscribeNewsletterResponseImpl instance;

        public Builder(){
            this.instance = new SubscribeNewsletterResponseImpl();
        }

        /**
         * Starts from a copy of the given response, so builder setters leave the source unchanged.
         */
        public Builder(final @Nonnull SubscribeNewsletterResponse subscribeNewsletterResponse){
            this.instance = new SubscribeNewsletterResponseImpl(subscribeNewsletterResponse);
        }

                public Builder value (@Nullable String value){
            this.instance.setValue(value);
            return this;
        }

        public Builder statusCode (@Nullable Integer statusCode){
            this.instance.setStatusCode(statusCode);
            return this;
        }

                public @Nonnull SubscribeNewsletterResponseImpl build() {
                        return this.instance.applyDefaults();
        }
    }
}
