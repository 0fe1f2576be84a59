// Stand-in for com.anthonycr.grant.PermissionsManager (Grant library by anthonycr), which no registry
// here serves.
package com.anthonycr.grant;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Asks the system for the permissions that are not yet held and keeps the action waiting until the
 * answer is handed in through notifyPermissionsChange (from onRequestPermissionsResult).
 * Permissions already held call onGranted at once.
 */
public class PermissionsManager {

    private static final int REQUEST_CODE = 17;
    private static PermissionsManager sInstance;

    private final List<Pending> mPending = new ArrayList<>();

    private static class Pending {
        final Set<String> permissions;
        final PermissionsResultAction action;

        Pending(Set<String> permissions, PermissionsResultAction action) {
            this.permissions = permissions;
            this.action = action;
        }
    }

    public static synchronized PermissionsManager getInstance() {
        if (sInstance == null) {
            sInstance = new PermissionsManager();
        }
        return sInstance;
    }

    public synchronized void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions, PermissionsResultAction action) {
        if (activity == null) {
            return;
        }
        String[] missing = missing(activity, permissions, action);
        if (missing != null) {
            ActivityCompat.requestPermissions(activity, missing, REQUEST_CODE);
        }
    }

    public synchronized void requestPermissionsIfNecessaryForResult(Fragment fragment, String[] permissions, PermissionsResultAction action) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        String[] missing = missing(activity, permissions, action);
        if (missing != null) {
            fragment.requestPermissions(missing, REQUEST_CODE);
        }
    }

    /**
     * Hands each answer to the actions waiting for that permission: a refusal calls onDenied and
     * ends the wait, and the last grant an action waits for calls onGranted.
     */
    public synchronized void notifyPermissionsChange(String[] permissions, int[] results) {
        int count = Math.min(permissions.length, results.length);
        List<PermissionsResultAction> granted = new ArrayList<>();
        List<PermissionsResultAction> denied = new ArrayList<>();
        List<String> deniedPermission = new ArrayList<>();
        Iterator<Pending> it = mPending.iterator();
        while (it.hasNext()) {
            Pending pending = it.next();
            for (int i = 0; i < count; i++) {
                if (!pending.permissions.contains(permissions[i])) {
                    continue;
                }
                if (results[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(pending.action);
                    deniedPermission.add(permissions[i]);
                    it.remove();
                    break;
                }
                pending.permissions.remove(permissions[i]);
                if (pending.permissions.isEmpty()) {
                    granted.add(pending.action);
                    it.remove();
                    break;
                }
            }
        }
        // The actions run after the bookkeeping, so one of them may ask again.
        for (int i = 0; i < denied.size(); i++) {
            denied.get(i).onDenied(deniedPermission.get(i));
        }
        for (PermissionsResultAction action : granted) {
            action.onGranted();
        }
    }

    /**
     * Returns the permissions still to ask for, after registering the action to wait for them, or
     * null after calling onGranted when all are already held.
     */
    private String[] missing(Context context, String[] permissions, PermissionsResultAction action) {
        Set<String> missing = new LinkedHashSet<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (action != null) {
                action.onGranted();
            }
            return null;
        }
        if (action != null) {
            mPending.add(new Pending(missing, action));
        }
        return missing.toArray(new String[0]);
    }
}
