/*
 * Describes a dashboard card as plain strings, every one defaulted, so a no-argument instance gets
 * empty text and a fresh random UUID.
 */
package com.zalberio.wallpapers.data.remote

import java.util.UUID

data class DashboardCardRemote(
    val guid: String = UUID.randomUUID().toString(),
    val type: String = "",
    val day: String = "",
    val week: String = "",
    val imageLink: String = "",
    val primaryText: String = "",
    val secondaryText: String = "",
    val link: String = "",
    val callToAction: String = ""
)
