/*
 * Cuts a string at its first "@".
 */
package com.zalberio.wallpapers.common;

public final class StringUtils {
    /**
     * "a@b@c" gives "a"; without any "@" the whole string comes back.
     */
    public static final String substringBeforeAt(String value) {
        // Null input yields an empty string, never null.
        return value == null ? "" : kotlin.text.StringsKt.substringBefore(value, "@", value);
    }
}
