package com.app.idencard.domain.networking.statuses;

/**
 * Outcome of a logout request, as AuthNewApi emits it.
 */
public enum LogoutStatus {
    SUCCESSFULLY_LOGGED_OUT,
    LOGGING_OUT_FAILED
}
