/*
 * Declares the Retrofit service for the card backend, where each abstract method maps to one HTTP
 * request. ClientCreator turns the interface into a working object and chooses its base URL,
 * timeouts and interceptors. Most methods return an RxJava Observable through the RxJava2 call
 * adapter, so nothing is sent until a subscriber attaches, and each subscription sends a fresh
 * request. Form methods send their @Field arguments as a url-encoded body, @Body methods serialize
 * their argument to JSON with Gson, and @Path and @Query values go into the URL. Several endpoints
 * are declared more than once with different names or parameters.
 */
package com.app.idencard.domain.networking.api;

import com.app.idencard.domain.networking.bodies.CityResponseList;
import com.app.idencard.domain.networking.bodies.CountryResponseBody;
import com.app.idencard.domain.networking.bodies.OrganizationResponseBody;
import com.app.idencard.domain.networking.bodies.QRCODE;
import com.app.idencard.domain.networking.bodies.StateResponseBody;
import com.app.idencard.domain.networking.bodies.StatusResponseBody;
import com.app.idencard.domain.networking.bodies.StatusResponseBodyForAvatar;
import com.app.idencard.domain.networking.bodies.account.AccountResponseBody;
import com.app.idencard.domain.networking.bodies.businesscard.BusinessCardResponseBody;
import com.app.idencard.domain.networking.bodies.businesscard.Company_Info_Pojo;
import com.app.idencard.domain.networking.bodies.businesscard.Company_Info_Response;
import com.app.idencard.domain.networking.bodies.groups.AddOriginatorToGroupBody;
import com.app.idencard.domain.networking.bodies.groups.CreateGroupRequestBody;
import com.app.idencard.domain.networking.bodies.groups.GroupResponse;
import com.app.idencard.domain.networking.bodies.groups.OriginatorDeletionBody;
import com.app.idencard.domain.networking.bodies.recent.RecentBody;
import com.app.idencard.domain.networking.bodies.register.RegisterRequestBody;
import com.app.idencard.domain.networking.bodies.relations.CreateRelationRequestBody;
import com.app.idencard.domain.networking.bodies.relations.OriginatorRelationResponseBody;
import com.app.idencard.domain.networking.bodies.relations.ReceiverRelationResponseBody;
import com.app.idencard.domain.networking.bodies.themes.ThemesResponseBody;
import com.app.idencard.ui.connections.list.card_stack_view.AddOriginatorToWalletRequestFactory;
import com.app.idencard.ui.my_card.edit_card_1_3.PersonalResponse;
import com.app.idencard.ui.my_card.edit_card_1_3.Personal_Info_Pojo;
import com.app.idencard.ui.my_card.edit_card_1_3.Personal_Info_Response.PersonalInfoResponse;
import com.app.idencard.ui.vanity_url.VanityUrlRequest;
import com.google.firebase.auth.GoogleAuthCredential;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths that begin with a slash are resolved against the host root of the base URL, replacing any
 * path the base URL itself carries.
 */
public interface Client {
    /**
     * The request body is the Gson JSON form of the given object; any non-2xx reply reaches the
     * subscriber as an error rather than a value.
     */
    @POST("/accounts/me/groups")
    Observable<StatusResponseBody> createGroup(@Body CreateGroupRequestBody createGroupRequestBody);

    @POST("/Group/AddOriginator")
    Observable<StatusResponseBody> addOriginatorToGroup(@Body AddOriginatorToGroupBody addOriginatorToGroupBody);

    /**
     * Path values are URL-encoded before substitution, so an id containing a slash becomes %2F
     * instead of adding an extra path segment.
     */
    @DELETE("/accounts/me/groups/{group-id}/{originator-id}")
    Observable<StatusResponseBody> removeOriginatorFromGroup(@Path("group-id") String group_id, @Path("originator-id") String originator_id);

    @GET("/accounts/{originator_id}/business-card")
    Observable<BusinessCardResponseBody> getOriginatorBusinessCard(@Path("originator_id") String id);

    @POST("/accounts/me/relations")
    Observable<StatusResponseBody> createRelation(@Body CreateRelationRequestBody createRelationRequestBody);

