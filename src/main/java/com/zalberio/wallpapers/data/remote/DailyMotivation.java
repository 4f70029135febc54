/*
 * Immutable holder for one daily motivation entry: an id, an integer type, day and week numbers,
 * and text and link strings. Every field is final and set only by the constructor, and the class
 * exposes only getters.
 */
package com.zalberio.wallpapers.data.remote;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DailyMotivation {
    public static final Companion Companion = new Companion(null);
    /**
     * The two title constants live on the outer class; the Companion holds neither state nor
     * methods.
     */
    public static final String titleMotivationQuote = "Daily Motivation Quote";
    public static final String titleMotivationWallpaper = "Motivation Wallpaper";
    private final String guid;
    /**
     * Kept as a plain int; nothing here ties it to a ContentType value.
     */
    private final int type;
    private final int day;
    private final int week;
    private final String imageLink;
    private final String primaryText;
    private final String secondaryText;
    private final String link;
    private final String callToAction;

    /**
     * Arguments are stored as given with no null or range checks, so day and week can be any int.
     */
    public DailyMotivation(String guid, int type, int day, int week,
                           String imageLink,
                           String primaryText,
                           String secondaryText,
                           String link,
                           String callToAction) {
        this.guid = guid;
        this.type = type;
        this.day = day;
        this.week = week;
        this.imageLink = imageLink;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.link = link;
        this.callToAction = callToAction;
    }

    public String getCallToAction() {
        return this.callToAction;
    }

    public int getDay() {
        return this.day;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getImageLink() {
        return this.imageLink;
    }

    public String getLink() {
        return this.link;
    }

    public String getPrimaryText() {
        return this.primaryText;
    }

    public String getSecondaryText() {
        return this.secondaryText;
    }

    public int getType() {
        return this.type;
    }

    public int getWeek() {
        return this.week;
    }

    /**
     * Empty; only its constructors exist, and the marker overload just calls the private one.
     */
    public static final class Companion  {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
