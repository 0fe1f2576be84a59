package com.app.idencard.ui.register;

import android.content.Context;

/**
 * Strength of a password being typed, with the label and colour the strength bar shows. The
 * screens compare the label with "Weak", "Medium" and "Strong"; any other label fills the bar.
 */
public enum PasswordStrength {

    WEAK("Weak", 0xFFC62828),
    MEDIUM("Medium", 0xFFEF6C00),
    STRONG("Strong", 0xFF2E7D32),
    VERY_STRONG("Very strong", 0xFF1B5E20);

    private final String text;
    private final int color;

    PasswordStrength(String text, int color) {
        this.text = text;
        this.color = color;
    }

    public CharSequence getText(Context context) {
        return text;
    }

    public int getColor() {
        return color;
    }

    /**
     * One point each for: at least 8 characters, at least 12 characters, a lowercase and an
     * uppercase letter, a digit, a character that is neither letter nor digit.
     */
    public static PasswordStrength calculateStrength(String password) {
        int score = 0;
        boolean lower = false;
        boolean upper = false;
        boolean digit = false;
        boolean special = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (Character.isLowerCase(c)) {
                lower = true;
            } else if (Character.isUpperCase(c)) {
                upper = true;
            } else if (Character.isDigit(c)) {
                digit = true;
            } else {
                special = true;
            }
        }
        if (password.length() >= 8) {
            score++;
        }
        if (password.length() >= 12) {
            score++;
        }
        if (lower && upper) {
            score++;
        }
        if (digit) {
            score++;
        }
        if (special) {
            score++;
        }

        if (score <= 1) {
            return WEAK;
        } else if (score == 2) {
            return MEDIUM;
        } else if (score <= 4) {
            return STRONG;
        } else {
            return VERY_STRONG;
        }
    }
}
