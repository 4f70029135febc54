package com.google.firebase.v;

import com.google.android.gms.common.internal.Objects;

/**
 * Wraps one string, printed under "token"; equals and hashCode both use only that string, so they
 * stay consistent.
 */
public class b_2 {
    private String a;

    public b_2(String str) {
        this.a = str;
    }

    public String a() {
        return this.a;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof b_2)) {
            return false;
        }
        return Objects.equal(this.a, ((b_2) obj).a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.a);
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this).add("token", this.a).toString();
    }
}
