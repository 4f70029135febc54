/*
 * Wraps a suspend block in a Lazy holding one lazily started GlobalScope Deferred, so the block
 * first runs when it is awaited or started.
 */
package com.zalberio.wallpapers.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

fun <T> lazyDeferred(block: suspend CoroutineScope.() -> T):
        Lazy<Deferred<T>> =
    lazy {
        GlobalScope.async(start = CoroutineStart.LAZY) {
            block()
        }
    }
