/*
 * Room database over five entity tables, handed out as one shared instance per process and built
 * lazily on the first getDatabase call. Callers get DAOs through the abstract accessors, which
 * Room implements. Main-thread queries are allowed, so DAO calls do not have to leave the UI
 * thread.
 */
package com.zalberio.wallpapers.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zalberio.wallpapers.data.remote.CollectionEntity
import com.zalberio.wallpapers.data.remote.CommentEntity
import com.zalberio.wallpapers.data.remote.DashboardCard
import com.zalberio.wallpapers.data.remote.PostEntity
import com.zalberio.wallpapers.data.remote.UserEntity

@Database(entities = [PostEntity::class, CollectionEntity::class, DashboardCard::class, UserEntity::class, CommentEntity::class], version = 1)
abstract class AppRoomDatabase : RoomDatabase() {
    abstract fun userDao(): UserStore

    abstract fun collectionDao(): CollectionDao

    abstract fun wallpaperDao(): WallpaperDao

    abstract fun commentDao(): CommentDao

    abstract fun motivationDao(): MotivationDao

    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to other threads' unlocked
         * read.
         */
        @Volatile
        private var instance: AppRoomDatabase? = null

        fun getDatabase(context: Context): AppRoomDatabase {
            // The unlocked read skips locking once built; the second check inside synchronized
            // stops two racing threads from each building a database.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        /**
         * Using applicationContext keeps the singleton from holding an Activity.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(context.applicationContext,
                    AppRoomDatabase::class.java, "wallpapers_database")
                .allowMainThreadQueries()
                .build()
    }
}
