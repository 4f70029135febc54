/*
 * Declares the JSON HTTP service and builds it through the companion's invoke. invoke puts a
 * caller-supplied ConnectivityInterceptor into a new OkHttp client and hands that client to
 * Retrofit. Retrofit then generates the implementation of this interface, using Gson for bodies
 * and coroutine call adapters.
 */
package app.network;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public interface JsonApiService {
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Each call builds its own OkHttpClient and Retrofit, so services from two calls share no
         * connection pool.
         */
        public final JsonApiService invoke(ConnectivityInterceptor connectivityInterceptor) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(connectivityInterceptor)
                    .build();
            return new Retrofit.Builder()
                    .client(client)
                    .baseUrl("https://api.jsonbin.io/b/")
                    .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(JsonApiService.class);
        }
    }
}
