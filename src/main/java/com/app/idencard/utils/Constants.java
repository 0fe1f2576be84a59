/*
 * Holds app-wide values: validation rules and patterns, service addresses, intent and bundle keys,
 * and user-facing messages. It also holds mutable static flags and values that other code sets and
 * reads as shared state. Those fields are not final, so any write is seen process-wide, and they
 * return to their initial values when the process restarts.
 */
package com.app.idencard.utils;

public class Constants {

    /**
     * Matches the {8,} length bound in PASSWORD_PATTERN; changing one without the other lets them
     * disagree.
     */
    public final static int PASSWORD_MINIMUM_LENGHT = 8;
    public static final String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
    /**
     * The three lookaheads require at least one digit, one lowercase and one uppercase letter
     * anywhere, and {8,} needs eight or more characters from the listed set; Passw0rd matches,
     * password does not.
     */
    public static final String PASSWORD_PATTERN = "^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])[0-9a-zA-Z!@#$%^&*()\\//_=+-{}|?>.<,:;~`’]{8,}$";
    public static final String API_BASE_URL = "https://api.sample-service.example";
    public static final String COMPANY_LOGIN_URL = "https://sample-service.example/Account/login";
    public static final String CONTACT_US_URL = "https://sample-service.example/ContactUs";
    public static final String FAQ_URL = "https://sample-service.example/FAQ";
    public static boolean isFirstTimeCardCreating = false;
    /**
     * Has no initialiser, so it reads null until assigned.
     */
    public static String OpenLink;
    public static boolean goingToAddTeamInGroups = false;
    public static final String HTTP_HEADER_AUTHORIZATION = "Authorization";
    public static final String HTTP_HEADER_AUTHENTICATION = "Authentication";
    public static String sharedPre_Name = "idencard";
    public static final String LANGUAGE = "L";

    /**
     * Despite the class name these are mutable flags, each starting at the value shown, not
     * constants.
     */
    public static class Booleans {
        public static boolean isSharedElementAnimationCompleted = true;
        public static boolean isFromLoginFragment = false;
        public static boolean isRecentConnectionListUpdated = false;
        public static boolean isConnectionsDeleted = false;
        public static boolean SECONDS = false;
    }

    public static class Strings {

        public final static String Wallet = "Wallets";
        public final static String FACEBOOK = "Facebook";
        public final static String TWITTER = "Twitter";
        public final static String PINTEREST = "PinInterest";
        public final static String INSTAGRAM = "Instagram";
        public final static String LINKEDIN = "LinkedIn";
        public final static String Website = "Website";
        public static final String GROUP_ID = "GROUP_ID";
        public static final String Fax = "Fax";
        public static final String EMAILD_ID = "EMAIL_ID";
        public static final String MOBILE = "Mobile";
        public static final String Email = "Email";
        public static final String Telephone = "Telephone";
        public static final String GROUP_NAME = "GROUP_NAME";
        public static final String ADDRESS = "Address";
        public static final String ABOUT_ME = "AboutMe";
        public static final String PLEASE_WAIT = "Please Wait..";
        public static final String RECENT_ID = "recent_id";
        public static final String socketTimeOutException = "Time out. please try again!";
        public static final String saveCardSuccessMsg = "Card has been saved successfully!";
        public static final String SaveCardMsgErrorMsg = "Internal Error on saving the card. please try again after sometime!!!";
        public static final int forgot_password_source_id = 2;
        public final static String NET_CONNECTED = "Connected to internet";
        public static final String PUSH_NOTIFICATION_APP_ID = "YOUR_PUSH_NOTIFICATION_APP_ID";
        public final static String GROUP_ITEM_CARD = "group_item_card";
        public static final String VIEW_INFO = "VIEW_INFO";
        public final static String SUCS_NEWQRCODE = "New QR code has been generated successfully.";
        public final static String isExisits = "isExisits";
        public final static boolean FALSE = false;
        public final static String comments_error = "Please select a time to receive a reminder.";
        /**
         * EMPTY is the empty string here and 0 in Integers, so the two are not interchangeable.
         */
        public final static String EMPTY = "";
        public static final String You_did_not_added_a_face_to_your_card = "You did not added a face to your card.";
        public static final String You_did_not_uploaded_the_logo_for_your_company = " You did not uploaded the logo for your company.";
        public static String PLEASE_CHECK_YOUR_NET_CONNECTION = "Please check your internet connection and try again";
        public static String ERROR = "Internal Error occured on the action";
        public static String NOTE_SAVED_SUCCESSFULLY = "Note saved successfully";

        public final static String DEEP_LINKING_URL = "https://links.sample-service.example/deeplink";
        public final static String SCANNED_CARD_ID = "SCANNED_CARD_ID";
        public final static String PROFILE_AVATAR_TRANSISTION_URL = "PROFILE_AVATAR_TRANSISTION_URL";
        public static final String RELATION_TOKEN = "RELATION_TOKEN";
        public final static String DOT = ".";
        public final static String COLON = ":";
        public final static String FORWARD_SLASH = "/";
        public static final String USER_ID = "USER_ID";
        public final static String CONNECT = "connect";
        public final static String CONNECTANDOFFER = "connectoffer";
        /**
         * Mutable holders that start empty; code that reads them before anything is written gets
         * an empty string, not null.
         */
        public static String createdGroupId = "";
        public static String createdGroupName = "";
        public final static String PROFILE_AVATAR_TRANSISTION_BITMAP = "PROFILE_AVATAR_TRANSISTION_URL";
        public final static String EXTRA_TRANSITION_NAME = "transition_name";
        public final static String PASSWORD = "password";
        public final static String CANCEL = "cancel";
        public static boolean isFromConnectionList = true;
        /**
         * Mutable long starting at 0, so it stays 0 until some code assigns it.
         */
        public static long gGetConnectionListTime = 0;

    }

    public static class Integers {
        public static final int EMPTY = 0;
    }
}
