/*
 * Mutable implementation of DocumentMeta, filled through its setters by the mapper and by the
 * nested Builder. Equality and hashing cover all three fields. copyFrom and the copy constructor
 * take their values from any DocumentMeta, and validateNonnull is the only place that checks that
 * code is set.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("all")
public class DocumentMetaImpl implements DocumentMeta, SCRATCHMutableCopyable<DocumentMeta> {
    boolean success;
    @Nonnull String code;
    @Nullable String content;

    /**
     * Package-private, so outside this package instances come only from the copy constructor or
     * the builders.
     */
    DocumentMetaImpl() {
    }

    public DocumentMetaImpl(DocumentMeta model) {
        this();

        copyFrom(model);
    }

    @Override
    public boolean success() {
        return success;
    }

    @Nonnull
    @Override
    public String code() {
        return code;
    }

    @Nullable
    @Override
    public String content() {
        return content;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setCode(@Nonnull String code) {
        this.code = code;
    }

    public void setContent(@Nullable String content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass, so a DocumentMetaImpl never equals another DocumentMeta implementation,
        // even one with the same three values.
        if (o == null || getClass() != o.getClass()) return false;

        DocumentMeta that = (DocumentMeta) o;

        if (success() != that.success()) return false;
        if (code() != null ? !code().equals(that.code()) : that.code() != null) return false;
        return content() != null ? content().equals(that.content()) : that.content() == null;
    }

    @Override
    public int hashCode() {
        // For success true with a null code and null content: 31*0+1 = 1, then 31*1+0 = 31, then
        // 31*31+0 = 961.
        int result = 0;
        result = 31 * result + (success() ? 1 : 0);
        result = 31 * result + (code() != null ? code().hashCode() : 0);
        result = 31 * result + (content() != null ? content().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DocumentMeta{" +
                "success=" + success +
                ", code=" + code +
                ", content=" + content +
                '}';
    }

    @Nonnull
    public DocumentMeta validateNonnull() {
        List<String> nullNonnullFields = new ArrayList<String>();
        if (code() == null) {
            nullNonnullFields.add("code");
        }

        if (!nullNonnullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
        }

        return this;
    }

    @Nonnull
    @Override
    public DocumentMetaImpl newCopy() {
        return new DocumentMetaImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull DocumentMeta model) {
        success = model.success();
        code = model.code();
        content = model.content();
    }

    /**
     * build returns the builder's single instance without calling validateNonnull, so a built
     * object can still have a null code. Setter calls made after build also change the object
     * already returned.
     */
    @SCRATCHBuilderCheck("code")
    public static class Builder {
        private final DocumentMetaImpl instance;

        public Builder() {
            instance = new DocumentMetaImpl();
        }

        public Builder(@Nonnull DocumentMeta model) {
            instance = new DocumentMetaImpl(model);
        }

        public Builder success(boolean success) {
            instance.setSuccess(success);
            return this;
        }

        public Builder code(@Nonnull String code) {
            instance.setCode(code);
            return this;
        }

        public Builder content(@Nullable String content) {
            instance.setContent(content);
            return this;
        }

        @Nonnull
        public DocumentMetaImpl build() {
            return instance.applyDefaults();
        }
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull DocumentMeta model) {
        return new Builder(model);
    }

    public DocumentMetaImpl applyDefaults() {
        return this;
    }
}
