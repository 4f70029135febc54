/*
 * Fails each HTTP request before it is sent when the device reports no connected active network.
 * OkHttp calls intercept for every request, and the check asks ConnectivityManager through the
 * application context. Only a passing check lets the unchanged request continue down the chain.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import com.zalberio.wallpapers.common.DataException
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class ConnectivityInterceptorImpl(context: Context) : ConnectivityInterceptor {

    /**
     * Keeps the application context, so the interceptor never holds an Activity.
     */
    private val appContext = context.applicationContext

    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // activeNetworkInfo is null when there is no default network, so the null check has to
        // come first.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // With no connected active network, the request is never sent and DataException is thrown
        // instead.
        if (!isNetworkAvailable()) throw DataException()
        return chain.proceed(chain.request())
    }
}
