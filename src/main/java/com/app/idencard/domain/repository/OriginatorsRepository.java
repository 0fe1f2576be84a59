/*
 * Wraps one Client, built once in the private constructor, and exposes its connection, group and
 * organization calls as Observables. The two list calls map each server body into a model object,
 * collected in a new ArrayList in server order. The two delete calls pass the server's
 * StatusResponseBody through unchanged.
 */
package com.app.idencard.domain.repository;

import com.app.idencard.domain.models.ConnectionListBusinessCard;
import com.app.idencard.domain.models.Organization;
import com.app.idencard.domain.networking.api.Client;
import com.app.idencard.domain.networking.api.ClientCreator;
import com.app.idencard.domain.networking.bodies.OrganizationResponseBody;
import com.app.idencard.domain.networking.bodies.StatusResponseBody;
import com.app.idencard.domain.networking.bodies.businesscard.BusinessCardResponseBody;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton for the viewer's connections ("originators"), their groups and the organization
 * types, on the same authorized Client as MeRemoteRepository. Every method subscribes on the io
 * scheduler and delivers on the Android main thread, because its callers update views.
 */
public class OriginatorsRepository {

    /**
     * Created eagerly when the class loads, so the Client already exists before the first
     * getInstance, and the same instance serves the whole process.
     */
    private static OriginatorsRepository instance = new OriginatorsRepository();

    private Client mClient;

    public static OriginatorsRepository getInstance() {
        return instance;
    }

    /**
     * Private, so the eager static instance is the only one.
     */
    private OriginatorsRepository() {
        mClient = ClientCreator.createClientWithAuthorization(Client.class);
    }

    /**
     * Converts each card of the connection list, keeping server order.
     */
    public Observable<List<ConnectionListBusinessCard>> connectionList() {
        // The map sits before observeOn, so the conversion runs on the io thread with the
        // download, not on the main thread. An empty server list gives an empty list.
        return mClient.connectionList().map(new Function<List<BusinessCardResponseBody>, List<ConnectionListBusinessCard>>() {
            @Override
            public List<ConnectionListBusinessCard> apply(List<BusinessCardResponseBody> businessCardResponseBodies) throws Exception {
                List<ConnectionListBusinessCard> cards = new ArrayList<>();
                for (BusinessCardResponseBody body : businessCardResponseBodies) {
                    cards.add(new ConnectionListBusinessCard(body));
                }
                return cards;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlinks the card from the viewer's connections: ConnectStatus false.
     */
    public Observable<StatusResponseBody> deleteConnectionAsync(ConnectionListBusinessCard card) {
        // Only the card's id is taken from the card. The false is the ConnectStatus sent with it.
        return mClient.deleteConnectionList(card.getId(), false)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<StatusResponseBody> deleteGroupAsync(String groupId) {
        // The group id goes to the server as given.
        return mClient.deleteGroup(groupId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Organization>> OrganizationListAsync() {
        // Converts one body into one Organization, on the io thread, in the order the server sent
        // them.
        return mClient.OrganizationList().map(new Function<List<OrganizationResponseBody>, List<Organization>>() {
            @Override
            public List<Organization> apply(List<OrganizationResponseBody> organizationResponseBodies) throws Exception {
                List<Organization> organizations = new ArrayList<>();
                for (OrganizationResponseBody body : organizationResponseBodies) {
                    organizations.add(new Organization(body));
                }
                return organizations;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
