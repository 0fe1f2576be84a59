/*
 * Entry points for image downloads that pass a server path, a target directory and the account id
 * to DownloaderCreator and return its Observable of the resulting File. Only downloadQRCode looks
 * up its directory itself, from RealmObjectHolder; the others take it from the caller.
 */
package com.app.idencard.domain.networking.api;

import com.app.idencard.domain.RealmObjectHolder;

import io.reactivex.Observable;

import java.io.File;

public class Downloader {

    public static Observable<File> downloadQRCode(String accountId) {
        String directory = RealmObjectHolder.newInstance().getQRCodeImageDirectoryPath();

        return DownloaderCreator.downloadImageAsync("/accounts/me/qr-code", directory, accountId);
    }

    public static Observable<File> downloadProfilePhoto(String accountId, String directory) {
        return DownloaderCreator.downloadImageAsync("/uploads/Profile_avatar.png", directory, accountId);
    }

    /**
     * The photo URL taken from a business card is passed unchanged in place of a fixed path.
     */
    public static Observable<File> downloadProfilePhotoUrlFromBusinessCard(String photoUrl, String accountId, String directory) {
        return DownloaderCreator.downloadImageAsync(photoUrl, directory, accountId);
    }

    public static Observable<File> downloadQRCodeBase64(String accountId, String directory) {
        return DownloaderCreator.downloaQRCodeBase64Async(accountId, directory);
    }
}
