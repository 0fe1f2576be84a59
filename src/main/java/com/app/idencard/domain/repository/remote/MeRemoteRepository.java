/*
 * Turns calls on one shared Client into RxJava Observables for the signed-in user's data: account,
 * business cards, groups and their members, QR codes, notes, themes, vanity URLs, passwords and
 * country, state and city lookups. Most operations come in pairs. A plain method calls the Client
 * and either maps the response into a domain model, reduces it to a Boolean from its status code,
 * or passes the body through. An ...Async twin adds the IO and main-thread schedulers.
 * getOriginatorsBusinessCards chains two requests: it fetches relation pairs, asks for one card
 * per pair, zips the results into a list and saves that list through RealmObjectHolder before
 * emitting it.
 */
package com.app.idencard.domain.repository.remote;

import android.util.Log;
import android.util.Pair;

import com.app.idencard.domain.RealmObjectHolder;
import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.Country;
import com.app.idencard.domain.models.Group;
import com.app.idencard.domain.models.Recent;
import com.app.idencard.domain.models.Themes;
import com.app.idencard.domain.networking.api.Client;
import com.app.idencard.domain.networking.api.ClientCreator;
import com.app.idencard.domain.networking.bodies.CityResponseList;
import com.app.idencard.domain.networking.bodies.CountryResponseBody;
import com.app.idencard.domain.networking.bodies.QRCODE;
import com.app.idencard.domain.networking.bodies.StateResponseBody;
import com.app.idencard.domain.networking.bodies.StatusResponseBody;
import com.app.idencard.domain.networking.bodies.StatusResponseBodyForAvatar;
import com.app.idencard.domain.networking.bodies.account.AccountResponseBody;
import com.app.idencard.domain.networking.bodies.businesscard.BusinessCardResponseBody;
import com.app.idencard.domain.networking.bodies.businesscard.Company_Info_Pojo;
import com.app.idencard.domain.networking.bodies.businesscard.Company_Info_Response;
import com.app.idencard.domain.networking.bodies.groups.AddOriginatorToGroupBody;
import com.app.idencard.domain.networking.bodies.groups.GroupResponse;
import com.app.idencard.domain.networking.bodies.groups.GroupsFactory;
import com.app.idencard.domain.networking.bodies.groups.OriginatorDeletion;
import com.app.idencard.domain.networking.bodies.groups.OriginatorDeletionBody;
import com.app.idencard.domain.networking.bodies.recent.RecentBody;
import com.app.idencard.domain.networking.bodies.relations.OriginatorRelationResponseBody;
import com.app.idencard.domain.networking.bodies.themes.ThemesResponseBody;
import com.app.idencard.ui.connections.list.card_stack_view.AddOriginatorToWalletRequestFactory;
import com.app.idencard.ui.my_card.edit_card_1_3.PersonalResponse;
import com.app.idencard.ui.my_card.edit_card_1_3.Personal_Info_Pojo;
import com.app.idencard.ui.my_card.edit_card_1_3.Personal_Info_Response.PersonalInfoResponse;
import com.app.idencard.ui.vanity_url.VanityUrlRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class MeRemoteRepository {

    /**
     * Created when the class is initialised, so every caller of getInstance shares this one object
     * and its single Client.
     */
    private static MeRemoteRepository instance = new MeRemoteRepository();
    /**
     * Built once in the constructor and used by every request method below, so they all share
     * whatever authorization ClientCreator attached when building it.
     */
    private Client mClient;

    /**
     * Returns the same instance on every call; the constructor is private, so no second repository
     * can be made.
     */
    public static MeRemoteRepository getInstance(){
        return instance;
    }

    /**
     * Runs once, during class initialisation, through the static instance field.
     */
    private MeRemoteRepository(){
        mClient = ClientCreator.createClientWithAuthorization(Client.class);
    }

    /**
     * Turns the Client's account response into an Account model; the response's toString is
     * printed to standard output first. Errors from the Client pass through the map unchanged.
     */
    public Observable<Account> getAccount(){
        Observable<AccountResponseBody> observable = mClient.getAccount();
        return observable.map(new Function<AccountResponseBody, Account>() {
            @Override
            public Account apply(AccountResponseBody accountResponseBody) throws Exception {
                System.out.println(accountResponseBody.toString());
                return new Account(accountResponseBody);
            }
        });
    }

    /**
     * Unlike the other methods, reads the image file at call time rather than at subscription
     * time. A missing or unreadable file throws IOException to the caller before any Observable
     * exists. The bytes are then sent as a PNG body and the reply becomes a Boolean.
     */
    public Observable<Boolean> updateProfilePic(File mImageFile) throws IOException {
        InputStream in = new FileInputStream(mImageFile);

        byte[] buf;
        try {
            // The buffer is sized by in.available(), and the loop keeps reading into it until read
            // returns -1. For an empty file available() is 0, so the buf.length > 0 guard skips
            // the loop and an empty body is sent.
            buf = new byte[in.available()];
            while (buf.length > 0 && in.read(buf) != -1) ;
        } finally {
            // Closing in finally releases the file handle even when available() or read throws.
            in.close();
        }

        // The body is labelled image/png whatever format the file holds.
        okhttp3.RequestBody fileBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/png"), buf);
        Observable<StatusResponseBody> observable = mClient.uploadProfileAvatar(fileBody);
        return observable.map(new Function<StatusResponseBody, Boolean>() {
            @Override
            public Boolean apply(StatusResponseBody statusResponseBody) throws Exception {
                // A status code of 0 becomes true; any other code, for example 1, becomes false. A
                // transport error still arrives through onError, not as false.
                return statusResponseBody.getCode() == 0;
            }
        });
    }


    /**
     * The map is an identity function, so subscribers get the Client's PersonalInfoResponse
     * exactly as returned.
     */
    public Observable<PersonalInfoResponse> updatePersonalInfo(Personal_Info_Pojo requestBody){
        Observable<PersonalInfoResponse> observable = mClient.updatePersonalInfo(requestBody);
        return observable.map(new Function<PersonalInfoResponse, PersonalInfoResponse>() {
            @Override
            public PersonalInfoResponse apply(PersonalInfoResponse statusResponseBody) throws Exception {
                return statusResponseBody;
            }
        });
    }

    /**
     * requestBody must not be null, because its country id is read for the log line before the
     * request is built. The response is passed through unchanged.
     */
    public Observable<Company_Info_Response> updateCompanyInfo(Company_Info_Pojo requestBody){
        Log.i("CompanyInfoUpload", String.valueOf(requestBody.getCountryid()));
        Observable<Company_Info_Response> observable = mClient.updateCompanyInfo(requestBody);
        return observable.map(new Function<Company_Info_Response, Company_Info_Response>() {
            @Override
            public Company_Info_Response apply(Company_Info_Response statusResponseBody) throws Exception {
                return statusResponseBody;
            }
        });
    }


    /**
     * Every ...Async method here uses the same chain: subscribeOn(Schedulers.io()) subscribes to
     * the upstream on the IO pool, and observeOn(AndroidSchedulers.mainThread()) delivers results,
     * errors and completion on the Android main thread, where callers can touch views.
     */
    public Observable<PersonalInfoResponse> updatePersonalInfoAsync(Personal_Info_Pojo requestBody){
        return updatePersonalInfo(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * The scheduler chain covers only the upload. The file read inside updateProfilePic still runs
     * on the calling thread, and its IOException is thrown directly instead of reaching onError.
     */
    public Observable<Boolean> updateProfiePicAsync(File mImageFile ) throws IOException {
        return updateProfilePic(mImageFile).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Scheduled form of updateCompanyInfo; the country-id log line runs on the calling thread,
     * because it runs when the Observable is built.
     */
    public Observable<Company_Info_Response> updateCommpayInfoAsync(Company_Info_Pojo company_info_pojo){
        return updateCompanyInfo(company_info_pojo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Scheduled form of getAccount; the Account is delivered on the main thread.
     */
    public Observable<Account> getAccountAsync(){
        return getAccount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Builds a BusinessCard from the user's own card response and logs the raw response at info
     * level. Compare getOriginatorBusinessCard, which fetches another originator's card and tags
     * it with a relation id.
     */
    public Observable<BusinessCard> getBusinessCard(){
        Observable<BusinessCardResponseBody> observable = mClient.getBusinessCard();
        return observable.map(new Function<BusinessCardResponseBody, BusinessCard>() {
            @Override
            public BusinessCard apply(BusinessCardResponseBody businessCardResponseBody) throws Exception {
                Log.i("Busisness card ",businessCardResponseBody.toString());
                return new BusinessCard(businessCardResponseBody);
            }
        });
    }

    /**
     * The only public route to the recent list, since getRecentList is private.
     */
    public Observable<List<Recent>> getRecentListAsync(){
        return  getRecentList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Converts the Client's list of RecentBody items into Recent models.
     */
    private Observable<List<Recent>> getRecentList(){
        Observable<List<RecentBody>> observable = mClient.getRecentList();
        return observable.map(new Function<List<RecentBody>, List<Recent>>() {
            @Override
            public List<Recent> apply(List<RecentBody> recentBodies) throws Exception {
                List<Recent> recentList = new ArrayList<>();
                // One Recent per body, in the server's order. An empty response gives an empty
                // list, not an error.
                for(RecentBody recentBody : recentBodies){
                    recentList.add(new Recent(recentBody));
                }
                return recentList;
            }
        });

    }

    public Observable<BusinessCard> getBusinessCardAsync() {
        return getBusinessCard().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the Client's Observable with no mapping, so callers get the retrofit2 Response
     * wrapper and must check the HTTP status and body themselves.
     */
    public Observable<Response<Object>> getQRCode(){
       return mClient.getQRCode();
    }

    /**
     * Passes the Client's Observable through with no scheduling, so the subscriber's thread choice
     * applies.
     */
    public Observable<List<PersonalResponse>> getSocialList(){
       return mClient.getSocialList();
    }

    /**
     * Scheduled form of getQRCode; the raw Response is delivered on the main thread.
     */
    public Observable<Response<Object>> getQRCodeAsync(){
        return getQRCode().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Maps each GroupResponse to a Group, keeping the server's order; an empty response yields an
     * empty list.
     */
    public Observable<List<Group>> getGroups(){
        return mClient.getGroups().map(new Function<List<GroupResponse>, List<Group>>() {
            @Override
            public List<Group> apply(List<GroupResponse> groupResponses) throws Exception {
                List<Group> groupList = new ArrayList<Group>();
                for (GroupResponse groupResponse : groupResponses){
                    groupList.add(new Group(groupResponse));
                }
                return groupList;
            }
        });
    }

    /**
     * Scheduled form of getGroups.
     */
    public Observable<List<Group>> getGroupsAsync(){
        return getGroups().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Scheduled form of getDeleteOriginator; subscribers receive the full StatusResponseBody
     * rather than a Boolean.
     */
    public Observable<StatusResponseBody> getDeleteOriginatorAsync(OriginatorDeletion originatorDeletion){
        return getDeleteOriginator(originatorDeletion).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The request body is built when this method is called, from the OriginatorDeletion passed to
     * its own makeOriginatorDeletionBody. The status response is passed through unchanged.
     */
    private Observable<StatusResponseBody> getDeleteOriginator(OriginatorDeletion originatorDeletion){
        OriginatorDeletionBody originatorDeletionBody = originatorDeletion.makeOriginatorDeletionBody(originatorDeletion);
        return mClient.deleteOriginatorFromGroup(originatorDeletionBody).map(new Function<StatusResponseBody, StatusResponseBody>() {
            @Override
            public StatusResponseBody apply(StatusResponseBody statusResponseBody) throws Exception {
                return statusResponseBody;
            }
        });
    }

    /**
     * Sends the group name through the Client's createGroupNewApi call and reduces the reply to a
     * Boolean: code 0 gives true, any other code false.
     */
    public Observable<Boolean> createGroup(String groupName){
        GroupsFactory.makeCreateGroupRequestBody(groupName);
        return mClient.createGroupNewApi(groupName).map(new Function<StatusResponseBody, Boolean>() {
            @Override
            public Boolean apply(StatusResponseBody statusResponseBody) throws Exception {
                return statusResponseBody.getCode() == 0;
            }
        });
    }

    /**
     * Same Client call as createGroup, but the StatusResponseBody is returned whole, so callers
     * can read its message as well as its code.
     */
    public Observable<StatusResponseBody> createGroupNewApi(String groupName){
        return mClient.createGroupNewApi(groupName).map(new Function<StatusResponseBody, StatusResponseBody>() {
            @Override
            public StatusResponseBody apply(StatusResponseBody statusResponseBody) throws Exception {
                return statusResponseBody;
            }
        });
    }

    /**
     * Scheduled form of createGroup.
     */
    public Observable<Boolean> createGroupAsync(String groupName){
        return createGroup(groupName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Scheduled form of createGroupNewApi.
     */
    public Observable<StatusResponseBody> createGroupNewApiAsync(String groupName){
        return createGroupNewApi(groupName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Sends the prepared AddOriginatorToGroupBody and returns the status response unchanged.
     */
    public Observable<StatusResponseBody> addOriginatorToGroup(AddOriginatorToGroupBody requestBody){
        Observable<StatusResponseBody> observable = mClient.addOriginatorToGroup(requestBody);
        return observable.map(new Function<StatusResponseBody, StatusResponseBody>() {
            @Override
            public StatusResponseBody apply(StatusResponseBody statusResponseBody) throws Exception {
                return statusResponseBody;
            }
        });
    }

    /**
     * Scheduled form of addOriginatorToGroup.
     */
    public Observable<StatusResponseBody> addOriginatorToGroupAsync(AddOriginatorToGroupBody requestBody){
        return addOriginatorToGroup(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }



    /**
     * Private; the status response is passed through unchanged to addOriginatorToAddWalletsAsync,
     * which is the public entry point.
     */
    private Observable<StatusResponseBody> addOriginatorToAddWallets(AddOriginatorToWalletRequestFactory.AddOriginatorToAddWalletToGroupBody requestBody){
        return mClient.addOrginatorWallet(requestBody).map(new Function<StatusResponseBody, StatusResponseBody>() {
            @Override
            public StatusResponseBody apply(StatusResponseBody statusResponseBody) throws Exception {
                return statusResponseBody;
            }
        });
    }

    /**
     * Scheduled form of addOriginatorToAddWallets.
     */
    public Observable<StatusResponseBody> addOriginatorToAddWalletsAsync(AddOriginatorToWalletRequestFactory.AddOriginatorToAddWalletToGroupBody requestBody){
        return addOriginatorToAddWallets(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Both ids go to the Client as they are. Status code 0 becomes true and any other code false.
     */
    public Observable<Boolean> removeOriginatorFromGroup(String groupId, String originatorId){
        return mClient.removeOriginatorFromGroup(groupId,originatorId).map(new Function<StatusResponseBody, Boolean>() {
            @Override
            public Boolean apply(StatusResponseBody statusResponseBody) throws Exception {
                return statusResponseBody.getCode() == 0;
            }
        });
    }

    /**
     * Scheduled form of removeOriginatorFromGroup.
     */
    public Observable<Boolean> removeOriginatorFromGroupAsync(String groupId, String originatorId){
        return removeOriginatorFromGroup(groupId,originatorId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Reduces each relation response to a pair of ids, which getOriginatorsBusinessCards then uses
     * to request one card per relation.
     */
    public Observable<List<Pair<String, String>>> getOriginatorRelations(){
        return mClient.getOriginatorRelations().map(new Function<List<OriginatorRelationResponseBody>, List<Pair<String, String>>>() {
            @Override
            public List<Pair<String, String>> apply(List<OriginatorRelationResponseBody> originatorRelationResponseBodies) throws Exception {
                List<Pair<String, String>> pairs = new ArrayList<Pair<String, String>>();
                for ( OriginatorRelationResponseBody originatorRelationResponseBody : originatorRelationResponseBodies){
                    String relationId = originatorRelationResponseBody.getId();
                    String originatorId = originatorRelationResponseBody.getOriginatorId();
                    // first holds the relation id and second the originator id.
                    // getOriginatorsBusinessCards relies on this order when it calls
                    // getOriginatorBusinessCard(pair.first, pair.second).
                    pairs.add(new Pair<String, String>(relationId, originatorId));
                }
                return pairs;
            }
        });
    }


    public Observable<List<Pair<String, String>>> getOriginatorRelationsAsync(){
        return getOriginatorRelations().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Only originatorId is sent to the server. relationId is final so the anonymous mapper can
     * capture it and stamp it onto the resulting card.
     */
    public Observable<BusinessCard> getOriginatorBusinessCard(final String relationId, String originatorId){
        return mClient.getOriginatorBusinessCard(originatorId).map(new Function<BusinessCardResponseBody, BusinessCard>() {
            @Override
            public BusinessCard apply(BusinessCardResponseBody businessCardResponseBody) throws Exception {
                BusinessCard businessCard =  new BusinessCard(businessCardResponseBody);
                // The server response is not shown to carry the relation id, so it is copied from
                // the argument. This links each card to the relation it came from.
                businessCard.setRelationId(relationId);
                return businessCard;
            }
        });
    }

    /**
     * Scheduled form of getOriginatorBusinessCard.
     */
    public Observable<BusinessCard> getOriginatorBusinessCardAsync(String relationId,String originatorId){
        return getOriginatorBusinessCard(relationId,originatorId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Emits at most one list, holding the business cards of every related originator, after saving
     * that list to Realm. Relations are fetched first, and card requests start only once that
     * fetch completes.
     */
    private Observable<List<BusinessCard>> getOriginatorsBusinessCards(){
        return Observable.create(new ObservableOnSubscribe<List<BusinessCard>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<BusinessCard>> e) throws Exception {
                // The inner subscription to the relations request is made inside the outer
                // subscribe, so it runs on whichever thread subscribes to this Observable: the IO
                // pool when called through getOriginatorsBusinessCardsAsync.
                getOriginatorRelations().subscribe(new Observer<List<Pair<String, String>>>() {

                    // Holds the latest relations list from onNext so that onComplete, which
                    // carries no value, can build the card requests.
                    List<Pair<String, String>> mPairs;

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<Pair<String, String>> pairs) {
                        // If the Client emitted more than once, only the last list would be kept.
                        mPairs = pairs;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failure fetching relations is forwarded to the outer emitter, so no
                        // card requests are made.
                        e.onError(throwable);
                    }

                    @Override
                    public void onComplete() {
                        // One card request is built per pair, in relation order. Two pairs give
                        // two requests, and zip later combines their two cards.
                        List<Observable<BusinessCard>> observableList = new ArrayList<Observable<BusinessCard>>();
                        for (Pair<String, String> pair: mPairs){
                            observableList.add(getOriginatorBusinessCard(pair.first,pair.second));
                        }
                        // zip waits for every card request to emit once and then calls the
                        // combiner with all results in source order; an error from any single
                        // request fails the whole list. With zero relations, zip completes without
                        // calling the combiner, so the outer Observable completes without emitting
                        // a list.
                        Observable.zip(observableList, new Function<Object[], List<BusinessCard>>() {
                            @Override
                            public List<BusinessCard> apply(Object[] objects) throws Exception {
                                List<BusinessCard> businessCards = new ArrayList<BusinessCard>();
                                for (Object object: objects){
                                    // The zip combiner receives an untyped Object array, so each
                                    // element is checked and cast back to BusinessCard.
                                    if (object instanceof BusinessCard){
                                        businessCards.add((BusinessCard)object);
                                    }
                                }
                                return businessCards;
                            }
                        }).subscribe(new Observer<List<BusinessCard>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(List<BusinessCard> businessCards) {
                                // The list is written to Realm before it is emitted, so code that
                                // reacts to onNext can read the saved cards.
                                RealmObjectHolder.newInstance().copyToRealmOrUpdateBusinessCards(businessCards);
                                e.onNext(businessCards);
                                // Completes right after the single list, because one list is the
                                // whole result. The later onComplete from zip then reaches an
                                // emitter that has already finished, and ObservableCreate's
                                // emitter ignores such calls.
                                e.onComplete();

                            }

                            @Override
                            public void onError(Throwable throwable) {
                                e.onError(throwable);
                            }

                            @Override
                            public void onComplete() {
                                // Also covers the zero-relation case, where zip completes without
                                // calling onNext.
                                e.onComplete();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Scheduled form of getOriginatorsBusinessCards; the Realm write still happens upstream of
     * observeOn, before the main-thread hand-off.
     */
    public Observable<List<BusinessCard>> getOriginatorsBusinessCardsAsync(){
        return getOriginatorsBusinessCards().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends acountId as given. Status code 0 becomes true and any other code false.
     */
    private Observable<Boolean> getPingRequest (String acountId){
        return mClient.getPingRequest(acountId).map(new Function<StatusResponseBody, Boolean>() {
            @Override
            public Boolean apply(StatusResponseBody statusResponseBody) throws Exception {
                return statusResponseBody.getCode() == 0;
            }
        });
    }

    /**
     * Scheduled form of getPingRequest.
     */
    public Observable<Boolean> getPingRequestAsync(String accountId) {
        return getPingRequest(accountId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }






    /**
     * Scheduled form of uploadProfileAvatar. Unlike updateProfiePicAsync, this does no file I/O on
     * the calling thread, because OkHttp reads the file only when it writes the request body.
     */
    public Observable<StatusResponseBodyForAvatar> uploadProfileAvatarAsync(File uploadingAvatar ){
        return uploadProfileAvatar(uploadingAvatar).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Scheduled form of uploadCompanyLogo.
     */
    public Observable<StatusResponseBodyForAvatar> uploadCompanyLogoAsync(File uploadCompanyLogo){
        return uploadCompanyLogo(uploadCompanyLogo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Sends the logo as a multipart upload and returns the avatar-style status response unchanged,
     * after printing its code, message and status.
     */
    private Observable<StatusResponseBodyForAvatar> uploadCompanyLogo(File companyLogo){
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), companyLogo);

      // The part goes under the form field name Image, with the file's own name as the filename;
      // the server must expect that field name.
      MultipartBody.Part body =
                MultipartBody.Part.createFormData("Image"  , companyLogo.getName(), requestFile);

        RequestBody description =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), "");

        // The Client's uploadCompanyLogo call receives only the file part.
        return mClient.uploadCompanyLogo(body).map(new Function<StatusResponseBodyForAvatar, StatusResponseBodyForAvatar>() {
            @Override
            public StatusResponseBodyForAvatar apply(StatusResponseBodyForAvatar statusResponseBody) throws Exception {

                System.out.println(statusResponseBody.getCode());
                System.out.println(statusResponseBody.getMessage());
                System.out.println(statusResponseBody.getStatus());
                return statusResponseBody;
            }
        });

    }



    /**
     * Builds the same multipart shape as uploadCompanyLogo but sends it to the Client's
     * uploadProfileAvatar call, which is a different method from the PNG-body overload used by
     * updateProfilePic.
     */
    private Observable<StatusResponseBodyForAvatar> uploadProfileAvatar(File uploadingAvatar){
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), uploadingAvatar);

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("Image"  , uploadingAvatar.getName(), requestFile);

        RequestBody description =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), "");

        // The response is printed to standard output and returned unchanged.
        return mClient.uploadProfileAvatar(body).map(new Function<StatusResponseBodyForAvatar, StatusResponseBodyForAvatar>() {
            @Override
            public StatusResponseBodyForAvatar apply(StatusResponseBodyForAvatar statusResponseBody) throws Exception {

                System.out.println(statusResponseBody.getCode());
                System.out.println(statusResponseBody.getMessage());
                System.out.println(statusResponseBody.getStatus());
                return statusResponseBody;
            }
        });
    }

    /**
     * Fetches the QR code as a QRCODE body instead of the raw Response from getQRCode; the map
     * returns it as is.
     */
    public Observable<QRCODE> downloadQRCodeBase64(){
        return mClient.downloadQRCode().map(new Function<QRCODE, QRCODE>() {
            @Override
            public QRCODE apply(QRCODE qrcode) throws Exception {
                return qrcode;
            }
        });
    }

    /**
     * Scheduled form of downloadQRCodeBase64.
     */
    public Observable<QRCODE> downloadQRCodeBase64Async(){
        return downloadQRCodeBase64().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Scheduled form of updateAccountInfo; the five values are passed in the same order.
     */
    public Observable<StatusResponseBody> updateAccountInfoAsync(String fullName, String email, String mobile, int selectedGender, int countryId){
        return updateAccountInfo(fullName, email, mobile, selectedGender, countryId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The arguments go straight to the Client; selectedGender and countryId are ints and are not
     * checked here.
     */
    private Observable<StatusResponseBody> updateAccountInfo(String fullName, String email, String mobile , int selectedGender, int countryId){

        // The status response is printed field by field and then whole, then returned unchanged.
        return mClient.updateAccountInfo( fullName,  email,  mobile ,   selectedGender,  countryId).map(new Function<StatusResponseBody, StatusResponseBody>() {
            @Override
            public StatusResponseBody apply(StatusResponseBody statusResponseBody) throws Exception {
                System.out.println(statusResponseBody.getCode());
                System.out.println(statusResponseBody.getMessage());
                System.out.println(statusResponseBody.getStatus());
                System.out.print(statusResponseBody.toString());

                return statusResponseBody;
            }
        });

    }

    /**
     * Scheduled form of regenrateQRCode; callers get the full StatusResponseBody and must check
     * its code themselves.
     */
    public Observable<StatusResponseBody> regenerateQRCodeAsync(){
        return regenrateQRCode().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Takes no arguments; the Client's call decides which code is regenerated.
     */
    private Observable<StatusResponseBody> regenrateQRCode(){
        return mClient.regenrateQRCode().map(new Function<StatusResponseBody, StatusResponseBody>() {
            @Override
            public StatusResponseBody apply(StatusResponseBody statusResponseBody) throws Exception {
                System.out.println(statusResponseBody.getCode());
                System.out.println(statusResponseBody.getMessage());
                System.out.println(statusResponseBody.getStatus());
                return statusResponseBody;
            }
        });
    }

    /**
     * Scheduled form of addNote.
     */
    public Observable<StatusResponseBody> addNoteAsync(String note){
        return addNote(note).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends only the note text. addNoteWithId is the variant that also sends a user id.
     */
    private Observable<StatusResponseBody> addNote(String note){

        return mClient.addNote(note).map(new Function<StatusResponseBody, StatusResponseBody>() {
            @Override
            public StatusResponseBody apply(StatusResponseBody statusResponseBody) throws Exception {
                System.out.println(statusResponseBody.getCode());
                System.out.println(statusResponseBody.getMessage());
                System.out.println(statusResponseBody.getStatus());
                return statusResponseBody;
            }
        });

    }

    /**
     * Scheduled form of addNoteWithId.
     */
    public Observable<StatusResponseBody> addNoteWithIdAsync(String note, String userId){
        return addNoteWithId(note, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Uses the Client's addNoteWithUserId call, passing the note and the user id in that order.
     */
    private Observable<StatusResponseBody> addNoteWithId(String note, String userId){
        return mClient.addNoteWithUserId(note, userId).map(new Function<StatusResponseBody, StatusResponseBody>() {
            @Override
            public StatusResponseBody apply(StatusResponseBody statusResponseBody) throws Exception {
                System.out.println(statusResponseBody.getCode());
                System.out.println(statusResponseBody.getMessage());
                System.out.println(statusResponseBody.getStatus());
                return statusResponseBody;
            }
        });
    }

    /**
     * time and location are sent as plain strings, with no formatting here. Code 0 becomes true;
     * the code, message and status are printed first.
     */
    private Observable<Boolean> createCardWithTimeAndLocation (String time, String location){
        return mClient.createCardWithTimeAndLocation(time,location).map(new Function<StatusResponseBody, Boolean>() {
            @Override
            public Boolean apply(StatusResponseBody statusResponseBody) throws Exception {
                System.out.println(statusResponseBody.getCode());
                System.out.println(statusResponseBody.getMessage());
                System.out.println(statusResponseBody.getStatus());
                return statusResponseBody.getCode() == 0;
            }
        });
    }

    /**
     * Scheduled form of createCardWithTimeAndLocation.
     */
    public Observable<Boolean> createCardWithTimeAndLocationAsync(String time, String location){

        return createCardWithTimeAndLocation(time,location).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * Scheduled form of getVerify; the status response is returned whole.
     */
    public Observable<StatusResponseBody> getVerifyAsync(String businessEmailId, String company_id){
        return getVerify(businessEmailId,company_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passes the business email id and company id to the Client's getVerifyMe call, in that order.
     */
    private Observable<StatusResponseBody> getVerify (String businessEmailId, String company_id){

        return mClient.getVerifyMe(businessEmailId,company_id).map(new Function<StatusResponseBody, StatusResponseBody>() {
            @Override
            public StatusResponseBody apply(StatusResponseBody statusResponseBody) throws Exception {
                System.out.println(statusResponseBody.getCode());
                System.out.println(statusResponseBody.getMessage());
                System.out.println(statusResponseBody.getStatus());
                return statusResponseBody;
            }
        });
    }

    /**
     * Scheduled form of getThemeList.
     */
    public Observable<List<Themes>> getThemeListAsync(String CompanyId){
        return  getThemeList(CompanyId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Maps each ThemesResponseBody to a Themes model, in the server's order; an empty response
     * gives an empty list.
     */
    private Observable<List<Themes>> getThemeList(String CompanyId){
        return mClient.getThemeList().map(new Function<List<ThemesResponseBody>, List<Themes>>() {
            @Override
            public List<Themes> apply(List<ThemesResponseBody> themesResponseBody) throws Exception {
                List<Themes> themesList = new ArrayList<Themes>();
                for (ThemesResponseBody body : themesResponseBody) {
                    Themes themes = new Themes(body);
                    themesList.add(themes);

                }
                return themesList;
            }
        });
    }


    /**
     * Scheduled form of updateTheme.
     */
    public Observable<StatusResponseBody> updateThemeAsync(int themeId){
        return updateTheme(themeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the theme id and returns the status response after printing it.
     */
    private Observable<StatusResponseBody>  updateTheme(int themeId){
        return mClient.updateTheme(themeId).map(new Function<StatusResponseBody, StatusResponseBody>() {
            @Override
            public StatusResponseBody apply(StatusResponseBody statusResponseBody) throws Exception {
                System.out.println(statusResponseBody.getCode());
                System.out.println(statusResponseBody.getMessage());
                System.out.println(statusResponseBody.getStatus());
                return statusResponseBody;
            }
        });
    }

    /**
     * Despite the name lacking Async, this already applies the IO and main-thread schedulers
     * through getVanityUrl, so callers should not add their own.
     */
    public Observable<StatusResponseBody> saveVanityUrl(String vanityValue, String vanityUrl){
        return  getVanityUrl(vanityValue,vanityUrl).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Both strings are wrapped in one VanityUrlRequest, which is sent through the Client's
     * checkVanity call; the status response comes back unchanged.
     */
    private Observable<StatusResponseBody> getVanityUrl(String vanityValue, String vanityUrl){
        VanityUrlRequest vanityUrlRequest = new VanityUrlRequest(vanityValue,vanityUrl );
            return mClient.checkVanity(vanityUrlRequest).map(new Function<StatusResponseBody, StatusResponseBody>() {
                @Override
                public StatusResponseBody apply(StatusResponseBody statusResponseBody) throws Exception {
                    System.out.println(statusResponseBody.getCode());
                    System.out.println(statusResponseBody.getMessage());
                    System.out.println(statusResponseBody.getStatus());
                    return statusResponseBody;
                }
            });
    }

    /**
     * Scheduled form of updateNewPassword; the four strings keep their order.
     */
    public Observable<StatusResponseBody> updateNewPasswordAsync(String currentpassword, String newPassword, String SourceId, String signupfrom){
        return updateNewPassword(currentpassword,newPassword,SourceId,signupfrom).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * All four values go to the Client unchanged; the status code, not an error, signals a
     * rejected update.
     */
    private Observable<StatusResponseBody> updateNewPassword(String currentpassword, String newPassword, String SourceId, String signupfrom){
        return mClient.updateNewPassword(currentpassword,newPassword,SourceId,signupfrom).map(new Function<StatusResponseBody, StatusResponseBody>() {
            @Override
            public StatusResponseBody apply(StatusResponseBody statusResponseBody) throws Exception {
                System.out.println(statusResponseBody.getCode());
                System.out.println(statusResponseBody.getMessage());
                System.out.println(statusResponseBody.getStatus());
                return statusResponseBody;
            }
        });
    }

    /**
     * Scheduled form of updateLinkedInPassword.
     */
    public Observable<StatusResponseBody> updateLinkedInPasswordAsync(String newPassword, String SourceId){
        return updateLinkedInPassword(newPassword,SourceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Sends a new password and source id only, with no current password, unlike updateNewPassword.
     */
    private Observable<StatusResponseBody> updateLinkedInPassword(String newPassword, String SourceId){
        return mClient.updateLinkedInPassword(newPassword,SourceId).map(new Function<StatusResponseBody, StatusResponseBody>() {
            @Override
            public StatusResponseBody apply(StatusResponseBody statusResponseBody) throws Exception {
                System.out.println(statusResponseBody.getCode());
                System.out.println(statusResponseBody.getMessage());
                System.out.println(statusResponseBody.getStatus());
                return statusResponseBody;
            }
        });
    }

    /**
     * Converts each CountryResponseBody into a Country model, in the server's order.
     */
    private Observable<List<Country>> getCountryList(){
        return mClient.getCountryList().map(new Function<List<CountryResponseBody>, List<Country>>() {
            @Override
            public List<Country> apply(List<CountryResponseBody> countryResponseBodies) throws Exception {
                List<Country> countries = new ArrayList<>();
                for(CountryResponseBody body :countryResponseBodies ){
                    Country country = new Country(body);
                    countries.add(country);
                }
                return countries;
            }
        });
    }

    /**
     * Unlike getCountryList, this returns the raw StateResponseBody list without converting it to
     * a model.
     */
    private Observable<List<StateResponseBody>> getStateList(int CountryId){
        return mClient.getStateList( CountryId).map(new Function<List<StateResponseBody>, List<StateResponseBody>>() {
            @Override
            public List<StateResponseBody> apply(List<StateResponseBody> stateResponseBody) throws Exception {
                return stateResponseBody;
            }
        });
    }


    /**
     * Returns the raw CityResponseList items for the given state id; the map is an identity
     * function.
     */
    private Observable<List<CityResponseList>> getCityList(int StateId){
        return mClient.getCityList( StateId).map(new Function<List<CityResponseList>, List<CityResponseList>>() {
            @Override
            public List<CityResponseList> apply(List<CityResponseList> stateResponseBody) throws Exception {
                return stateResponseBody;
            }
        });
    }


    /**
     * Scheduled form of getCountryList.
     */
    public Observable<List<Country>> getCountryListAsync(){
        return  getCountryList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * Scheduled form of getStateList; CountryId is the id used to filter states.
     */
    public Observable<List<StateResponseBody>> getStateListAsync(int CountryId){
        return  getStateList(CountryId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * Scheduled form of getCityList; StateId is the id used to filter cities.
     */
    public Observable<List<CityResponseList>> getCityListAsync(int StateId){
        return  getCityList(StateId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }
}
