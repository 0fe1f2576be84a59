/*
 * Declares the Retrofit calls of an OAuth 2.0 authorization-code login: requesting authorization,
 * exchanging the returned code for an access token, and fetching the profile with a caller-built
 * Authorization header.
 */
package com.app.idencard.utils;

import com.app.idencard.common.AcessTokenResponse;
import com.app.idencard.common.FetchUserData;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface APIService {
    @POST ("oauth/v2/accessToken")
    @FormUrlEncoded
    Call<AcessTokenResponse> getAccessToken2(@Field("grant_type") String grant_type,
                                             @Field("client_id") String client_id,
                                             @Field("client_secret") String client_secret,
                                             @Field("redirect_uri") String redirect_uri,
                                             @Field("code") String code);

    /**
     * Returns the raw ResponseBody unparsed; each argument becomes one query parameter.
     */
    @GET ("authorization")
    Call<ResponseBody> submitData(@Query ("response_type") String response_type,
                                  @Query ("client_id") String client_id,
                                  @Query ("redirect_uri") String redirect_uri,
                                  @Query ("state") String state,
                                  @Query ("scope") String scope);

    @GET
    Call<FetchUserData> getProfileData(@Url String endpoint,
                                       @Header ("Authorization") String authorization);

}
