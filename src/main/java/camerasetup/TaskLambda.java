package camerasetup;

import android.app.Activity;

import base.LogTree;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import futurebridge.PendingFuture;

import futureutils.Resolver;

import logs.Logs;

import playtasks.TaskBridge;

import review.ReviewClient;
import review.ReviewInfo;

/**
 * Two steps of the scanner tab: kind 8 completes the camera provider's (target) start-up with its
 * configuration (arg); kind 15 ends an in-app review request made from the activity (target) through
 * the review client that arg holds.
 */
public final class TaskLambda implements Resolver, OnCompleteListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * kind is stored but neither method reads it. Each method runs only through its own interface.
     */
    public TaskLambda(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void attachCompleter(PendingFuture completer) {
        // Completes the future with the target itself, and arg is unused here.
        completer.set(target);
    }

    // Recorded whatever the outcome, so a review is asked for at most once a day; a failure is only logged,
    // and on success the review flow shows with the info the request got.
    @Override
    public void onComplete(Task task) {
        ((Activity) target).getPreferences(0).edit().putLong("pref_last_shown", System.currentTimeMillis()).apply();
        if (!task.isSuccessful()) {
            Logs.tree.tag("Review");
            LogTree.error(new Object[]{task.getException().getMessage()});
        } else {
            ((ReviewClient) ((TaskBridge) arg).target).launchReviewFlow((Activity) target, (ReviewInfo) task.getResult());
        }
    }
}
