/*
 * Wraps the card and relation calls of one shared, authorized Client in RxJava Observables. Each
 * private or plain method calls one Client endpoint and maps the response. Card bodies become
 * BusinessCard or ScannedBusinessCard. A status code becomes a Boolean, or the status body is
 * printed and passed on unchanged. Each Async variant chains the same call with
 * subscribeOn(Schedulers.io()) and observeOn(AndroidSchedulers.mainThread()), so the request and
 * the mapping run off the UI thread and results reach subscribers on the main thread.
 */
package com.app.idencard.domain.repository.remote;

import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.ScannedBusinessCard;
import com.app.idencard.domain.networking.api.Client;
import com.app.idencard.domain.networking.api.ClientCreator;
import com.app.idencard.domain.networking.bodies.StatusResponseBody;
import com.app.idencard.domain.networking.bodies.businesscard.BusinessCardResponseBody;
import com.app.idencard.domain.networking.bodies.relations.CreateRelationRequestBody;
import com.app.idencard.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ThemRemoteRepository {

    /**
     * Created eagerly when the class loads, so the constructor and the Client it builds exist once
     * for the whole process.
     */
    private static ThemRemoteRepository instance = new ThemRemoteRepository();

    /**
     * Built with authorization in the constructor and used by every request below.
     */
    private Client mClient;


    public static ThemRemoteRepository getInstance() {
        return instance;
    }

    private ThemRemoteRepository() {
        mClient = ClientCreator.createClientWithAuthorization(Client.class);
    }


    /**
     * The map step only converts emitted bodies; errors raised by the client call reach the
     * subscriber unchanged.
     */
    public Observable<BusinessCard> getBusinessCard(String relationToken) {
        Observable<BusinessCardResponseBody> bcResponse = mClient.getBusinessCard(relationToken);
        return bcResponse.map(new Function<BusinessCardResponseBody, BusinessCard>() {
            @Override
            public BusinessCard apply(BusinessCardResponseBody businessCardResponseBody) throws Exception {
                BusinessCard result = new BusinessCard(businessCardResponseBody);
                return result;
            }
        });
    }


    /**
     * subscribeOn moves the request and mapping to the io scheduler; observeOn delivers the card
     * on the main thread so subscribers can touch views.
     */
    public Observable<BusinessCard> getBusinessCardAsync(String relationToken) {
        return getBusinessCard(relationToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }



    /**
     * The request body carries only the relation token; the body is printed to standard output
     * before it is reduced to a Boolean.
     */
    public Observable<Boolean> createRelation(String relationToken) {
        CreateRelationRequestBody body = new CreateRelationRequestBody();
        body.setRelationToken(relationToken);
        Observable<StatusResponseBody> statusResponse = mClient.createRelation(body);
        return statusResponse.map(new Function<StatusResponseBody, Boolean>() {
            @Override
            public Boolean apply(StatusResponseBody statusResponseBody) throws Exception {
                System.out.println("Creating relations");
                System.out.println(statusResponseBody.getMessage());
                System.out.println(statusResponseBody.getStatus());
                System.out.println(statusResponseBody.getCode());
                System.out.println("************************");
                // Success means a code of exactly 0. A code of 0 yields true; 1 or any other value
                // yields false, with no error raised.
                return statusResponseBody.getCode().intValue() == 0;
            }
        });
    }



    public Observable<Boolean> createRelationAsync(String relationToken) {
        return createRelation(relationToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }



    /**
     * Public entry for the scanned-token lookup; adds the io and main-thread schedulers to the
     * private chain.
     */
    public Observable<ScannedBusinessCard> getBusinessCardFromScannedTokenAsync(String scannedToken,String location,String ScannedDate) {
        return getBusinessCardFromScannedToken(scannedToken,location,ScannedDate).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }



    private Observable<ScannedBusinessCard> getBusinessCardFromScannedToken(String scannedToken,String location,String ScannedDate) {
        //fall back to the shared channel name if the scanned QR is not on any event
        if (location.equalsIgnoreCase("")){
            location =  StaticUtils.sharedChannelName;
        }
        // After the fallback, a non-empty value, even one made only of spaces, is sent unchanged;
        // only "" is replaced.
        Observable<BusinessCardResponseBody> bcResponse = mClient.getBusinessCardFromScannedToken(scannedToken,location,ScannedDate);
        return bcResponse.map(new Function<BusinessCardResponseBody, ScannedBusinessCard>() {
            @Override
            public ScannedBusinessCard apply(BusinessCardResponseBody businessCardResponseBody) throws Exception {
                ScannedBusinessCard result = new ScannedBusinessCard(businessCardResponseBody);
                return result;
            }
        });
    }

    /**
     * Sends the fixed action "connect". The status body is returned as is after printing, so
     * callers judge success from its code themselves.
     */
    private Observable<StatusResponseBody> createRelationNewApi(String scannedToken,String UniqueId) {
        Observable<StatusResponseBody> statusResponse = mClient.createRelationNewApi(scannedToken,UniqueId,"connect");
        return statusResponse.map(new Function<StatusResponseBody, StatusResponseBody>() {
            @Override
            public StatusResponseBody apply(StatusResponseBody statusResponseBody) throws Exception {
                System.out.println("Creating relations");
                System.out.println(statusResponseBody.getMessage());
                System.out.println(statusResponseBody.getStatus());
                System.out.println(statusResponseBody.getCode());
                System.out.println("************************");
                return statusResponseBody;
            }
        });
    }


    /**
     * Same flow as createRelationNewApi, but sends the action "connectoffer" through the client's
     * connectAndOffer call.
     */
    private Observable<StatusResponseBody> createRelationNewApiConnectAndOffer(String scannedToken,String UniqueId) {
        Observable<StatusResponseBody> statusResponse = mClient.connectAndOffer(scannedToken,UniqueId,"connectoffer");
        return statusResponse.map(new Function<StatusResponseBody, StatusResponseBody>() {
            @Override
            public StatusResponseBody apply(StatusResponseBody statusResponseBody) throws Exception {
                System.out.println("Creating  relations with Connect And Offer");
                System.out.println(statusResponseBody.getMessage());
                System.out.println(statusResponseBody.getStatus());
                System.out.println(statusResponseBody.getCode());
                System.out.println("************************");
                return statusResponseBody;
            }
        });
    }


    /**
     * Sends the action "cancel" with the same token and id and returns the status body unchanged.
     */
    private Observable<StatusResponseBody> onCancelClick(String scannedToken,String UniqueId) {
        Observable<StatusResponseBody> statusResponse = mClient.onCancelClick(scannedToken,UniqueId,"cancel");
        return statusResponse.map(new Function<StatusResponseBody, StatusResponseBody>() {
            @Override
            public StatusResponseBody apply(StatusResponseBody statusResponseBody) throws Exception {
                System.out.println("Creating  relations with Connect And Offer");
                System.out.println(statusResponseBody.getMessage());
                System.out.println(statusResponseBody.getStatus());
                System.out.println(statusResponseBody.getCode());
                System.out.println("************************");
                return statusResponseBody;
            }
        });
    }


    /**
     * Each of the three Async methods below adds only the io and main-thread schedulers to its
     * private counterpart.
     */
    public Observable<StatusResponseBody> createRelationNewApiAsync(String scannedToken,String UniqueId) {
        return createRelationNewApi(scannedToken,UniqueId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<StatusResponseBody> createRelationNewApiConnectAndOfferAsync(String scannedToken,String UniqueId) {
        return createRelationNewApiConnectAndOffer(scannedToken,UniqueId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<StatusResponseBody> onCancelAsync(String scannedToken,String UniqueId) {
        return onCancelClick(scannedToken,UniqueId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

}
