/*
 * An OkHttp interceptor that copies each outgoing request, sets the authentication header to the
 * token fixed at construction, and passes the copy down the chain.
 */
package com.app.idencard.domain.networking.interceptors;

import com.app.idencard.utils.Constants;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the "email:password" token it was given to every request of its client.
 */
public class AuthenticationInterceptor implements Interceptor {

    private final String mAuthenticationToken;

    public AuthenticationInterceptor(String authenticationToken) {
        mAuthenticationToken = authenticationToken;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header replaces any value already under that name rather than adding a second one.
        Request request = chain.request().newBuilder()
                .header(Constants.HTTP_HEADER_AUTHENTICATION, mAuthenticationToken)
                .build();
        return chain.proceed(request);
    }
}
