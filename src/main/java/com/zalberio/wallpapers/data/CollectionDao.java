package com.zalberio.wallpapers.data;

import com.zalberio.wallpapers.data.remote.CollectionEntity;
import com.zalberio.wallpapers.data.model.WallpaperSource;

import java.util.List;

/**
 * Writes collections in bulk and fetches one collection per user and type.
 */
public interface CollectionDao {

    void insertCollections(List<CollectionEntity> items);

    CollectionEntity getUserFavouriteCollection(String userId, int type);

    /**
     * The user's likes collection: the type left out, as DefaultImpls fills it in.
     */
    default CollectionEntity getUserFavouriteCollection(String userId) {
        return DefaultImpls.getUserFavouriteCollection$default(this, userId, 0, 2, null);
    }

    final class DefaultImpls {
        // Bit 2 of the mask means the caller left out the type, so the likes collection is used.
        public static CollectionEntity getUserFavouriteCollection$default(CollectionDao dao, String userId, int type, int mask, Object handler) {
            // A non-null handler marks a super call, which is rejected.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserFavouriteCollection");
            }
            return dao.getUserFavouriteCollection(userId, (mask & 2) != 0 ? WallpaperSource.LIKES.getValue() : type);
        }
    }
}
