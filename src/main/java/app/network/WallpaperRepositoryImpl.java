/*
 * Implements the repository on Firebase Realtime Database, using five references under the
 * "wallpapers" node that the constructor creates. fetchAll attaches one value listener per
 * reference. Each listener turns its snapshot into a fresh list of entities and posts it to the
 * matching MutableLiveData, which the getters expose as read-only LiveData. The save methods write
 * one entity under its guid in the matching node. registerUser also writes a WallpaperUser under
 * "users/boxing" at the database root before it saves the user. Every LiveData value stays null
 * until the first snapshot for its node arrives.
 */
package app.network;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.ktx.DatabaseKt;
import com.google.firebase.ktx.Firebase;
import com.zalberio.wallpapers.common.DataException;
import com.zalberio.wallpapers.data.remote.CollectionEntityRemote;
import com.zalberio.wallpapers.data.remote.CommentEntityRemote;
import com.zalberio.wallpapers.data.remote.DashboardCard;
import com.zalberio.wallpapers.data.remote.DashboardCardRemote;
import com.zalberio.wallpapers.data.remote.PostEntityRemote;
import com.zalberio.wallpapers.data.remote.UserEntityRemote;
import com.zalberio.wallpapers.data.remote.WallpaperUser;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class WallpaperRepositoryImpl implements WallpaperRepository {
    private final JsonApiService jsonApiService;
    /**
     * Holds the application context rather than the context passed in, so the repository does not
     * keep an activity alive.
     */
    private final Context appContext;
    /**
     * Each MutableLiveData holds the last list its listener posted; the getters return it typed as
     * LiveData, so callers cannot post to it.
     */
    private final MutableLiveData<List<DashboardCard>> motivations;
    private final MutableLiveData<List<PostEntityRemote>> wallpapers;
    private final MutableLiveData<List<UserEntityRemote>> users;
    private final MutableLiveData<List<CommentEntityRemote>> comments;
    private final MutableLiveData<List<CollectionEntityRemote>> collections;
    /**
     * Assigned only in the constructor; each reference points at one child of the "wallpapers"
     * node.
     */
    private DatabaseReference motivationsReference;
    private DatabaseReference wallpaperAllReference;
    private DatabaseReference usersReference;
    private DatabaseReference commentsReference;
    private DatabaseReference collectionsReference;

    @Override
    public LiveData<List<DashboardCard>> getMotivations() {
        return motivations;
    }

    @Override
    public LiveData<List<PostEntityRemote>> getWallpapers() {
        return wallpapers;
    }

    @Override
    public LiveData<List<UserEntityRemote>> getUsers() {
        return users;
    }

    @Override
    public LiveData<List<CommentEntityRemote>> getComments() {
        return comments;
    }

    @Override
    public LiveData<List<CollectionEntityRemote>> getCollections() {
        return collections;
    }

    /**
     * Listeners are added here and never removed, so each further call attaches one more listener
     * to every reference.
     */
    @Override
    public Object fetchAll(String category, Continuation<? super Unit> continuation) {
        try {
            // keeps the catch clause legal, the loaders declare no checked exception
            if (false) {
                throw (DataException) null;
            }
            // The order only decides when the listeners are attached; each stream fills on its own
            // when its first snapshot arrives.
            loadMotivations();
            loadWallpapers();
            loadUsers();
            loadComments();
            loadCollections();
        } catch (DataException e) {
            // Read failures never reach this catch; they arrive later in each listener's
            // onCancelled.
            Log.e("Connectivity", "No internet connection", e);
        }
        return Unit.INSTANCE;
    }

    /**
     * setValue starts the write at wallpapers/users/<guid> and returns its Task; the method then
     * returns without waiting for that Task to finish.
     */
    @Override
    public Object saveUser(UserEntityRemote data, Continuation<? super Unit> continuation) {
        Task<Void> task = usersReference
                .child(data.getGuid())
                .setValue(data);
        // Only the coroutine-suspended marker is passed through as the result; any other value
        // ends in Unit.
        if (task == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return task;
        }
        return Unit.INSTANCE;
    }

    /**
     * Follows the same pattern as saveUser, writing to wallpapers/collections/<guid>; setValue
     * replaces any existing entry with that guid.
     */
    @Override
    public Object saveCollection(CollectionEntityRemote data, Continuation<? super Unit> continuation) {
        Task<Void> task = collectionsReference
                .child(data.getGuid())
                .setValue(data);
        if (task == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return task;
        }
        return Unit.INSTANCE;
    }

    /**
     * Follows the same pattern as saveUser, writing to wallpapers/all-wallpapers/<guid>, the node
     * that loadWallpapers reads.
     */
    @Override
    public Object saveWallpaper(PostEntityRemote data, Continuation<? super Unit> continuation) {
        Task<Void> task = wallpaperAllReference
                .child(data.getGuid())
                .setValue(data);
        if (task == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return task;
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes the user twice: first a WallpaperUser copy under users/boxing/<uid> at the database
     * root, then the entity itself under wallpapers/users/<guid> through saveUser.
     */
    @Override
    public Object registerUser(UserEntityRemote user, Continuation<? super Unit> continuation) {
        WallpaperUser boxingUser = new WallpaperUser(user);
        DatabaseReference usersRoot = DatabaseKt.getDatabase(Firebase.INSTANCE).getReference()
                .child("users");
        // The Task of this write is discarded, so the write is only issued, and saveUser runs
        // straight after it.
        usersRoot
                .child("boxing")
                .child(boxingUser.getUid())
                .setValue(boxingUser);
        Object result = saveUser(user, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Each snapshot rebuilds the whole list, so observers always receive the full contents of the
     * node rather than changes.
     */
    private void loadCollections() {
        collectionsReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Only logs the error; the LiveData keeps its last posted list, or null if no list
                // has arrived.
                Log.w(
                        "KOS",
                        "CollectionEntityRemote Failed to read value.", databaseError.toException()
                );
            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<CollectionEntityRemote> collectionEntities =
                        new LinkedList<>();
                for (DataSnapshot data : dataSnapshot.getChildren()) {
                    CollectionEntityRemote collection = data.getValue(CollectionEntityRemote.class);
                    // A child that yields null is skipped: for children a, b and c with b null, a
                    // list of two is posted.
                    if (collection == null) {
                        continue;
                    }
                    collectionEntities.add(collection);
                }
                // postValue may be called from any thread and delivers to observers on the main
                // thread; if several posts come before delivery, only the last one is kept.
                collections.postValue(collectionEntities);
            }
        });
    }

    /**
     * Follows the same pattern as loadCollections, for the wallpapers/comments node.
     */
    private void loadComments() {
        commentsReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.w(
                        "KOS",
                        "CommentEntityRemote Failed to read value.", databaseError.toException()
                );
            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<CommentEntityRemote> commentEntities =
                        new LinkedList<>();
                for (DataSnapshot data : dataSnapshot.getChildren()) {
                    CommentEntityRemote comment = data.getValue(CommentEntityRemote.class);
                    if (comment == null) {
                        continue;
                    }
                    commentEntities.add(comment);
                }
                comments.postValue(commentEntities);
            }
        });
    }

    /**
     * Unlike the other loaders, this one reads the node as a single map keyed by child key and
     * then keeps only the map values.
     */
    private void loadWallpapers() {
        wallpaperAllReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Failed to read value
                Log.w(
                        "KOS", "Failed to read value.",
                        databaseError.toException()
                );
            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<PostEntityRemote> wallEntities =
                        new LinkedList<>();
                // The indicator subclass carries the generic map type, which a plain Class
                // argument could not express.
                EntityMapIndicator genericTypeIndicator =
                        new EntityMapIndicator();
                Map<String, PostEntityRemote> data = dataSnapshot.getValue(genericTypeIndicator);
                // An empty node gives no map, and so an empty list.
                for (Map.Entry<String, PostEntityRemote> wallpaper : data == null
                        ? Collections.<String, PostEntityRemote>emptyMap().entrySet() : data.entrySet()) {
                    PostEntityRemote wall = wallpaper.getValue();
                    // Null values are dropped, so the posted list can be shorter than the number
                    // of keys.
                    if (wall == null) {
                        continue;
                    }
                    wallEntities.add(wall);
                }
                wallpapers.postValue(wallEntities);
            }
        });
    }

    /**
     * Follows the same pattern as loadCollections, for the wallpapers/motivation node.
     */
    private void loadMotivations() {
        motivationsReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Failed to read value
                Log.w(
                        "KOS", "Failed to read value.",
                        databaseError.toException()
                );
            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<DashboardCard> motivationCards =
                        new LinkedList<>();
                for (DataSnapshot data : dataSnapshot.getChildren()) {
                    DashboardCardRemote card = data.getValue(
                            DashboardCardRemote.class
                    );
                    if (card == null) {
                        continue;
                    }
                    // Each remote card is wrapped in a DashboardCard, so observers receive
                    // DashboardCard objects rather than DashboardCardRemote.
                    motivationCards.add(new DashboardCard(card));
                }
                motivations.postValue(motivationCards);
            }
        });
    }

    /**
     * Follows the same pattern as loadCollections, for wallpapers/users, the node that saveUser
     * writes to.
     */
    private void loadUsers() {
        usersReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.w(
                        "KOS", "Users Failed to read value.",
                        databaseError.toException()
                );
            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                List<UserEntityRemote> userEntities =
                        new LinkedList<>();
                for (DataSnapshot d : dataSnapshot.getChildren()) {
                    UserEntityRemote user = d.getValue(
                            UserEntityRemote.class
                    );
                    if (user == null) {
                        continue;
                    }
                    userEntities.add(user);
                }
                users.postValue(userEntities);
            }
        });
    }

    /**
     * Only builds the references and empty LiveData objects; no data is read until fetchAll
     * attaches the listeners.
     */
    public WallpaperRepositoryImpl(Context context, JsonApiService myJsonApiService) {
        jsonApiService = myJsonApiService;
        appContext = context.getApplicationContext();
        motivations = new MutableLiveData<>();
        wallpapers = new MutableLiveData<>();
        users = new MutableLiveData<>();
        comments = new MutableLiveData<>();
        collections = new MutableLiveData<>();
        // All five references hang off the same "wallpapers" node; the users/boxing path written
        // by registerUser lies outside it.
        FirebaseDatabase mFirebaseDatabase = DatabaseKt.getDatabase(Firebase.INSTANCE);
        motivationsReference =
                mFirebaseDatabase.getReference().child("wallpapers").child("motivation");
        wallpaperAllReference =
                mFirebaseDatabase.getReference().child("wallpapers").child("all-wallpapers");
        usersReference = mFirebaseDatabase.getReference().child("wallpapers").child("users");
        commentsReference = mFirebaseDatabase.getReference().child("wallpapers").child("comments");
        collectionsReference =
                mFirebaseDatabase.getReference().child("wallpapers").child("collections");
    }
}
