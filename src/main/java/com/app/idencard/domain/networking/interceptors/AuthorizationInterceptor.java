package com.app.idencard.domain.networking.interceptors;

import android.text.TextUtils;

import com.app.idencard.domain.RealmObjectHolder;
import com.app.idencard.utils.Constants;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the stored session token to every request. The token is read on each request, because the
 * clients are built once, before login. Without a token the request goes out unchanged.
 */
public class AuthorizationInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = RealmObjectHolder.newInstance().getAuthroizationToken();
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder()
                .header(Constants.HTTP_HEADER_AUTHORIZATION, token)
                .build());
    }
}
