/*
 * Holds one Kotlin no-argument callback, set once in the constructor and returned unchanged by the
 * getter for callers to invoke.
 */
package com.zalberio.wallpapers.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickHandler {
    private final Function0<Unit> clickAction;

    public final Function0<Unit> getClickAction() {
        return this.clickAction;
    }

    public ClickHandler(Function0<Unit> clickAction) {
        super();
        this.clickAction = clickAction;
    }
}
