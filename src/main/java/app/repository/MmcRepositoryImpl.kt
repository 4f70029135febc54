/*
 * Keeps a local database in step with a remote wallpaper source and answers the app's wallpaper,
 * favourite, user and daily-card queries from that database. On construction it subscribes to five
 * LiveData streams from networkDataSource, and each emission is converted to local entities and
 * inserted on an IO coroutine. User actions such as liking, counting views or downloads and saving
 * profiles read the local row, change a remote copy and send it back through networkDataSource. In
 * this class the local DAOs are written only by the persist methods, so those changes reach the
 * local tables through the remote streams. Daily cards are looked up by folding the day of the
 * year into a 102-day index.
 */
package app.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations.map
import com.google.firebase.auth.FirebaseUser
import com.zalberio.wallpapers.data.CollectionDao
import com.zalberio.wallpapers.data.CommentDao
import com.zalberio.wallpapers.data.MotivationDao
import com.zalberio.wallpapers.data.UserStore
import com.zalberio.wallpapers.data.WallpaperDao
import com.zalberio.wallpapers.data.remote.CollectionEntity
import com.zalberio.wallpapers.data.remote.CollectionEntityRemote
import com.zalberio.wallpapers.data.remote.CommentEntity
import com.zalberio.wallpapers.data.remote.CommentEntityRemote
import com.zalberio.wallpapers.data.remote.ContentType
import com.zalberio.wallpapers.data.remote.DailyMotivation
import com.zalberio.wallpapers.data.remote.DashboardCard
import com.zalberio.wallpapers.data.remote.PostEntity
import com.zalberio.wallpapers.data.remote.PostEntityRemote
import com.zalberio.wallpapers.data.remote.UserEntity
import com.zalberio.wallpapers.data.remote.UserEntityRemote
import com.zalberio.wallpapers.data.remote.WallpaperUser
import com.zalberio.wallpapers.data.model.Wallpaper
import com.zalberio.wallpapers.data.model.WallpaperSource
import app.network.WallpaperRepository
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Provides access to a data repository.
 */
