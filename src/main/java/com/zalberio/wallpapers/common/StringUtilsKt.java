package com.zalberio.wallpapers.common;

public final class StringUtilsKt {
    public static final String substringBeforeAt(String value) {
        // Null input yields an empty string, never null.
        return value == null ? "" : kotlin.o0.j_2.g0(value, "@", null, 2, null);
    }
}
