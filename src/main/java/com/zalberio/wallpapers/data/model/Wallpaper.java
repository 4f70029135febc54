/*
 * Serializable wallpaper record with identifiers, links, string flags, counters and a thumbnail.
 * The no-argument constructor goes through the masked constructor with every bit set, so each
 * string starts empty and each count at 0, and the masked constructor then delegates to the full
 * one. equals, hashCode and toString cover all twelve fields, while getters and setters exist only
 * for category, guid, the storage link and the two int counters.
 */
package com.zalberio.wallpapers.data.model;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Wallpaper implements Serializable {
    private String category;
    private String guid;
    private String imageName;
    private String imageStorageLink;
    private String isMyLink;
    private String isPaid;
    private String isPremium;
    private String myRedirectLink;
    private int numberOfDownloads;
    private String numberOfLikes;
    private int numberOfViews;
    private String thumbnail;

    public Wallpaper() {
        // 4095 is 2^12 - 1, the twelve low bits from 1 to 2048, so every argument here is replaced
        // by its default and none of the passed nulls is stored.
        this(null, null, null, null, null, null, null, null, 0, 0, null, null, 4095, null);
    }

    public Wallpaper(String guid, String imageName, String imageStorageLink, String category, String isMyLink, String isPaid, String isPremium, String myRedirectLink, int numberOfDownloads, int numberOfViews, String numberOfLikes, String thumbnail) {
        this.guid = guid;
        this.imageName = imageName;
        this.imageStorageLink = imageStorageLink;
        this.category = category;
        this.isMyLink = isMyLink;
        this.isPaid = isPaid;
        this.isPremium = isPremium;
        this.myRedirectLink = myRedirectLink;
        this.numberOfDownloads = numberOfDownloads;
        this.numberOfViews = numberOfViews;
        this.numberOfLikes = numberOfLikes;
        this.thumbnail = thumbnail;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public Wallpaper(String guid, String imageName, String imageStorageLink, String category, String isMyLink, String isPaid, String isPremium, String myRedirectLink, int numberOfDownloads, int numberOfViews, String numberOfLikes, String thumbnail, int mask, DefaultConstructorMarker marker) {
        // Bits go with arguments in order, 1 for guid up to 2048 for thumbnail: mask 1025 (1 +
        // 1024) yields guid "" and numberOfLikes "" and keeps the rest as given. Views and
        // thumbnail test for a clear bit instead of a set one, with the same effect.
        this((mask & 1) != 0 ? "" : guid, (mask & 2) != 0 ? "" : imageName, (mask & 4) != 0 ? "" : imageStorageLink, (mask & 8) != 0 ? "" : category, (mask & 16) != 0 ? "" : isMyLink, (mask & 32) != 0 ? "" : isPaid, (mask & 64) != 0 ? "" : isPremium, (mask & 128) != 0 ? "" : myRedirectLink, (mask & 256) != 0 ? 0 : numberOfDownloads, (mask & 512) == 0 ? numberOfViews : 0, (mask & 1024) != 0 ? "" : numberOfLikes, (mask & 2048) == 0 ? thumbnail : "");
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getGuid() {
        return this.guid;
    }

    public final String getImageStorageLink() {
        return this.imageStorageLink;
    }

    public final int getNumberOfDownloads() {
        return this.numberOfDownloads;
    }

    public final int getNumberOfViews() {
        return this.numberOfViews;
    }

    /**
     * Setters change fields used by equals and hashCode, so a Wallpaper mutated while held in a
     * HashSet or as a HashMap key will no longer be found there.
     */
    public final void setCategory(String str) {
        this.category = str;
    }

    public final void setGuid(String str) {
        this.guid = str;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Wallpaper)) {
            return false;
        }
        Wallpaper other = (Wallpaper) o;
        // Compares all twelve fields; Objects.equals lets two null strings match.
        return Objects.equals(guid, other.guid)
                && Objects.equals(imageName, other.imageName)
                && Objects.equals(imageStorageLink, other.imageStorageLink)
                && Objects.equals(category, other.category)
                && Objects.equals(isMyLink, other.isMyLink)
                && Objects.equals(isPaid, other.isPaid)
                && Objects.equals(isPremium, other.isPremium)
                && Objects.equals(myRedirectLink, other.myRedirectLink)
                && numberOfDownloads == other.numberOfDownloads
                && numberOfViews == other.numberOfViews
                && Objects.equals(numberOfLikes, other.numberOfLikes)
                && Objects.equals(thumbnail, other.thumbnail);
    }

    public final void setImageStorageLink(String str) {
        this.imageStorageLink = str;
    }

    public final void setNumberOfDownloads(int numberOfDownloads) {
        this.numberOfDownloads = numberOfDownloads;
    }

    public final void setNumberOfViews(int numberOfViews) {
        this.numberOfViews = numberOfViews;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the same fields in the same order as equals, so equal
        // wallpapers hash alike; it calls hashCode on each string directly and so needs them
        // non-null, as the defaults make them.
        return ((((((((((guid.hashCode() * 31 + imageName.hashCode()) * 31 + imageStorageLink.hashCode()) * 31 + category.hashCode()) * 31 + isMyLink.hashCode())
                * 31 + isPaid.hashCode()) * 31 + isPremium.hashCode()) * 31 + myRedirectLink.hashCode()) * 31 + numberOfDownloads) * 31 + numberOfViews) * 31 + numberOfLikes.hashCode())
                * 31 + thumbnail.hashCode();
    }

    @Override
    public String toString() {
        // Lists every field by name in constructor order.
        return "Wallpaper(guid=" + guid + ", imageName=" + imageName + ", imageStorageLink=" + imageStorageLink + ", category=" + category
                + ", isMyLink=" + isMyLink + ", isPaid=" + isPaid + ", isPremium=" + isPremium + ", myRedirectLink=" + myRedirectLink
                + ", numberOfDownloads=" + numberOfDownloads + ", numberOfViews=" + numberOfViews + ", numberOfLikes=" + numberOfLikes + ", thumbnail=" + thumbnail
                + ")";
    }
}
