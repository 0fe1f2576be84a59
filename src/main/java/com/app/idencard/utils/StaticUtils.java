/*
 * Holds process-wide mutable static flags and strings that screens set and read to pass
 * notification and deep-link state; they start false or empty whenever the class loads.
 */
package com.app.idencard.utils;

public class StaticUtils {
    public static boolean openFullCardFromLocalNotifications = false;
    public static boolean openConnectionListFromLocalNotifications = false;
    public static boolean openFullCardFromLocalNotificationsWithComments = false;
    public static boolean openConnectionListFromLocalNotificationsWithComments = false;

    public static String DEEPLINKING_QRCODE="";
    public static String scannedCardId = "";
    public static String sharedChannelName = "";
}
