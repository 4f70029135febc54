package app.network;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public interface JsonApiService {
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Every request goes through the given connectivity interceptor. Each invoke call builds a
         * new client and a new service instance, with nothing shared between calls.
         */
        public final JsonApiService invoke(ConnectivityInterceptor connectivityInterceptor) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .a(connectivityInterceptor)
                    .build();
            return new Retrofit.Builder()
                    .g(client)
                    .baseUrl("https://api.jsonbin.io/b/")
                    .a(d.b.a.a.a.a.a.a_4.a())
                    .b(j.z.a.a.f())
                    .build()
                    .create(JsonApiService.class);
        }
    }
}
