/*
 * Builds the HTTP stack for the quiz REST interface. A Gson with a fixed date pattern, a default
 * OkHttpClient and an RxJava2 call adapter all feed into one Retrofit, from which the QuizApi
 * implementation is created. Every binding carries @PerApp, so a component of that scope reuses
 * one instance of each.
 */
package com.brasavex.tvshowsquiz.di.modules;

import com.brasavex.tvshowsquiz.di.scopes.PerApp;
import com.brasavex.tvshowsquiz.domain.rest.QuizApi;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkModule {

    /**
     * This is the pattern Gson uses to read and write Date values: fourteen digits for year,
     * month, day, hour (0-23), minute and second, with no separators and no time zone.
     */
    private static final String DATE_FORMAT = "yyyyMMddHHmmss";

    @Provides @PerApp
    Gson provideGson() {
        return new GsonBuilder().setDateFormat(DATE_FORMAT).create();
    }

    @Provides @PerApp
    OkHttpClient provideHttpClient() {
        return new OkHttpClient.Builder().build();
    }

    @Provides @PerApp
    RxJava2CallAdapterFactory provideRxJava2CallAdapter() {
        return RxJava2CallAdapterFactory.create();
    }

    @Provides @PerApp
    Retrofit provideRetrofit(OkHttpClient client, Gson gson, RxJava2CallAdapterFactory rxAdapter) {
        return new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(rxAdapter)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(System.getProperty("quiz.api.url", "https://quiz-api.example/"))
                .build();
    }

    @Provides @PerApp
    QuizApi provideQuizApi(Retrofit retrofit) {
        return retrofit.create(QuizApi.class);
    }

}
