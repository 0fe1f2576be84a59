package com.app.idencard.domain.networking.statuses;

/**
 * Outcome of a login request, as AuthNewApi emits it.
 */
public enum LoginStatus {
    SUCCESSFULLY_LOGGED_IN,
    LOGGING_IN_FAILED,
    LOGGING_IN_FAILED_WRONG_EMAIL,
    LOGGING_IN_FAILED_WRONG_PASSWORD
}
