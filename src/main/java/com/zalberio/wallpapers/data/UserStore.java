/*
 * Callers write a whole list of UserEntity at once and fetch a single entity by guid.
 */
package com.zalberio.wallpapers.data;

import com.zalberio.wallpapers.data.remote.UserEntity;

import java.util.List;

/**
 * Users: written in bulk and read one by guid.
 */
public interface UserStore {

    void insertAll(List<UserEntity> users);

    UserEntity findByGuid(String guid);
}
