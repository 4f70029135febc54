/*
 * Declares one operation: inserting a list of comment entities.
 */
package com.zalberio.wallpapers.data;

import com.zalberio.wallpapers.data.remote.CommentEntity;

import java.util.List;

public interface CommentDao {

    void insertComments(List<CommentEntity> items);
}
