package com.app.idencard.domain.networking.statuses;

/**
 * Outcome of a register request, as AuthNewApi emits it.
 */
public enum RegisterStatus {
    SUCCESSFULLY_REGISTERED,
    SUCCESSFULLY_REGISTERED_BUT_NOT_LOGGED_IN,
    ALREADY_REGISTERED,
    REGISTRATION_FAILED
}
