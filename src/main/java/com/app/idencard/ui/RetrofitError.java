/*
 * Turns network and HTTP failures into messages shown through a BaseView. isNetworkAvailable is a
 * pre-check that reports and returns false when offline. displayServerErrorMessage maps a caught
 * Throwable to one user message by its type.
 */
package com.app.idencard.ui;

import com.app.idencard.utils.Constants;
import com.app.idencard.utils.NetworkUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class RetrofitError {
    /**
     * Used before a request is made. When offline, it shows the connection message, hides progress
     * and returns false so the caller can skip the request.
     */
    public static boolean isNetworkAvailable(BaseView mView) {
        if (!NetworkUtils.isNetworkAvailable(mView.getContext())) {
            mView.dispalyErrorMsg(Constants.Strings.PLEASE_CHECK_YOUR_NET_CONNECTION);
            mView.hideProgress();
            return false;
        }
        return true;
    }

    /**
     * Hides progress first, then checks the timeout, unknown-host and HTTP cases. For a response
     * body {"message":"Invalid token"}, "Invalid token" is shown. A body without a message key, or
     * one that fails to parse, shows nothing beyond the printed trace.
     */
    public static void displayServerErrorMessage(BaseView mView, Throwable e) {
        mView.hideProgress();
        e.printStackTrace();
        displaySocketTimeOutException(mView, e);
        checkUnknownHostException(mView, e);
        if (e instanceof HttpException) {
            ResponseBody body = ((HttpException) e).response().errorBody();
            try {
                JSONObject jObjError = new JSONObject(body.string());
                System.out.print(jObjError.toString());
                if (jObjError.has("message")) {
                    mView.dispalyErrorMsg(jObjError.getString("message"));
                    System.out.println(jObjError.getString("message"));
                }
            } catch (Exception exx) {
                exx.printStackTrace();
            }
        }
    }

    private static void displaySocketTimeOutException(BaseView mView, Throwable e) {
        if (e instanceof SocketTimeoutException) {
            mView.dispalyErrorMsg("Time out. please try again!");
        }
    }

    private static void checkUnknownHostException(BaseView mView, Throwable e) {
        if (e instanceof UnknownHostException) {
            mView.dispalyErrorMsg(Constants.Strings.PLEASE_CHECK_YOUR_NET_CONNECTION);
        }
    }
}
