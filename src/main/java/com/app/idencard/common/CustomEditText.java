package com.app.idencard.common;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * An EditText that reports the back key pressed while the soft keyboard is up, so the screen
 * using it can close its input row together with the keyboard.
 */
public class CustomEditText extends AppCompatEditText {

    private handleDismissingKeyboard mHandleDismissingKeyboard;

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHandleDismissingKeyboard(handleDismissingKeyboard handleDismissingKeyboard) {
        mHandleDismissingKeyboard = handleDismissingKeyboard;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && mHandleDismissingKeyboard != null) {
            mHandleDismissingKeyboard.dismissKeyboard();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public interface handleDismissingKeyboard {
        void dismissKeyboard();
    }
}