    @DELETE("/accounts/me/relations/originators/{originator-id}")
    Observable<StatusResponseBody> deleteOriginatorRelations(@Path("originator-id") String originator_id);

    /**
     * Returns a Call, so the caller runs it with execute or enqueue. The Authorization header
     * value is supplied per request as an argument.
     */
    @DELETE("/accounts/me/groups/{group-id}")
    Call<StatusResponseBody> deleteGroupCall(@Path("group-id") String group_id,
                                             @Header("Authorization") String authorization);

    /**
     * The JSON array in the reply is converted by Gson into a list of response objects.
     */
    @GET("/accounts/me/relations/originators")
    Observable<List<OriginatorRelationResponseBody>> getOriginatorRelations();

    @GET("/accounts/me/relations/receivers")
    Observable<List<ReceiverRelationResponseBody>> getReceiverRelations();

    /**
     * GET with the token as a query parameter; a null token leaves the parameter out. The overload
     * without arguments further down posts to a different path.
     */
    @GET("/business-cards")
    Observable<BusinessCardResponseBody> getBusinessCard(@Query("token") String token);

    /**
     * Sends the raw RequestBody with PUT, so the caller decides its media type. The multipart
     * overload below posts to another path.
     */
    @PUT("/accounts/me/avatar")
    Observable<StatusResponseBody> uploadProfileAvatar(@Body RequestBody photo);

    /**
     * Wrapping the result in Response lets the subscriber read the status code and headers, and a
     * non-2xx reply arrives as a Response value instead of an error.
     */
    @GET("/accounts/me/qr-code")
    Observable<Response<Object>> getQRCode();

    @POST("/accounts/{account-id}/ping")
    Observable<StatusResponseBody> getPingRequest(@Path("account-id") String accountId);


    /**
     * Multipart upload whose single part carries its own form name and file name, as built by the
     * caller.
     */
    @Multipart
    @POST("/Account/avatar")
    Observable<StatusResponseBodyForAvatar> uploadProfileAvatar(@Part MultipartBody.Part file);