class MmcRepositoryImpl(
        context: Context,
        private val dashboardCardDao: MotivationDao,
        private val postDao: WallpaperDao,
        private val userDao: UserStore,
        private val commentDao: CommentDao,
        private val collectionDao: CollectionDao,
        private val networkDataSource: WallpaperRepository) : UserLocalStore {
   /**
    * Runs on the IO scope and returns at once, so callers cannot wait for or observe the result.
    * It updates both the user's favourites collection and the wallpaper's usersLiked list so the
    * two stay in agreement.
    */
   override fun toggleFavourite(guid: String, userId: String) {
        scope.launch {
            val post = postDao.getWallpaper(guid)
            val favourite = collectionDao.getUserFavouriteCollection(userId)
            // Whether the wallpaper ends up in the user's favourites after this toggle
            var isLiked = true
            // With no favourites collection yet, it creates one holding just this wallpaper; the
            // title turns the enum name into a capitalised word, for example LIKES becomes
            // "Likes". In this branch isLiked stays true.
            if (favourite == null) {
                networkDataSource.saveCollection(CollectionEntityRemote(guid = UUID.randomUUID().toString(),
                        type = WallpaperSource.LIKES.value,
                        timestamp = System.currentTimeMillis(),
                        title = WallpaperSource.LIKES.name.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase() },
                        posts = listOf(guid),
                        userId = userId,
                        imageUrl = post.imageUrl))
            } else {
                // An existing collection is toggled: a present guid is removed (unlike), an absent
                // one is appended (like).
                if (favourite.posts.contains(guid)) {
                    favourite.posts.remove(guid)
                    isLiked = false
                } else
                    favourite.posts.add(guid)

                networkDataSource.saveCollection(CollectionEntityRemote(favourite))
            }

            // userId is removed when the post was just unliked, and added once when it was liked.
            if (!isLiked)
                // Removing first and checking contains before adding keeps userId from being
                // listed twice when the same like is applied again.
                post.usersLiked.remove(userId)
            else if (!post.usersLiked.contains(userId))
                post.usersLiked.add(userId)


            // The post is converted back to the remote form so the updated likes list is sent over
            // the network rather than written to postDao.
            networkDataSource.saveWallpaper(PostEntityRemote(post))
        }
    }

    /**
     * Maps the day of the year onto a repeating 102-day cycle.
     */
    private fun dayInCycle(day: Int): Int {
        // Example: day 250 falls in 205..306 and maps to 46; day 366 maps to 60. Any value outside
        // 1..408 falls back to 1.
        return when (day) {
            in 1..102 -> {
                day
            }
            in 103..204 -> {
                day - 102
            }
            in 205..306 -> {
                day - 204
            }
            in 307..408 -> {
                day - 306
            }
            else -> 1
        }
    }

    private val context: Context = context.applicationContext
    /**
     * Property initialisers run in declaration order, so this scope exists before the init block
     * below runs and before any persist method launches on it.
     */
    private val scope = CoroutineScope(Dispatchers.IO)


    /**
     * observeForever must be called on the main thread, hence Dispatchers.Main; each callback only
     * hands the list to a persist method, which moves the database work onto the IO scope.
     */
    init {
        //Kicks off fetching from the network and persisting locally

        GlobalScope.launch(Dispatchers.Main) {
            networkDataSource
                    .motivations.observeForever { motivations ->
                        persistFetchedMotivation(motivations)
                    }
            networkDataSource
                    .wallpapers.observeForever { posts ->
                        persistFetchedPosts(posts)
                    }

            networkDataSource
                    .users.observeForever { users ->
                        persistFetchedUsers(users)
                    }

            networkDataSource
                    .comments.observeForever { comments ->
                        persistFetchedComments(comments)
                    }
            networkDataSource
                    .collections.observeForever { collections ->
                        persistFetchedCollections(collections)
                    }

        }


    }

    /**
     * Persist [CollectionEntityRemote].
     */
    private fun persistFetchedCollections(collections: List<CollectionEntityRemote>) {
        // Converts each remote collection to its local entity and inserts the whole list in one
        // DAO call; an empty emission leads to an empty insert.
        scope.launch {
            val collectionDb = collections.map { CollectionEntity(it) }
            collectionDao.insertCollections(collectionDb)
        }
    }

    /**
     * Persist [CommentEntityRemote].
     */
    private fun persistFetchedComments(comments: List<CommentEntityRemote>) {
        scope.launch {
            val commentsCollection = comments.map { CommentEntity(it) }
            commentDao.insertComments(commentsCollection)
        }
    }

    /**
     * Persist [DashboardCard].
     */
    private fun persistFetchedMotivation(motivations: List<DashboardCard>) {
        scope.launch {
            // Cards need no conversion; the emitted list is inserted as is.
            dashboardCardDao.insert(motivations)
        }
    }

    /**
     * Persist [UserEntityRemote].
     */
    private fun persistFetchedUsers(users: List<UserEntityRemote>) {
        scope.launch {
            userDao.insertAll(users.map { UserEntity(it) })
        }
    }

    /**
     * Persist [PostEntityRemote].
     */
    private fun persistFetchedPosts(posts: List<PostEntityRemote>) {
        scope.launch {
            postDao.insert(posts.map { PostEntity(it) })
        }
    }

    /**
     * The local row is read and a remote copy is sent with the counter one higher, for example 5
     * downloads goes out as 6; the local row is not changed here.
     */
    override fun countDownload(guid: String) {
        scope.launch {
            val post = postDao.getWallpaper(guid)

            networkDataSource.saveWallpaper(PostEntityRemote(post).apply {
                totalDownloads++
            })
        }
    }

    /**
     * Same flow as countDownload, applied to totalViews.
     */
    override fun countView(guid: String) {
        scope.launch {
            val post = postDao.getWallpaper(guid)

            networkDataSource.saveWallpaper(PostEntityRemote(post).apply {
                totalViews++
            })
        }
    }

    /**
     * Runs the DAO query on the calling thread. This is the only mapping in the class that also
     * copies category.
     */
    override fun getWallpapers(): List<Wallpaper> {

        return postDao.getAllWallpapers().map {
            Wallpaper().apply {
                guid = it.guid
                category = it.category
                imageStorageLink = it.imageUrl
                numberOfViews = it.totalViews
                numberOfDownloads = it.totalDownloads
            }
        }

    }

    /**
     * The result follows the order of guids in the favourites collection; guids with no local
     * wallpaper are skipped, and a missing collection gives an empty list.
     */
    override suspend fun loadFavouriteWallpapers(userId: String): List<Wallpaper> {
        return withContext(Dispatchers.IO) {
            val list = mutableListOf<Wallpaper>()

            var collection = collectionDao.getUserFavouriteCollection(userId)
            collection?.posts?.forEach { post ->
                val repo = postDao.getWallpaper(post)
                repo?.let {
                    Wallpaper().apply {
                        guid = it.guid
                        imageStorageLink = it.imageUrl
                    }.also {
                        list.add(it)
                    }
                }
            }

            return@withContext list
        }
    }

    /**
     * Null display name or description from the caller are stored as empty strings. If no local
     * user has this uid, nothing is sent.
     */
    override suspend fun saveUserBoxing(wallpaperUser: WallpaperUser) {
        withContext(Dispatchers.IO) {
            val user = userDao.findByGuid(wallpaperUser.uid)
            user?.apply {
                displayName = wallpaperUser.displayName ?: ""
                description = wallpaperUser.description ?: ""
            }
            if (user != null)
                networkDataSource.saveUser(UserEntityRemote(user))
        }
    }

    /**
     * The conversion runs on each emission of the observed row, so the returned LiveData follows
     * later database updates to views and downloads.
     */
    override fun getWallpaperLiveData(guid: String): LiveData<Wallpaper> =
            map(postDao.observeWallpaper(guid)) { post ->
                Wallpaper().apply {
                    this.guid = post.guid
                    imageStorageLink = post.imageUrl
                    numberOfViews = post.totalViews
                    numberOfDownloads = post.totalDownloads
                }
            }


    /**
     * A known uid resends the stored profile to the network; an unknown uid is registered from the
     * Firebase account data instead.
     */
    override suspend fun saveAuthUser(firebaseUser: FirebaseUser) {
        withContext(Dispatchers.IO) {
            val user = userDao.findByGuid(firebaseUser.uid)
            if (user != null) {
                UserEntityRemote(user).apply {
                    displayName = user.displayName
                    description = user.description
                    networkDataSource.saveUser(this)
                }

            } else {
                networkDataSource.registerUser(UserEntityRemote(firebaseUser))
            }
        }
    }

    override suspend fun isFavourite(guid: String, userId: String): Boolean {
        // A user with no favourites collection is treated as not having the wallpaper favourited.
        return collectionDao.getUserFavouriteCollection(userId)?.posts?.contains(guid)
                ?: false
    }

    override fun getDailyMotivationLiveData(): LiveData<DailyMotivation> {

        // The day is computed once per call, so the returned LiveData keeps querying the index of
        // the day on which it was requested.
        val rightNow = Calendar.getInstance()
        val dayOfYear = rightNow.get(Calendar.DAY_OF_YEAR)
        val dayInSearch = dayInCycle(dayOfYear)
        val type = ContentType.SPORTQUOTE

        return dashboardCardDao.observeMotivation(dayInSearch, type.value)

    }


    override suspend fun loadCategoryWallpapers(category: String): LiveData<List<Wallpaper>> {
        return withContext(Dispatchers.IO) {
            networkDataSource.fetchAll("blabla")
            // The returned LiveData tracks the category query in the database, so rows inserted
            // later by persistFetchedPosts appear in it.
            map(postDao.observeWallpapers(category)) { post ->
                post.map {
                    Wallpaper().apply {
                        guid = it.guid
                        imageStorageLink = it.imageUrl
                        numberOfViews = it.totalViews
                        numberOfDownloads = it.totalDownloads
                    }

                }
            }
        }
    }

    override suspend fun getUserBoxing(userId: String): WallpaperUser {
        // Returns an empty WallpaperUser when the uid has no local record, so callers never get
        // null.
        var user = WallpaperUser()
        userDao.findByGuid(userId)?.let {
            user = WallpaperUser(it)
        }
        return user
    }

    override fun getDailyMotivation(url: String, type: ContentType): DailyMotivation {
        val rightNow = Calendar.getInstance()
        val dayOfYear = rightNow.get(Calendar.DAY_OF_YEAR)
        // Uses the same day mapping as getDailyMotivationLiveData, so both return the same card on a
        // given day.
        val dayInSearch = dayInCycle(dayOfYear)
        // Unlike getDailyMotivationLiveData, the content type comes from the caller and the lookup
        // is a single read, not an observed query.
        return dashboardCardDao.getMotivation(dayInSearch, type.value)

    }

}
