package com.zalberio.wallpapers;

import androidx.navigation.f0.d_2;

import kotlin.i0.c.a;
import kotlin.i0.d.l;

// Adapts a Kotlin function returning a Boolean to the navigation listener interface.
public final class BooleanFunctionListener
implements d_2.b_2,
kotlin.i0.d.h_2 {
    private final a function;

    public BooleanFunctionListener(a function) {
        this.function = function;
    }

    @Override
    public final kotlin.d_2<?> a() {
        return this.function;
    }

    @Override
    public final boolean b() {
        // Unboxes the function's result; a null result throws NullPointerException.
        return (Boolean) this.function.c();
    }

    @Override
    public final boolean equals(Object object) {
        // Equal to any object of both interfaces wrapping an equal function; hashCode uses the
        // same function, keeping the two consistent.
        boolean sameType = object instanceof d_2.b_2 && object instanceof kotlin.i0.d.h_2;
        return sameType && l.a(this.a(), ((kotlin.i0.d.h_2) object).a());
    }

    @Override
    public final int hashCode() {
        return this.a().hashCode();
    }
}
