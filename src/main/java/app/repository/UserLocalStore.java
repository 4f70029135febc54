package app.repository;

import androidx.lifecycle.LiveData;

import com.google.firebase.auth.FirebaseUser;
import com.zalberio.wallpapers.data.remote.ContentType;
import com.zalberio.wallpapers.data.remote.DailyMotivation;
import com.zalberio.wallpapers.data.remote.WallpaperUser;
import com.zalberio.wallpapers.data.model.Wallpaper;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Local store for the user and wallpapers. The Object-returning methods follow the coroutine
 * convention and finish through their continuation. The others return directly.
 */
public interface UserLocalStore {
    void clearUser(String notifyWallpaperUrl);

    LiveData<Wallpaper> getWallpaperLiveData(String wallpaperName);

    LiveData<DailyMotivation> getWallpaperTaskLiveData();

    List<Wallpaper> getWallpapers();

    /**
     * Resolves to a Boolean through the continuation.
     */
    Object checkWallpaper(
            String uid,
            String data,
            Continuation<? super Boolean> continuation
    );

    Object getUserBoxing(String uid,
            Continuation<? super WallpaperUser> continuation);

    /**
     * Resolves to a LiveData, so the list itself can keep updating after the call completes.
     */
    Object loadUserWallpapers(String uid,
            Continuation<? super LiveData<List<Wallpaper>>> continuation);

    Object loadWallpapers(String uid,
            Continuation<? super List<Wallpaper>> continuation);

    Object saveAuthUser(FirebaseUser user, Continuation<? super Unit> continuation);

    Object saveUserBoxing(WallpaperUser user, Continuation<? super Unit> continuation);

    void setWallpaperName(String notifyWallpaperUrl, String name);

    /**
     * Returns directly without suspending, unlike the uid-based loaders above.
     */
    DailyMotivation getWallpaperTask(String contentTypeName, ContentType contentType);

    void removeWallpaper(String wallpaperUrl);
}
