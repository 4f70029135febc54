/*
 * An OkHttp interceptor type with no members of its own; JsonApiService adds it to the call chain
 * of its client.
 */
package app.network;

import okhttp3.Interceptor;

public interface ConnectivityInterceptor extends Interceptor {
}
