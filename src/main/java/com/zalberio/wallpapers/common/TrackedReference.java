/*
 * Lets an object travel as a Parcelable or Serializable handle by keeping the object itself in a
 * static map and carrying only an int key. Constructing from an object registers it under the
 * wrapper's identity hash; getReference looks the key up again, unwrapping a WeakReference after
 * makeWeak. A copy rebuilt from a Parcel holds the same key, so it resolves only while the map in
 * the current process still has the entry.
 */
package com.zalberio.wallpapers.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TrackedReference<ReferenceType> implements Serializable, Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Shared by all instances; values are the referents themselves or WeakReference wrappers of
     * them.
     */
    private static HashMap<Integer, Object> references = new HashMap<>();
    /**
     * Key into references and the sole basis for equals, hashCode and parceling.
     */
    private int uniqueID;
    private static final SerialDescriptor descriptor;
    public static final Parcelable.Creator CREATOR;

    private TrackedReference(int uniqueID) {
        this.uniqueID = uniqueID;
    }

    // uniqueID falls back to -1 when bit 0 of the mask is set
    TrackedReference(int uniqueID, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? -1 : uniqueID);
    }

    public TrackedReference(int uniqueID, DefaultConstructorMarker marker) {
        this(uniqueID);
    }

    /**
     * The delegated call first sets uniqueID to -1 through the defaults mask; it is then replaced
     * with this wrapper's identity hash before the referent is registered.
     */
    public TrackedReference(ReferenceType reference) {
        this(0, 1, null);
        this.uniqueID = System.identityHashCode(this);
        references.put(this.uniqueID, reference);
    }

    public final ReferenceType getReference() {
        Object reference = references.get(this.uniqueID);
        // references made weak by makeWeak() are stored wrapped
        if (reference instanceof WeakReference) {
            reference = ((WeakReference<?>) reference).get();
        }
        // Returns null when the key is unknown or a weak referent has been collected.
        return reference == null ? null : (ReferenceType) reference;
    }

    /**
     * Does nothing when the referent is already gone; afterwards the map alone no longer keeps the
     * object alive.
     */
    public final void makeWeak() {
        ReferenceType reference = this.getReference();
        if (reference != null) {
            references.put(this.uniqueID, new WeakReference<>(reference));
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only the key is written; the referent never enters the Parcel.
        out.writeInt(this.uniqueID);
    }

    @Override
    public int hashCode() {
        return this.uniqueID;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (other instanceof TrackedReference && this.uniqueID == ((TrackedReference) other).uniqueID) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public String toString() {
        return "TrackedReference(uniqueID=" + this.uniqueID + ")";
    }

    static {
        // createFromParcel rebuilds a wrapper around the stored key without touching the map.
        CREATOR = new Parcelable.Creator<TrackedReference>() {
            @Override
            public TrackedReference createFromParcel(Parcel parcel) {
                return new TrackedReference(parcel.readInt(), null);
            }

            @Override
            public TrackedReference[] newArray(int size) {
                return new TrackedReference[size];
            }
        };
        // The descriptor has one element, uniqueID, marked optional by the second argument.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.zalberio.wallpapers.Utils.TrackedReference", null, 1);
        descriptorBuilder.addElement("uniqueID", true);
        descriptor = descriptorBuilder;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
