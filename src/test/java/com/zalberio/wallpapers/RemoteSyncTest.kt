/*
 * Checks the repository's sync between a JSON tree file and Room, and StringListConverter's round
 * trip. Tests write the tree with useTree, start loading by launching MainActivity or calling
 * fetchAll, then poll with waitFor while the main looper and background threads run. rows reads
 * Room's tables directly with SQL, and repo resolves WallpaperRepository from the application's
 * Kodein container on each access.
 */
package com.zalberio.wallpapers

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.network.WallpaperRepository
import com.zalberio.wallpapers.data.AppRoomDatabase
import com.zalberio.wallpapers.data.StringListConverter
import com.zalberio.wallpapers.data.remote.CollectionEntityRemote
import com.zalberio.wallpapers.data.remote.PostEntityRemote
import com.zalberio.wallpapers.data.remote.UserEntityRemote
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RemoteSyncTest {
    @get:Rule val tmp = TemporaryFolder()

    @After fun clear() { System.clearProperty("firebase.database.file") }

    private val repo get() = app().kodein.direct.instance<WallpaperRepository>()

    @Test
    fun fiveListsReachRoomAndWritesComeBack() {
        useTree(tmp, """{"wallpapers": {
          "motivation": {"m1": {"guid": "m1", "type": "4", "day": "5", "week": "1", "primaryText": "Q"}},
          "all-wallpapers": {"p1": {"guid": "p1", "timestamp": 1, "imageUrl": "u1", "category": "BOXING", "premium": false, "locked": false}},
          "users": {"u1": {"guid": "u1", "creationTimestamp": 1, "lastSignInTimestamp": 2, "displayName": "Ann"}},
          "comments": {"c1": {"guid": "c1", "text": "nice"}},
          "collections": {"k1": {"guid": "k1", "type": 1, "userId": "u1", "posts": ["p1"]}}}}""")
        Start.launch()
        val tables = listOf("motivation", "post", "user", "comment", "collection")
        // Each of the five tables must hold exactly the one guid from its node, compared as a list
        // of single-item lists.
        waitFor { tables.map { rows("select guid from `$it`") } == listOf("m1", "p1", "u1", "c1", "k1").map(::listOf) }

        // These writes go through the repository. They must show up in its wallpapers list, with
        // p2 after p1, and in Room as the new post's view count, the renamed user, and the
        // collection's posts stored as a JSON array string.
        runBlocking {
            repo.saveWallpaper(PostEntityRemote(guid = "p2", timestamp = 2, imageUrl = "u2", premium = false, locked = false, totalViews = 7))
            repo.saveUser(UserEntityRemote(guid = "u1", displayName = "Bob", creationTimestamp = 1, lastSignInTimestamp = 2))
            repo.saveCollection(CollectionEntityRemote(guid = "k1", type = 1, userId = "u1", posts = listOf("p1", "p2")))
        }
        waitFor { repo.wallpapers.value?.map { it.guid } == listOf("p1", "p2") }
        waitFor {
            rows("select totalViews from post where guid = 'p2'") == listOf("7") &&
                rows("select displayName from user") == listOf("Bob") &&
                rows("select posts from collection") == listOf("[\"p1\",\"p2\"]")
        }
    }

    @Test
    fun loadersSkipMissingChildren() {
        // A motivation node given as an array still loads. The absent all-wallpapers and comments
        // nodes must give empty lists, not null.
        useTree(tmp, """{"wallpapers": {
          "motivation": [{"guid": "m1", "type": "4", "day": "1", "week": "1"}],
          "users": {"u2": {"guid": "u2", "creationTimestamp": 1, "lastSignInTimestamp": 1}}}}""")
        runBlocking { repo.fetchAll("x") }
        waitFor { repo.motivations.value != null && repo.wallpapers.value != null && repo.users.value != null }
        assertEquals(listOf("m1"), repo.motivations.value!!.map { it.guid })
        assertEquals(listOf("u2"), repo.users.value!!.map { it.guid })
        assertEquals(emptyList<Any>(), repo.wallpapers.value)
        assertEquals(emptyList<Any>(), repo.comments.value)
    }

    @Test
    fun listConverterRoundTrip() {
        val converter = StringListConverter()
        val list = listOf("a", "b, c", "\"d\"", "")
        val back = converter.stringToList(converter.listToString(list))
        assertEquals(list, back)
        // Adding to the result checks that the list is mutable; an immutable list would throw
        // UnsupportedOperationException. A null list converts to an empty mutable list, so adding
        // x gives just [x].
        back.add("e")
        val fromNull = converter.stringToList(converter.listToString(null))
        fromNull.add("x")
        assertEquals(listOf("x"), fromNull)
    }

    /**
     * Collects column 0 of each row as a string and closes the cursor with use. generateSequence
     * ends at its first null, so a NULL value also ends the list at that row.
     */
    private fun rows(sql: String): List<String> =
        AppRoomDatabase.getDatabase(app()).openHelper.readableDatabase.query(sql).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }

    companion object {
        fun app() = ApplicationProvider.getApplicationContext<WallpaperApplication>()

        /** Points the database replacement at a file holding the tree; Room starts empty for this app. */
        fun useTree(tmp: TemporaryFolder, json: String) {
            // newFile throws if tree.json already exists in the folder, so this runs once per
            // test.
            val file = tmp.newFile("tree.json").apply { writeText(json) }
            System.setProperty("firebase.database.file", file.path)
            // Clearing the private static instance field makes the next getDatabase call build the
            // database again instead of reusing the last test's.
            AppRoomDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }

        fun waitFor(condition: () -> Boolean) {
            // Up to 300 rounds. Each round advances the main looper by 10 ms to run due tasks,
            // checks the condition, then sleeps 10 ms so background threads can progress. That
            // gives roughly three seconds before failing.
            repeat(300) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                if (condition()) return
                Thread.sleep(10)
            }
            fail("condition not met")
        }
    }
}
