/*
 * Downloads an image over HTTP, saves it as a file and reports the file through an RxJava
 * Observable. Each subscription to downloadImage or downloadQRCodeBase64 builds a new OkHttpClient
 * with the two shared interceptors and enqueues a GET to a base URL plus a path. The callback
 * names the file after the Content-Type subtype, decodes the body to a Bitmap and writes it with
 * FileUtils.storeBitmap. The Async wrappers add schedulers so results arrive on the Android main
 * thread.
 */
package com.app.idencard.domain.networking.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.app.idencard.domain.networking.interceptors.AuthorizationInterceptor;
import com.app.idencard.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class DownloaderCreator {

    /**
     * Shared by every client built here; at BODY level it logs the headers and bodies of each
     * request and response.
     */
    private static HttpLoggingInterceptor logging = new HttpLoggingInterceptor()
            .setLevel(HttpLoggingInterceptor.Level.BODY);

    private static AuthorizationInterceptor authorization = new AuthorizationInterceptor();

    /**
     * Builds a new client for each download, so nothing is pooled between downloads. Logging runs
     * before authorization because interceptors run in the order they are added.
     */
    private static OkHttpClient createClientWithAuthorization() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.addInterceptor(logging);
        httpClientBuilder.addInterceptor(authorization);
        return httpClientBuilder.build();
    }


    /**
     * Each subscription sends its own request. It emits the saved file and then completes. It
     * completes with no item when the body is not a decodable image, and it errors on a network
     * failure or a missing Content-Type.
     */
    public static Observable<File> downloadImage(
            final String source,
            final String destinationDirectory,
            final String destinationFilename) {
        return Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(final ObservableEmitter<File> e) throws Exception {
                OkHttpClient client = createClientWithAuthorization();
                // The base comes from the idencard.api.base_url system property, or else from a
                // fixed default. source is appended to it with no separator added.
                Request request = new Request.Builder()
                        .url(System.getProperty("idencard.api.base_url", "https://api.cardservice.example").concat(source))
                        .build();

                // enqueue returns at once and the callback runs on OkHttp's threads, so every
                // emission happens there; subscribeOn only moves this enqueue step.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException exception) {
                        e.onError(exception);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        // file extension is taken from the subtype of the Content-Type header
                        String contentType = response.header("Content-Type");
                        // This check runs before the body is read. Without a type no extension can
                        // be made, so the response is closed and the stream errors.
                        if (contentType == null) {
                            response.close();
                            e.onError(new IOException("Missing Content-Type header"));
                            return;
                        }
                        // For image/png, lastIndexOf gives 5, plus one is 6, and substring yields
                        // png, so the file becomes destinationFilename.png. With no slash the
                        // index is -1 + 1 = 0, and the whole header becomes the extension.
                        int lastSlashIndex = contentType.lastIndexOf("/") + 1;
                        String fileExtension = contentType.substring(lastSlashIndex);

                        String fileName = destinationFilename.concat(".").concat(fileExtension);
                        final File destinationFile = new File(destinationDirectory, fileName);

                        InputStream inputStream = response.body().byteStream();
                        // decodeStream returns null for bytes it cannot decode. The stream is
                        // consumed here, before the response is closed on the next line.
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        response.close();

                        // A null bitmap writes no file, but the stream still completes, so
                        // subscribers see an empty completion rather than an error.
                        if (bitmap != null) {
                            FileUtils.storeBitmap(bitmap, destinationFile);
                            e.onNext(destinationFile);
                        }


                        e.onComplete();
                    }
                });
            }
        });
    }

    /**
     * Subscribes on the IO scheduler and hands each emission from the OkHttp callback thread over
     * to the Android main thread.
     */
    public static Observable<File> downloadImageAsync(
            String source,
            String destinationDirectory,
            String destinationFilename) {
        return downloadImage(source, destinationDirectory, destinationFilename)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }



    public static Observable<File> downloaQRCodeBase64Async(
            String  accountId , String destinationPath) {
        return downloadQRCodeBase64(  accountId, destinationPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Works like downloadImage but always requests /Account/QR. accountId only names the saved
     * file inside destinationPath, for example accountId.png.
     */
    private static Observable<File> downloadQRCodeBase64(
            final String accountId,
            final String destinationPath) {
        return Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(final ObservableEmitter<File> e) throws Exception {
                OkHttpClient client = createClientWithAuthorization();
                Request request = new Request.Builder()
                        .url(System.getProperty("idencard.api.base_url", "https://api.cardservice.example").concat("/Account/QR"))
                        .build();

                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException exception) {
                        e.onError(exception);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        String contentType = response.header("Content-Type");
                        if (contentType == null) {
                            response.close();
                            e.onError(new IOException("Missing Content-Type header"));
                            return;
                        }
                        int lastSlashIndex = contentType.lastIndexOf("/") + 1;
                        String fileExtension = contentType.substring(lastSlashIndex);

                        String fileName = accountId.concat(".").concat(fileExtension);
                        final File destinationFile = new File(destinationPath, fileName);

                        InputStream inputStream = response.body().byteStream();
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        response.close();
                        Log.i("Bitmap Qr Code", String.valueOf(bitmap));
                        if (bitmap != null) {

                            FileUtils.storeBitmap(bitmap, destinationFile);
                            e.onNext(destinationFile);
                        }


                        e.onComplete();
                    }
                });
            }
        });
    }


}