    @Multipart
    @POST("/account/companyLogo")
    Observable<StatusResponseBodyForAvatar> uploadCompanyLogo(@Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("/account/verifyemail")
    Observable<StatusResponseBody> verifyMyEmailAfterRegister(@Field("email_address") String emailAddress);


    /**
     * Both values are sent as form strings; Retrofit omits a field whose argument is null.
     */
    @FormUrlEncoded
    @POST("/Account/update_businesscard_info")
    Observable<StatusResponseBody> createCardWithTimeAndLocation(@Field("card_creation_time") String cardCreationTime,
                                                                 @Field("location") String locationAddress
    );

    @GET("/account/GetSocialList")
    Observable<List<PersonalResponse>> getSocialList();

    /**
     * The int source id is sent as its decimal text, for example 2 becomes "2".
     */
    @FormUrlEncoded
    @POST("/Account/forgotpassword")
    Observable<StatusResponseBody> forgotPassword(@Field("business_email_address") String emailAddress,
                                                  @Field("sourceid") int signUpSource

    );


    @FormUrlEncoded
    @POST("/Account/verify")
    Observable<StatusResponseBody> getVerifyMe(@Field("business_email_address") String emailAddress,
                                               @Field("company_id") String company_id

    );


    @POST("/Account/businesscard")
    Observable<BusinessCardResponseBody> getBusinessCard();

    @POST("/Account/me")
    Observable<AccountResponseBody> getAccount();

    /**
     * Posts the scanned token with the location and scan date as plain strings. The date format is
     * whatever the caller passes.
     */
    @FormUrlEncoded
    @POST("/Account/scanned_QRCode")
    Observable<BusinessCardResponseBody> getBusinessCardFromScannedToken(@Field("Token") String token,
                                                                         @Field("Location") String location,
                                                                         @Field("ScannedDate") String scannedDate
    );

    @POST("/Account/REGenearte_QR")
    Observable<StatusResponseBody> regenrateQRCode();


    /**
     * This path has no leading slash, so it is appended to the base URL's own path. The reply is
     * read into the given credential type through Gson and returned as a Call.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("token")
    Call<GoogleAuthCredential> getToken(@Field("grant_type") String grant_type,
                                        @Field("client_id") String client_id,
                                        @Field("client_secret") String client_secret,
                                        @Field("redirect_uri") String redirect_uri,
                                        @Field("code") String code
    );


    Observable<Response<Void>> logout();

    Observable<Response<Void>> login();

    @POST("/Account/QR")
    Observable<QRCODE> downloadQRCode();


    /**
     * This overload is a GET without parameters. The OrganizationList overload near the end posts
     * LanguageId to a different path.
     */
    @GET("/account/GetOrganizationTypeList")
    Observable<List<OrganizationResponseBody>> OrganizationList();


    /*Profile*/

    @FormUrlEncoded
    @POST("/Account/update_account_info")
    Observable<StatusResponseBody> updateAccountInfo(@Field("full_name") String first_name,
                                                     @Field("email_address") String emailAddress,
                                                     @Field("mobile") String mobile_Number,
                                                     @Field("Gender") int genderId,
                                                     @Field("country") int countryId);

    /**
     * The theme id is sent as a form field, for example 3 becomes ThemeId=3.
     */
    @FormUrlEncoded
    @POST("/Account/update_theme")
    Observable<StatusResponseBody> updateTheme(@Field("ThemeId") int themeId);

    /**
     * Sends the whole company form as one JSON object rather than as separate form fields.
     */
    @POST("/account/company_info")
    Observable<Company_Info_Response> updateCompanyInfo(@Body Company_Info_Pojo company_info_pojo);


    @POST("/Account/personal_info")
    Observable<PersonalInfoResponse> updatePersonalInfo(@Body Personal_Info_Pojo personal_info_pojo);

    /**
     * A Boolean status is sent as "true" or "false"; a null status omits the ConnectStatus field
     * entirely.
     */
    @FormUrlEncoded
    @POST("/account/UnlinkedConnection")
    Observable<StatusResponseBody> deleteConnectionList(@Field("ConnectUserID") String cardId,
                                                        @Field("ConnectStatus") Boolean status);

    /**
     * Shares its endpoint with updateLinkedInPassword below, which omits currentpassword and
     * signupfrom and sends only the new password and source id.
     */
    @FormUrlEncoded
    @POST("/account/changepassword")
    Observable<StatusResponseBody> updateNewPassword(@Field("currentpassword") String currentPassword,
                                                     @Field("newpassword") String newPassword,
                                                     @Field("sourceid") String sourceid,
                                                     @Field("signupfrom") String signupfrom
    );


    @FormUrlEncoded
    @POST("/account/changepassword")
    Observable<StatusResponseBody> updateLinkedInPassword(@Field("newpassword") String password,
                                                          @Field("sourceid") String sourceid
    );


    @POST("/Group/DeletOrginator")
    Observable<StatusResponseBody> deleteOriginatorFromGroup(@Body OriginatorDeletionBody request);

    Observable<StatusResponseBody> getDeleteOriginatorAsync(OriginatorDeletionBody request);


    @FormUrlEncoded
    @POST("/Group/Delte")
    Observable<StatusResponseBody> deleteGroup(@Field("group_id") String groupId);

    @FormUrlEncoded
    @POST("/Group/WalletRelationList")
    Observable<StatusResponseBody> WalletRelationList(@Field("UserId") String userId);

    @FormUrlEncoded
    @POST("/Group/create")
    Observable<StatusResponseBody> createGroupNewApi(@Field("name") String name);

    @POST("/Group/AddOrginatorWallet")
    Observable<StatusResponseBody> addOrginatorWallet(@Body AddOriginatorToWalletRequestFactory.AddOriginatorToAddWalletToGroupBody body);


    /**
     * connectAndOffer, createRelationNewApi and onCancelClick build identical requests to the same
     * endpoint. Only the ConnectType value the caller passes tells the server which action is
     * meant.
     */
    @FormUrlEncoded
    @POST("/Account/connect")
    Observable<StatusResponseBody> connectAndOffer(@Field("Token") String token, @Field("UniqueId") String uniqueId,
                                                   @Field("ConnectType") String connectType);

    @FormUrlEncoded
    @POST("/Account/connect")
    Observable<StatusResponseBody> createRelationNewApi(@Field("Token") String token, @Field("UniqueId") String uniqueId,
                                                        @Field("ConnectType") String connectType);

    @FormUrlEncoded
    @POST("/Account/connect")
    Observable<StatusResponseBody> onCancelClick(@Field("Token") String token, @Field("UniqueId") String uniqueId,
                                                 @Field("ConnectType") String connectType);


    @POST("/Group/GroupRelationList")
    Observable<List<GroupResponse>> getGroups();


    /**
     * Sends only the note text; addNoteWithUserId below posts to the same path and adds a UserId
     * field.
     */
    @FormUrlEncoded
    @POST("/Account/addnote")
    Observable<StatusResponseBody> addNote(@Field("Note") String notetext);


    @FormUrlEncoded
    @POST("/Account/addnote")
    Observable<StatusResponseBody> addNoteWithUserId(@Field("Note") String notetext, @Field("UserId") String userId);

    /**
     * With Response<Void> the body is discarded, so the caller judges the result from the status
     * code and headers. A non-2xx reply is emitted as a value, not an error. LanguageId is sent as
     * decimal text.
     */
    @FormUrlEncoded
    @POST("/Account/login")
    Observable<Response<Void>> loginNewApi(@Field("user_name") String emailAddress,
                                           @Field("password") String password,
                                           @Field("AppId") String AppId,
                                           @Field("DeviceType") String DeviceType,
                                           @Field("Identifier") String Identifier,
                                           @Field("LanguageId") int LanguageId,
                                           @Field("GameVersion") String GameVersion,
                                           @Field("DeviceModel") String DeviceModel,
                                           @Field("DeviceOs") String DeviceOs);

    /**
     * Same endpoint as loginNewApi, but it also sends SourceId and an int SignUpFrom; password
     * here is the tenth argument rather than the second.
     */
    @FormUrlEncoded
    @POST("/Account/login")
    Observable<Response<Void>> loginNewApiWithLinkedIn(@Field("user_name") String emailAddress,
                                                       @Field("SourceId") String SourceId,
                                                       @Field("AppId") String AppId,
                                                       @Field("DeviceType") String DeviceType,
                                                       @Field("Identifier") String Identifier,
                                                       @Field("LanguageId") int LanguageId,
                                                       @Field("GameVersion") String GameVersion,
                                                       @Field("DeviceModel") String DeviceModel,
                                                       @Field("DeviceOs") String DeviceOs,
                                                       @Field("password") String Password,
                                                       @Field("SignUpFrom") int SignUpFrom);

    /**
     * Only the device Identifier is posted; the reply body is ignored, like the login calls.
     */
    @FormUrlEncoded
    @POST("/Account/logout")
    Observable<Response<Void>> logoutNewApi(@Field("Identifier") String Identifier);

    @POST("/account/RecentList")
    Observable<List<RecentBody>> getRecentList();


    @POST("/Account/register")
    Observable<StatusResponseBody> register(@Body RegisterRequestBody registerRequestBody);

    @POST("/account/connection_list")
    Observable<List<BusinessCardResponseBody>> connectionList();

    @POST("/account/ThemeDetail")
    Observable<List<ThemesResponseBody>> getThemeList();

    /**
     * City, state and country lookups chain by id: a country id from getCountryList feeds
     * getStateList, whose state id feeds getCityList.
     */
    @FormUrlEncoded
    @POST("/account/CityList")
    Observable<List<CityResponseList>> getCityList(@Field("StateId") int stateId);

    @GET("/account/GetCountryList")
    Observable<List<CountryResponseBody>> getCountryList();

    @FormUrlEncoded
    @POST("/account/StateList")
    Observable<List<StateResponseBody>> getStateList(@Field("CountryId") int countryId);

    @FormUrlEncoded
    @POST("/account/OrganizationTypelist")
    Observable<List<OrganizationResponseBody>> OrganizationList(@Field("LanguageId") int languageId);

    /**
     * Posts the vanity request object as JSON and reports the outcome in a StatusResponseBody.
     */
    @POST("/account/checkvanity")
    Observable<StatusResponseBody> checkVanity(@Body VanityUrlRequest request);


}
