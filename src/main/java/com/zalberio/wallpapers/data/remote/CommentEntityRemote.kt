package com.zalberio.wallpapers.data.remote

import java.util.UUID

// Defaults describe a fixed sample comment
data class CommentEntityRemote(
    val guid: String = UUID.randomUUID().toString(),
    val timestamp: Long = 1603266443495L,
    val postId: String = "03695ace-0a77-42ec-b307-79b6a2408b1c",
    val userId: String = "1717ecf3-b73a-48f2-bee8-56b827ab824b",
    val text: String = "nice!",
    val status: String = "APPROVED"
)
