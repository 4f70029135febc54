/*
 * Holds a token string as a value object. A null token is allowed, since the Objects helpers used
 * for equality, hashing and printing accept null.
 */
package com.google.firebase.v;

import com.google.android.gms.common.internal.Objects;

/**
 * Wraps one string, printed under "token"; equals and hashCode both use only that string, so they
 * stay consistent.
 */
public class InternalTokenResult {
    private String token;

    public InternalTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return this.token;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof rejects null and accepts subclasses, so a subclass instance with an equal
        // token compares equal.
        if (!(obj instanceof InternalTokenResult)) {
            return false;
        }
        return Objects.equal(this.token, ((InternalTokenResult) obj).token);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.token);
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this).add("token", this.token).toString();
    }
}
