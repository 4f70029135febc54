package com.zalberio.wallpapers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.h0;
import androidx.lifecycle.y;
import androidx.navigation.o;

import com.zalberio.wallpapers.presentation.UiState;

import kotlin.i0.d.l;

/**
 * Base view model exposing navigation events and a UI state, each as a LiveData over its own
 * mutable holder; the state starts at UiState.Idle.
 */
public abstract class NavigationViewModel extends h0 {
    private final LiveData<NavigationEvent> events;
    private final y<NavigationEvent> mutableEvents = new y<>();
    private final y<UiState> mutableState;
    private final LiveData<UiState> state;

    public final void navigateBack() {
        postEvent(NavigationEvent.NavigateBack.INSTANCE);
    }

    /**
     * Same update as postEvent(Close.INSTANCE), made directly on mutableEvents.
     */
    public final void close() {
        this.mutableEvents.m(NavigationEvent.Close.INSTANCE);
    }

    public final LiveData<NavigationEvent> getEvents() {
        return this.events;
    }

    public final void postEvent(NavigationEvent navigationEvent) {
        l.e(navigationEvent, "navigationEvent");
        this.mutableEvents.m(navigationEvent);
    }

    public NavigationViewModel() {
        this.mutableState = new y<>(UiState.Idle.INSTANCE);
        // mutableEvents is set by its field initializer before this body runs, so events never
        // refers to null.
        this.events = this.mutableEvents;
        this.state = this.mutableState;
    }

    /**
     * NavigateBack and Close are single shared instances, so they compare by identity;
     * ToDirections compares by its directions.
     */
    public static abstract class NavigationEvent {
        private NavigationEvent() {
        }

        public NavigationEvent(kotlin.i0.d.g_2 defaultConstructorMarker) {
            this();
        }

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

        public static final class ToDirections extends NavigationEvent {
            private final o directions;

            public ToDirections(o directions) {
                super(null);
                l.e(directions, "directions");
                this.directions = directions;
            }

            public final o getDirections() {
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
                return l.a(this.directions, toDirections.directions);
            }

            @Override
            public int hashCode() {
                // Dereferences directions, so it must be non-null; equals and hashCode both depend
                // only on it.
                return this.directions.hashCode();
            }

            @Override
            public String toString() {
                return "ToDirections(directions=" + this.directions + ")";
            }
        }
    }
}
