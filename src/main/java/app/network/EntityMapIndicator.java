/*
 * Captures the generic Map<String, PostEntityRemote> type so Firebase's getValue can build a keyed
 * map of posts at runtime.
 */
package app.network;

import com.google.firebase.database.GenericTypeIndicator;
import com.zalberio.wallpapers.data.remote.PostEntityRemote;

import java.util.Map;

public final class EntityMapIndicator
        extends GenericTypeIndicator<Map<String, PostEntityRemote>> {
    EntityMapIndicator() {
    }
}
