/*
 * Base view model that hands navigation requests to its screen through LiveData. Subclasses call
 * navigateBack, close or postEvent, which post to a MutableLiveData, and observers read it through
 * getEvents. They see only the read-only LiveData view of the same object. A second
 * MutableLiveData holds the UI state and starts at Idle. Because postValue dispatches on the main
 * thread, these calls can come from any thread. If several values are posted before dispatch, only
 * the last reaches observers.
 */
package com.zalberio.wallpapers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavDirections;

import com.zalberio.wallpapers.presentation.UiState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationViewModel extends ViewModel {
    private final LiveData<NavigationEvent> events;
    /**
     * Field initializers run before the constructor body, so this object exists when the
     * constructor assigns it to events.
     */
    private final MutableLiveData<NavigationEvent> mutableEvents = new MutableLiveData<>();
    private final MutableLiveData<UiState> mutableState;
    private final LiveData<UiState> state;

    public final void navigateBack() {
        postEvent(NavigationEvent.NavigateBack.INSTANCE);
    }

    public final void close() {
        // Posts directly instead of going through postEvent, with the same effect as
        // postEvent(NavigationEvent.Close.INSTANCE).
        this.mutableEvents.postValue(NavigationEvent.Close.INSTANCE);
    }

    public final LiveData<NavigationEvent> getEvents() {
        return this.events;
    }

    public final void postEvent(NavigationEvent navigationEvent) {
        // A null event is rejected here rather than being delivered to observers.
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        this.mutableEvents.postValue(navigationEvent);
    }

    public NavigationViewModel() {
        // Observers that subscribe before any event see Idle as the first state.
        this.mutableState = new MutableLiveData<>(UiState.Idle.INSTANCE);
        this.events = this.mutableEvents;
        this.state = this.mutableState;
    }

    /**
     * The private no-argument constructor is reached through the public overload that takes a
     * DefaultConstructorMarker, and each nested event passes null to it.
     */
    public static abstract class NavigationEvent {
        private NavigationEvent() {
        }

        public NavigationEvent(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Single shared instance; with no equals override it compares by identity, which holds
         * because every caller uses INSTANCE.
         */
        public static final class NavigateBack extends NavigationEvent {
            public static final NavigateBack INSTANCE = new NavigateBack();

            private NavigateBack() {
                super(null);
            }
        }

        public static final class Close extends NavigationEvent {
            public static final Close INSTANCE = new Close();

            private Close() {
                super(null);
            }
        }

        /**
         * Carries the NavDirections to navigate to; equality and hashCode both come from the
         * directions, so two events for equal directions are equal.
         */
        public static final class ToDirections extends NavigationEvent {
            private final NavDirections directions;

            public ToDirections(NavDirections directions) {
                super(null);
                Intrinsics.checkNotNullParameter(directions, "directions");
                this.directions = directions;
            }

            public final NavDirections getDirections() {
                return this.directions;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ToDirections)) {
                    return false;
                }
                ToDirections toDirections = (ToDirections) other;
                return Intrinsics.areEqual(this.directions, toDirections.directions);
            }

            @Override
            public int hashCode() {
                return this.directions.hashCode();
            }

            @Override
            public String toString() {
                return "ToDirections(directions=" + this.directions + ")";
            }
        }
    }
}
