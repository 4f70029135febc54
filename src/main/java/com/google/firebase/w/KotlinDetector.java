/*
 * Reports the Kotlin runtime version as text by reading KotlinVersion.CURRENT inside a guarded
 * call.
 */
package com.google.firebase.w;

public final class KotlinDetector {
    /**
     * Returns null when the kotlin class is absent at run time, so callers must handle null.
     */
    public static String detectVersion() {
        try {
            return kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError noClassDefFoundError) {
            return null;
        }
    }
}
