package com.google.firebase.w;

public final class f_2 {
    /**
     * Returns null when the kotlin class is absent at run time, so callers must handle null.
     */
    public static String a() {
        try {
            return kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError noClassDefFoundError) {
            return null;
        }
    }
}
