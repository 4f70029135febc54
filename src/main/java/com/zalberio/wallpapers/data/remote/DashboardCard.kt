/*
 * Room row for cards_table, keyed by guid, holding a dashboard card's type, day and week numbers,
 * image link, two texts, link and call to action. A secondary constructor builds it from
 * DashboardCardRemote.
 */
package com.zalberio.wallpapers.data.remote

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cards_table")
data class DashboardCard(
    @PrimaryKey
    @ColumnInfo(name = "guid")
    val guid: String,

    @ColumnInfo(name = "type")
    val type: Int,

    @ColumnInfo(name = "day")
    val day: Int,

    @ColumnInfo(name = "week")
    val week: Int,

    @ColumnInfo(name = "image_link")
    val imageLink: String,

    @ColumnInfo(name = "primary_text")
    val primaryText: String,

    @ColumnInfo(name = "secondary_text")
    val secondaryText: String,

    @ColumnInfo(name = "link")
    val link: String,

    @ColumnInfo(name = "call_to_action")
    val callToAction: String
) {
    /**
     * Only type, day and week go through toInt() to fit the Int columns; every other field is
     * copied unchanged.
     */
    constructor(cardRemote: DashboardCardRemote) : this(cardRemote.guid,
        cardRemote.type.toInt(),
        cardRemote.day.toInt(),
        cardRemote.week.toInt(),
        cardRemote.imageLink,
        cardRemote.primaryText,
        cardRemote.secondaryText,
        cardRemote.link,
        cardRemote.callToAction)
}
