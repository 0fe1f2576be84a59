package com.app.idencard.ui;

/**
 * An interface for presenters which are responsible for sending data to the {@link BaseView}.
 */

public interface BasePresenter {
}
