/*
 * Keeps the app ready in the background as a foreground service that shows a minimal ongoing
 * notification. Each normal start puts the service in the foreground, registers the "ready" holder
 * with BeamApp and launches a ReadyStatusUpdater task in the service's own scope.
 * onDestroy cancels that scope and unregisters the holder, so both are tied to the service's
 * lifetime. Starting the service with the "off" action, which the notification's "Turn off" button
 * sends, switches the "background" setting off and stops the service instead. buildNotification
 * turns a status line into the notification used for startForeground.
 */
package com.fenvifen.beam;

import tasks.ReadyStatusUpdater;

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
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import notify.NotificationAction;
import notify.NotificationApi31;

import app.transfer.BeamApp;

import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScopeKt;

import graphics.IconApi30;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import api.ApiClient;

import streams.StreamUtils;


import kotlin.Unit;

import core.ResultSupport;

import platform.NotificationApi36;

public final class ReadyService extends Service {
    /**
     * Differs from TransferService's id 7, so the foreground notifications of both services can be
     * shown at the same time without one replacing the other.
     */
    private static final int NOTIFICATION_ID = 8;

    /**
     * Built from a fresh Job and Dispatchers.Main. Every task launched here
     * belongs to this job, so cancelling the scope in onDestroy stops all of them.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getMain()));

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Runs before anything reads or writes BeamApp state, including the "off"
        // branch below.
        BeamApp.init(this);
        // The intent is null when the system recreates the service after a kill, because
        // onStartCommand returns START_STICKY. A null action then falls through to the normal
        // start path.
        String action = intent != null ? intent.getAction() : null;
        // The "off" action comes from the notification's Turn off button. The "background" setting
        // is switched off before stopping, and START_NOT_STICKY keeps the system from bringing the
        // service back.
        if (Intrinsics.areEqual(action, "off")) {
            BeamApp.setSetting("background", false);
            stopSelf();
            return START_NOT_STICKY;
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(NotificationManager.class);
        // Creating a channel that already exists does not reset its importance, so repeating this
        // on every start leaves the user's changes in place. It must come before startForeground
        // because the notification names the "ready" channel.
        notificationManager.createNotificationChannel(new NotificationChannel("ready", "Ready in the background", NotificationManager.IMPORTANCE_MIN));
        Object startForeground = null;
        // Entering the foreground can throw, so the outcome is captured as either Unit or a
        // failure object instead of propagating. A failure stops the service before the holder is
        // registered or the updater is started.
        try {
            StreamUtils.startForegroundCompat(this, NOTIFICATION_ID, buildNotification("Looking for your laptop"), 16);
            Unit unit = Unit.INSTANCE;
            startForeground = unit;
        } catch (Throwable th) {
            startForeground = kotlin.ResultKt.createFailure(th);
        }
        if (ResultSupport.exceptionOrNull(startForeground) != null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // The holder is registered only after the service is in the foreground. onDestroy
        // unregisters it.
        BeamApp.registerHolder("ready");
        // The updater receives the notification manager and this service. Because it runs inside
        // scope, it ends with the service. START_STICKY asks the system to recreate a killed
        // service, which then arrives with the null intent handled above.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReadyStatusUpdater(notificationManager, this, null, 7));
        return START_STICKY;
    }

    @Override
    public final void onDestroy() {
        // The scope is cancelled first, so the updater stops before the holder is removed and the
        // service is torn down.
        CoroutineScopeKt.cancel(scope, null);
        BeamApp.unregisterHolder("ready");
        super.onDestroy();
    }

    /**
     * Builds the ongoing, non-alerting notification, with str as its text under the fixed title
     * "Beam". A blank Notification holds default field values that are copied into a
     * Notification.Builder. One "Turn off" action is added, and sound, vibration and lights driven
     * by the channel are cleared.
     */
    public final Notification buildNotification(String str) {
        PendingIntent activity;
        PendingIntent service;

        // arrayList holds the visible actions, arrayList3 the invisible actions for the car
        // extensions and arrayList4 the people. Only arrayList receives an entry, the Turn off
        // action.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        // This Notification is never posted. It only supplies default field values, such as zero
        // defaults, no sound and no deleteIntent, which the builder chain below reads back.
        Notification notification = new Notification();
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        ArrayList arrayList4 = new ArrayList();
        notification.icon = R.drawable.ic_stat_beam;
        CharSequence title = ApiClient.limitLength("Beam");
        CharSequence text = ApiClient.limitLength(str);
        // Bit 2 is the one the builder chain reads back for setOngoing, so the notification is
        // marked ongoing.
        notification.flags |= 2;
        activity = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        // Targets this service with the action "off", so the button re-enters onStartCommand and
        // takes the early stop branch.
        service = PendingIntent.getService(this, 2, new Intent(this, ReadyService.class).setAction("off"), PendingIntent.FLAG_IMMUTABLE);
        arrayList.add(new NotificationAction("Turn off", service));
        new ArrayList();
        Bundle bundle = new Bundle();
        Notification.Builder builder = new Notification.Builder(this, "ready");
        // Apart from the title, text and content intent, every value comes from the blank
        // Notification. Flag 2 makes setOngoing true, the checks for 8, 16 and 128 are false, and
        // setProgress(0, 0, false) shows no bar.
        builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView).setTicker(notification.tickerText, null).setVibrate(notification.vibrate).setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS).setOngoing((notification.flags & 2) != 0).setOnlyAlertOnce((notification.flags & 8) != 0).setAutoCancel((notification.flags & 16) != 0).setDefaults(notification.defaults).setContentTitle(title).setContentText(text).setContentInfo(null).setContentIntent(activity).setDeleteIntent(notification.deleteIntent).setFullScreenIntent(null, (notification.flags & 128) != 0).setNumber(0).setProgress(0, 0, false);
        builder.setLargeIcon((Icon) null);
        builder.setSubText(null).setUsesChronometer(false).setPriority(0);
        int size = arrayList.size();
        // Converts each NotificationAction into a platform action. Here that is only the Turn off
        // button.
        for (int i = 0; i < size; i++) {
            NotificationAction action = (NotificationAction) arrayList.get(i);
            int sdkInt = Build.VERSION.SDK_INT;
            IconCompat iconCompat = action.icon;
            boolean allowGeneratedReplies = action.allowGeneratedReplies;
            Bundle actionExtras = action.extras;
            Icon icon;
            toIcon:
            {
                // Each IconCompat type maps to a platform Icon factory. Tinting after the switch
                // applies to every type except the wrapped Icon, which leaves the labelled block
                // early. A null icon gives an action with text only.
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
                            // On older devices the exception escapes buildNotification.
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
                    // The tint mode is set only when it differs from IconCompat's default, so an
                    // icon with the default mode keeps the platform default.
                    if (tintMode != IconCompat.DEFAULT_TINT_MODE) {
                        icon.setTintMode(tintMode);
                    }
                } else {
                    icon = null;
                }
            }
            Notification.Action.Builder actionBuilder = new Notification.Action.Builder(icon, action.title, action.actionIntent);
            // Copying the bundle leaves the action's own extras unchanged while the compat keys
            // are added. Each flag is written both to the bundle and to the matching builder
            // setter.
            Bundle actionBundle = actionExtras != null ? new Bundle(actionExtras) : new Bundle();
            actionBundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);
            actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies);
            actionBundle.putInt("android.support.action.semanticAction", 0);
            actionBuilder.setSemanticAction(0);
            actionBuilder.setContextual(false);
            // On API 31 and above, NotificationApi31 applies further configuration to the action.
            if (sdkInt >= 31) {
                NotificationApi31.configureAction(actionBuilder);
            }
            actionBundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface);
            actionBuilder.addExtras(actionBundle);
            builder.addAction(actionBuilder.build());
        }
        // The timestamp is hidden, unlike in TransferService's progress notification.
        builder.setShowWhen(false);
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
            for (int i2 = 0; i2 < size2; i2++) {
                builder.addPerson((String) arrayList4.get(i2));
            }
        }
        Bundle extras = null;
        // Invisible actions are flattened into bundles keyed by their index as a string, with the
        // first under "0", and stored under "invisible_actions" in the car extensions. When none
        // are collected, extras stays null.
        if (arrayList3.size() > 0) {
            Bundle bundle2 = new Bundle();
            Bundle bundle3 = bundle2.getBundle("android.car.EXTENSIONS");
            if (bundle3 == null) {
                bundle3 = new Bundle();
            }
            Bundle bundle4 = new Bundle(bundle3);
            Bundle bundle5 = new Bundle();
            for (int i3 = 0; i3 < arrayList3.size(); i3++) {
                String num = Integer.toString(i3);
                NotificationAction invisibleAction = (NotificationAction) arrayList3.get(i3);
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
        // are cleared, and the "ready" channel's settings apply instead.
        if (!TextUtils.isEmpty("ready")) {
            builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
        }
        Iterator it = arrayList2.iterator();
        if (it.hasNext()) {
            it.next();
            throw new ClassCastException();
        }
        builder.setAllowSystemGeneratedContextualActions(true);
        builder.setBubbleMetadata(null);
        // On API 36 and above, NotificationApi36 applies further setup to the builder.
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
