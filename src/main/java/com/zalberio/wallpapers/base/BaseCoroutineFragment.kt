/*
 * Gives subclass fragments a coroutine scope tied to their lifecycle: a Job made in onCreate and
 * cancelled in onDestroy backs a main-dispatcher context, so coroutines launched from the fragment
 * stop when it is destroyed.
 */
package com.zalberio.wallpapers.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseCoroutineFragment : Fragment(), CoroutineScope {

    private lateinit var job: Job
    private val auth: FirebaseAuth = FirebaseAuth.getInstance()
    private var user: FirebaseUser? = null

    /**
     * Evaluated on each launch; launching before onCreate throws because job is still
     * uninitialized.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = Job()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onStart() {
        super.onStart()
        // Refreshed on every start.
        this.user = auth.currentUser
    }

}
