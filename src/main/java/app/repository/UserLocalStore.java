/*
 * Contract for per-user wallpaper state: download and view counts, favourites, stored wallpapers
 * and the daily motivation. It also stores the signed-in Firebase user and that user's
 * WallpaperUser record. Methods that take a Continuation are Kotlin suspend functions seen from
 * Java, returning a result or the suspended marker; the others return directly.
 */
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

public interface UserLocalStore {
    void countDownload(String guid);

    /**
     * Keyed by wallpaper guid, as are countDownload, countView and toggleFavourite.
     */
    LiveData<Wallpaper> getWallpaperLiveData(String guid);

    LiveData<DailyMotivation> getDailyMotivationLiveData();

    List<Wallpaper> getWallpapers();

    Object isFavourite(
            String guid,
            String userId,
            Continuation<? super Boolean> continuation
    );

    Object getUserBoxing(String uid,
            Continuation<? super WallpaperUser> continuation);

    Object loadCategoryWallpapers(String category,
            Continuation<? super LiveData<List<Wallpaper>>> continuation);

    Object loadFavouriteWallpapers(String userId,
            Continuation<? super List<Wallpaper>> continuation);

    Object saveAuthUser(FirebaseUser user, Continuation<? super Unit> continuation);

    Object saveUserBoxing(WallpaperUser user, Continuation<? super Unit> continuation);

    /**
     * Takes the same guid and userId pair that isFavourite checks.
     */
    void toggleFavourite(String guid, String userId);

    DailyMotivation getDailyMotivation(String link, ContentType contentType);

    void countView(String guid);
}
