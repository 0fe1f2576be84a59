package com.app.idencard.utils;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Input checks shared by the forms.
 */
public class Validators {

    /**
     * At least 8 characters, with an uppercase letter, a lowercase letter and a digit (the rule
     * R.string.must_contain states).
     */
    private static final Pattern PASSWORD_PATTERN =
            Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{8,}$");

    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isPasswordPatternValid(String password) {
        return password != null && PASSWORD_PATTERN.matcher(password).matches();
    }
}
