/*
 * Wraps a Kotlin no-argument function so it can act as the navigate-up listener that
 * AppBarConfiguration expects: onNavigateUp runs the function and returns its Boolean result,
 * while equals and hashCode compare wrappers by the function they hold.
 */
package com.zalberio.wallpapers;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function returning a Boolean to the navigation listener interface.
public final class BooleanFunctionListener
implements AppBarConfiguration.OnNavigateUpListener,
FunctionAdapter {
    private final Function0 function;

    public BooleanFunctionListener(Function0 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean onNavigateUp() {
        // The result is cast to Boolean and unboxed, so a null result throws NullPointerException
        // and a non-Boolean result throws ClassCastException.
        return (Boolean) this.function.invoke();
    }

    @Override
    public final boolean equals(Object object) {
        boolean sameType = object instanceof AppBarConfiguration.OnNavigateUpListener && object instanceof FunctionAdapter;
        // Two adapters wrapping the same function are equal, and hashCode uses the same delegate,
        // so the two stay consistent.
        return sameType && Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) object).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
