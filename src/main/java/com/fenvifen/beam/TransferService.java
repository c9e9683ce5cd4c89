/*
 * Runs file transfers in a foreground service whose notification shows progress. Each start puts
 * the service in the foreground with an indeterminate "Getting ready…" notification and records
 * the newest start id. Under lock, it starts at most one "beam-queue" thread running a
 * TransferWorker that is given this service. The "cancel" action, sent by the notification's
 * Cancel all button, cancels every id in BeamApp.pendingIds and activeTransfers, and stops
 * the service only when no worker has been queued. buildProgressNotification turns a title, a
 * percentage and a detail line into the notification.
 */
package com.fenvifen.beam;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import notify.NotificationAction;
import notify.NotificationApi31;

import app.transfer.TransferWorker;
import app.transfer.BeamApp;

import kotlin.collections.CollectionsKt;

import graphics.IconApi30;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;


import kotlin.jvm.internal.Intrinsics;

import streams.StreamUtils;

import api.ApiClient;

import platform.NotificationApi36;

public final class TransferService extends Service {
    /**
     * Differs from ReadyService's id 8, so the foreground notifications of both services can be
     * shown together.
     */
    public static final int NOTIFICATION_ID = 7;

    /**
     * Guards lastStartId and queued while onStartCommand updates them together.
     */
    public final Object lock = new Object();
    public Object expected = kotlin.UNINITIALIZED_VALUE.INSTANCE;
    /**
     * Start id of the most recent non-cancel start, overwritten on each such start.
     */
    public int lastStartId;
    /**
     * Becomes true once a worker thread has been started. onStartCommand never resets it, so later
     * starts only update lastStartId.
     */
    public boolean queued;
    public PowerManager.WakeLock wakeLock;
    /**
     * Wifi locks the queue worker holds while it runs and releases before the service stops.
     */
    public List wifiLocks = new ArrayList();

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String action;
        // Initialised before the cancel branch reads pendingIds and cancelFlags.
        BeamApp.init(this);
        action = intent != null ? intent.getAction() : null;
        // Cancel all cancels, by id, every pending transfer and every transfer with an entry in
        // cancelFlags. The service does not enter the foreground on this path.
        if (Intrinsics.areEqual(action, "cancel")) {
            for (Long l : (List<Long>) CollectionsKt.toList(BeamApp.pendingIds)) {
                BeamApp.cancelTransfer(l);
            }
            // The keys of cancelFlags are treated as transfer ids, the same as the entries of
            // pendingIds.
            Set keySet = ((AbstractMap) BeamApp.activeTransfers).keySet();
            for (Long l2 : (Set<Long>) keySet) {
                BeamApp.cancelTransfer(l2);
            }
            // When no worker is queued, the service stops for this start id. stopSelf(startId)
            // does nothing if a newer start has arrived since.
            if (!queued) {
                stopSelf(startId);
            }
            // START_NOT_STICKY means the system does not recreate the service after a kill, on
            // this path and on the normal start path.
            return START_NOT_STICKY;
        }
        ((NotificationManager) getSystemService(NotificationManager.class)).createNotificationChannel(new NotificationChannel("transfers", "Transfers", NotificationManager.IMPORTANCE_LOW));
        // The "transfers" channel is created just above because the notification names it. A
        // progress of -1 gives an indeterminate bar with empty detail text.
        StreamUtils.startForegroundCompat(this, NOTIFICATION_ID, buildProgressNotification("Getting ready…", -1, ""), 1);
        // lastStartId and queued change together under lock, and only a start that finds queued
        // false launches a worker. For example, three quick starts give one thread, and
        // lastStartId ends up as the third id.
        synchronized (lock) {
            lastStartId = startId;
            if (!queued) {
                queued = true;
                // The worker is given this service and runs on a thread named "beam-queue".
                kotlin.concurrent.ThreadsKt.thread(true, false, null, "beam-queue", -1, new TransferWorker(this, 0));
            }
        }
        return START_NOT_STICKY;
    }

    /**
     * str becomes the title, str2 the text and i the percentage of a bar out of 100. The
     * notification is ongoing, alerts only once so that repeated updates stay quiet, carries a
     * Cancel all action and opens MainActivity when tapped. Each call builds a new Notification,
     * and the caller is responsible for posting it.
     */
    public final Notification buildProgressNotification(String str, int i, String str2) {
        PendingIntent activity;
        PendingIntent service;

        activity = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        Notification notification = new Notification();
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        ArrayList arrayList4 = new ArrayList();
        notification.icon = R.drawable.ic_stat_beam;
        CharSequence title = ApiClient.limitLength(str);
        CharSequence text = ApiClient.limitLength(str2);
        // A negative progress shows an indeterminate bar
        int progress = i < 0 ? 0 : i;
        boolean indeterminate = i < 0;
        // Bits 2 and 8 are read back below for setOngoing and setOnlyAlertOnce, so frequent
        // progress posts don't sound or vibrate again.
        notification.flags |= 2;
        notification.flags |= 8;
        // Request code 1 with the action "cancel" routes the button to onStartCommand's cancel
        // branch.
        service = PendingIntent.getService(this, 1, new Intent(this, TransferService.class).setAction("cancel"), PendingIntent.FLAG_IMMUTABLE);
        arrayList.add(new NotificationAction("Cancel all", service));
        new ArrayList();
        Bundle bundle = new Bundle();
        Notification.Builder builder = new Notification.Builder(this, "transfers");
        // Apart from the title, text, content intent and progress, each value is copied from the
        // blank Notification, so only ongoing and only-alert-once end up true.
        builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView).setTicker(notification.tickerText, null).setVibrate(notification.vibrate).setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS).setOngoing((notification.flags & 2) != 0).setOnlyAlertOnce((notification.flags & 8) != 0).setAutoCancel((notification.flags & 16) != 0).setDefaults(notification.defaults).setContentTitle(title).setContentText(text).setContentInfo(null).setContentIntent(activity).setDeleteIntent(notification.deleteIntent).setFullScreenIntent(null, (notification.flags & 128) != 0).setNumber(0).setProgress(100, progress, indeterminate);
        builder.setLargeIcon((Icon) null);
        builder.setSubText(null).setUsesChronometer(false).setPriority(0);
        int size = arrayList.size();
        // The list holds only the Cancel all action, which is converted into a platform
        // Notification.Action.
        for (int index = 0; index < size; index++) {
            NotificationAction action = (NotificationAction) arrayList.get(index);
            int sdkInt = Build.VERSION.SDK_INT;
            IconCompat iconCompat = action.icon;
            boolean allowGeneratedReplies = action.allowGeneratedReplies;
            Bundle actionExtras = action.extras;
            Icon icon;
            toIcon:
            {
                // IconCompat types map to platform Icon factories. The wrapped Icon of type -1
                // skips tinting by leaving the labelled block, and a null icon gives an action
                // with text only.
                if (iconCompat != null) {
                    int type = iconCompat.mType;
                    switch (type) {
                        case -1:
                            // A wrapped platform Icon is used as it is, without applying the tint
                            icon = (Icon) iconCompat.mObj1;
                            break toIcon;
                        case 1:
                            icon = Icon.createWithBitmap((Bitmap) iconCompat.mObj1);
                            break;
                        case 2: {
                            String resPackage;
                            if (type == -1) {
                                resPackage = ((Icon) iconCompat.mObj1).getResPackage();
                            } else {
                                if (type != 2) {
                                    throw new IllegalStateException("called getResPackage() on " + iconCompat);
                                }
                                String resPackageName = iconCompat.mString1;
                                // The package comes from mString1 when it is set. Otherwise it is
                                // the resource name in mObj1 up to its first colon, so
                                // "pkg:drawable/x" yields "pkg".
                                resPackage = resPackageName != null && !TextUtils.isEmpty(resPackageName) ? iconCompat.mString1 : ((String) iconCompat.mObj1).split(":", -1)[0];
                            }
                            icon = Icon.createWithResource(resPackage, iconCompat.mInt1);
                            break;
                        }
                        case 3:
                            icon = Icon.createWithData((byte[]) iconCompat.mObj1, iconCompat.mInt1, iconCompat.mInt2);
                            break;
                        case 4:
                            icon = Icon.createWithContentUri((String) iconCompat.mObj1);
                            break;
                        case 5:
                            icon = Icon.createWithAdaptiveBitmap((Bitmap) iconCompat.mObj1);
                            break;
                        case 6:
                            // Type 6 can only be resolved without a Context on API 30 and above.
                            // On older devices the exception escapes buildProgressNotification.
                            if (sdkInt < 30) {
                                throw new IllegalArgumentException("Context is required to resolve the file uri of the icon: " + iconCompat.getUri());
                            }
                            icon = IconApi30.createWithAdaptiveBitmapContentUri(iconCompat.getUri());
                            break;
                        default:
                            throw new IllegalArgumentException("Unknown type");
                    }
                    ColorStateList tintList = iconCompat.mTintList;
                    if (tintList != null) {
                        icon.setTintList(tintList);
                    }
                    PorterDuff.Mode tintMode = iconCompat.mTintMode;
                    // The tint mode is set only when it differs from IconCompat's default.
                    if (tintMode != IconCompat.DEFAULT_TINT_MODE) {
                        icon.setTintMode(tintMode);
                    }
                } else {
                    icon = null;
                }
            }
            Notification.Action.Builder actionBuilder = new Notification.Action.Builder(icon, action.title, action.actionIntent);
            // Copying the bundle leaves the action's own extras unchanged. Each compat flag is
            // written both to the bundle and to the matching builder setter.
            Bundle actionBundle = actionExtras != null ? new Bundle(actionExtras) : new Bundle();
            actionBundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);
            actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies);
            actionBundle.putInt("android.support.action.semanticAction", 0);
            actionBuilder.setSemanticAction(0);
            actionBuilder.setContextual(false);
            if (sdkInt >= 31) {
                NotificationApi31.configureAction(actionBuilder);
            }
            actionBundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface);
            actionBuilder.addExtras(actionBundle);
            builder.addAction(actionBuilder.build());
        }
        // The timestamp is shown, unlike in ReadyService's notification.
        builder.setShowWhen(true);
        builder.setLocalOnly(false);
        builder.setGroup(null);
        builder.setSortKey(null);
        builder.setGroupSummary(false);
        builder.setCategory(null);
        builder.setColor(-6657025);
        builder.setVisibility(0);
        builder.setPublicVersion(null);
        builder.setSound(notification.sound, notification.audioAttributes);
        if (!arrayList4.isEmpty()) {
            int size2 = arrayList4.size();
            for (int i3 = 0; i3 < size2; i3++) {
                builder.addPerson((String) arrayList4.get(i3));
            }
        }
        Bundle extras = null;
        // Invisible actions are flattened into bundles keyed by their index as a string, with the
        // first under "0", inside the car extensions. When none are collected, extras stays null.
        if (arrayList3.size() > 0) {
            Bundle bundle2 = new Bundle();
            Bundle bundle3 = bundle2.getBundle("android.car.EXTENSIONS");
            if (bundle3 == null) {
                bundle3 = new Bundle();
            }
            Bundle bundle4 = new Bundle(bundle3);
            Bundle bundle5 = new Bundle();
            for (int i4 = 0; i4 < arrayList3.size(); i4++) {
                String num = Integer.toString(i4);
                NotificationAction invisibleAction = (NotificationAction) arrayList3.get(i4);
                Bundle bundle8 = new Bundle();
                IconCompat actionIcon = invisibleAction.icon;
                Bundle bundle7 = invisibleAction.extras;
                bundle8.putInt("icon", actionIcon != null ? actionIcon.getResId() : 0);
                bundle8.putCharSequence("title", invisibleAction.title);
                bundle8.putParcelable("actionIntent", invisibleAction.actionIntent);
                Bundle bundle9 = bundle7 != null ? new Bundle(bundle7) : new Bundle();
                bundle9.putBoolean("android.support.allowGeneratedReplies", invisibleAction.allowGeneratedReplies);
                bundle8.putBundle("extras", bundle9);
                bundle8.putParcelableArray("remoteInputs", null);
                bundle8.putBoolean("showsUserInterface", invisibleAction.showsUserInterface);
                bundle8.putInt("semanticAction", 0);
                bundle5.putBundle(num, bundle8);
            }
            bundle3.putBundle("invisible_actions", bundle5);
            bundle4.putBundle("invisible_actions", bundle5);
            bundle2.putBundle("android.car.EXTENSIONS", bundle3);
            bundle.putBundle("android.car.EXTENSIONS", bundle4);
            extras = bundle2;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        builder.setExtras(extras);
        builder.setRemoteInputHistory((CharSequence[]) null);
        builder.setBadgeIconType(0);
        builder.setSettingsText(null);
        builder.setShortcutId(null);
        builder.setTimeoutAfter(0L);
        builder.setGroupAlertBehavior(0);
        // The channel id is non-empty, so per-notification sound, defaults, lights and vibration
        // are cleared, and the "transfers" channel's settings apply instead.
        if (!TextUtils.isEmpty("transfers")) {
            builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
        }
        Iterator it = arrayList2.iterator();
        if (it.hasNext()) {
            it.next();
            throw new ClassCastException();
        }
        builder.setAllowSystemGeneratedContextualActions(true);
        builder.setBubbleMetadata(null);
        // On API 31 and above, the foreground service behavior is set to 1 through
        // NotificationApi31. On API 36 and above, NotificationApi36 applies further setup.
        if (sdkInt >= 31) {
            NotificationApi31.setForegroundServiceBehavior(builder, 1);
        }
        if (sdkInt >= 36) {
            NotificationApi36.configureBuilder(builder);
        }
        builder.setVibrate(null);
        builder.setSound(null);
        // Masking with -4 clears the two lowest bits of defaults; for example 7 becomes 4. Here
        // defaults is 0, so the result is 0.
        builder.setDefaults(notification.defaults & -4);
        // The group is still null at this point, so the notification joins the "silent" group
        // before group alert behavior 1 is set.
        if (TextUtils.isEmpty(null)) {
            builder.setGroup("silent");
        }
        builder.setGroupAlertBehavior(1);
        Notification build = builder.build();
        return build;
    }
}
