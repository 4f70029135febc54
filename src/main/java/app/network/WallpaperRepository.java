/*
 * Contract for wallpaper data: five LiveData streams that observers read, plus operations that
 * load or write remote entities. The methods taking a Continuation and returning Object are Kotlin
 * suspend functions seen from Java. Each one returns either its result or the coroutine-suspended
 * marker.
 */
package app.network;

import androidx.lifecycle.LiveData;

import com.zalberio.wallpapers.data.remote.CollectionEntityRemote;
import com.zalberio.wallpapers.data.remote.CommentEntityRemote;
import com.zalberio.wallpapers.data.remote.DashboardCard;
import com.zalberio.wallpapers.data.remote.PostEntityRemote;
import com.zalberio.wallpapers.data.remote.UserEntityRemote;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface WallpaperRepository {
    LiveData<List<CollectionEntityRemote>> getCollections();

    LiveData<List<CommentEntityRemote>> getComments();

    LiveData<List<DashboardCard>> getMotivations();

    LiveData<List<UserEntityRemote>> getUsers();

    LiveData<List<PostEntityRemote>> getWallpapers();

    /**
     * Completes with Unit; the loaded data reaches callers through the LiveData getters above, not
     * through this result.
     */
    Object fetchAll(String category, Continuation<? super Unit> continuation);

    Object registerUser(UserEntityRemote user, Continuation<? super Unit> continuation);

    Object saveCollection(CollectionEntityRemote data, Continuation<? super Unit> continuation);

    Object saveUser(UserEntityRemote data, Continuation<? super Unit> continuation);

    Object saveWallpaper(PostEntityRemote data, Continuation<? super Unit> continuation);
}
