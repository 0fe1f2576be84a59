/*
 * Builds Retrofit implementations of a service interface such as Client, varying only the OkHttp
 * interceptors and timeouts. Each factory call makes a fresh OkHttpClient and Retrofit instance.
 * The static logging and authorization interceptor instances are reused by every client that
 * installs them. makeRetrofit fixes the base URL, the RxJava2 call adapter that allows Observable
 * return types, and the Gson converter for request and response bodies.
 */
package com.app.idencard.domain.networking.api;

import android.text.TextUtils;

import com.app.idencard.domain.networking.interceptors.AuthenticationInterceptor;
import com.app.idencard.domain.networking.interceptors.AuthorizationInterceptor;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ClientCreator {

    public static final String TAG = ClientCreator.class.getSimpleName();
    /**
     * Read once when the class loads from the idencard.api.base_url system property, with the
     * default used when the property is unset. Changing the property afterwards does not affect
     * clients built later.
     */
    private static final String API_BASE_URL
            = System.getProperty("idencard.api.base_url", "https://api.cardservice.example");

    // Only request lines and status codes are logged, so credentials and tokens stay out of the log
    private static HttpLoggingInterceptor logging = new HttpLoggingInterceptor()
            .setLevel(HttpLoggingInterceptor.Level.BASIC);

    /**
     * One instance is shared by every client from createClientWithAuthorization.
     */
    private static AuthorizationInterceptor authorization = new AuthorizationInterceptor();

    /**
     * Timeouts are 40 seconds for connecting and reading. Application interceptors run in the
     * order they are added, so logging sees each request before the authorization interceptor
     * handles it.
     */
    public static <S> S createClientWithAuthorization(Class<S> clientClass) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.connectTimeout(40, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(40, TimeUnit.SECONDS);
        httpClientBuilder.addInterceptor(logging);
        httpClientBuilder.addInterceptor(authorization);

        return makeRetrofit(httpClientBuilder).create(clientClass);
    }

    /**
     * Same 40-second client with logging but no authorization interceptor, for calls made before a
     * session exists.
     */
    public static <S> S createClientWithoutAuthorization(Class<S> clientClass) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.connectTimeout(40, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(40, TimeUnit.SECONDS);
        httpClientBuilder.addInterceptor(logging);

        return makeRetrofit(httpClientBuilder).create(clientClass);
    }

    public static <S> S createClientForAuthentication(Class<S> clientClass, String email, String password) {
        String authenticationToken = "";
        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(password)) {
            authenticationToken = email + ":" + password;
        }

        return createClientForAuthentication(clientClass, authenticationToken);
    }

    /**
     * Fails fast with a RuntimeException on an empty token. Otherwise it installs a new
     * AuthenticationInterceptor holding that token, so each client carries its own credentials.
     */
    private static <S> S createClientForAuthentication(Class<S> clientClass, String authenticationToken) {
        if (TextUtils.isEmpty(authenticationToken)) {
            throw new RuntimeException("Error: authentication token is missing.");
        }
        AuthenticationInterceptor authentication = new AuthenticationInterceptor(authenticationToken);

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.connectTimeout(40, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(40, TimeUnit.SECONDS);
        httpClientBuilder.addInterceptor(logging);
        httpClientBuilder.addInterceptor(authentication);

        return makeRetrofit(httpClientBuilder).create(clientClass);
    }

    /**
     * The OkHttpClient is built here from the caller's builder, so all timeout and interceptor
     * choices must be made before this call.
     */
    private static Retrofit makeRetrofit(OkHttpClient.Builder httpClientBuilder) {

        return new Retrofit.Builder()
                .baseUrl(API_BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClientBuilder.build())
                .build();
    }


    /**
     * Uses shorter 15-second timeouts and adds no interceptors, so these requests are neither
     * logged nor given authorization or authentication handling.
     */
    public static <S> S CreateClientForLoginForNewApi(Class<S> clientClass) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.connectTimeout(15, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(15, TimeUnit.SECONDS);

        return makeRetrofit(httpClientBuilder).create(clientClass);
    }


}
