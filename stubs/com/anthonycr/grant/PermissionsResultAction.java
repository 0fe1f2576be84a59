// Stand-in for com.anthonycr.grant.PermissionsResultAction (Grant library by anthonycr), which no
// registry here serves.
package com.anthonycr.grant;

/**
 * What to do once the permissions asked of PermissionsManager are known: onGranted when every one
 * is held, onDenied with the first one refused.
 */
public abstract class PermissionsResultAction {

    public abstract void onGranted();

    public abstract void onDenied(String permission);
}
