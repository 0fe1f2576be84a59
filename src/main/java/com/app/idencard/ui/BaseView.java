package com.app.idencard.ui;

import android.app.Activity;
import android.content.Context;

/**
 * A BaseView interface that provides common methods which are typically used in Activity
 *
 * @param <Presenter> {@link BasePresenter}
 */
public interface BaseView<Presenter extends BasePresenter> {


    /**
     * Shows progress with the given message.
     */
    void showProgress(String message);

    /**
     * RetrofitError calls this before showing any error, so it may be called when no progress is
     * visible.
     */
    void hideProgress();

    Context getContext();

    Activity getActivity();

    void setPresenter(Presenter presenter);

    void displaySuccessMsg(String msg);

    void dispalyErrorMsg(String msg);

    void displayWarningMsg(String msg);

    void displayInfoMsg(String msg);
}
