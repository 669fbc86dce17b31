/*
 * Supplies the app-wide objects Dagger hands out: the Application and its context, one Retrofit
 * client, the FormRestService built from that client, and the default SharedPreferences. Each
 * binding is a singleton, so every injected class shares the same HTTP client, REST service and
 * preferences. Retrofit and the service are chained: providesFormRestService receives the single
 * Retrofit, and provideSharedPreferences receives the application context.
 */
package com.fenvarix.workordersystem.injections;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fenvarix.workordersystem.Globals;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
@Singleton
public class AppModule {

    private Application application;

    public AppModule(Application application){
        this.application = application;
    }

    @Provides
    @Singleton
    public Application providesApplication() {
        return application;
    }

    @Provides
    @Singleton
    public Context providesContext() {
        return application.getApplicationContext();
    }

    @Provides
    @Singleton
    public Retrofit providesRetrofit() {

        // One-minute read and connect timeouts apply to every call made through FormRestService.
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder()
                .readTimeout(1, TimeUnit.MINUTES)
                .connectTimeout(1, TimeUnit.MINUTES);
        // Every request goes to Globals.SERVER's scheme, host and port; path and query stay as
        // the presenter wrote them.
        okHttpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                HttpUrl server = HttpUrl.get(Globals.SERVER);
                Request request = chain.request();
                // Only scheme, host and port come from the server value, so any path inside
                // Globals.SERVER is dropped; e.g. a server value with scheme http, host h and port
                // 8080 turns a request for /login?x=1 on the base host into http on h:8080 with
                // the same /login?x=1.
                HttpUrl url = request.url().newBuilder().scheme(server.scheme())
                        .host(server.host()).port(server.port()).build();
                return chain.proceed(request.newBuilder().url(url).build());
            }
        });


        // Lenient parsing lets Gson accept JSON that its strict mode would reject.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // Retrofit requires a base URL; relative @Url values resolve against it before the
        // interceptor above swaps in the server's scheme, host and port.
        return new Retrofit.Builder()
                .client(okHttpClient.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl("https://api.example/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }


    @Provides
    @Singleton
    public FormRestService providesFormRestService(Retrofit retrofit) {
        // Retrofit builds the implementation of the interface's annotated methods at runtime.
        return retrofit.create(FormRestService.class);
    }


    @Provides
    @Singleton
    public SharedPreferences provideSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
