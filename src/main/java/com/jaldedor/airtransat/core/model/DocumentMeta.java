/*
 * A read-only view of a success flag, a required code string and optional content.
 */
package com.jaldedor.airtransat.core.model;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * {
 * success: true,
 * code: '',
 * content: ''
 * }
 */
public interface DocumentMeta {
    boolean success();

    @Nonnull String code();

    @Nullable String content();
}
