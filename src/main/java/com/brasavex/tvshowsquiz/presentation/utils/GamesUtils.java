/*
 * Wraps Google sign-in and the Play Games achievements, leaderboards and popups behind one object,
 * and stores achievement updates in a database buffer while no achievements client exists.
 * Sign-in, either silent or through the sign-in screen whose result returns via onActivityResult,
 * ends in onGamesConnected. That method builds the clients, raises the local global score to the
 * stored leaderboard score if that is higher, replays the buffer and notifies the listener. Failed
 * sign-in and sign-out go through onGamesDisconnected, which clears the achievements and
 * leaderboards clients so later achievement calls are buffered again. Display and submit calls
 * return without effect while the clients they need are null.
 */
package com.brasavex.tvshowsquiz.presentation.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.Log;
import android.view.View;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.db.entities.GamesBufferedItem;
import com.brasavex.tvshowsquiz.domain.db.room.GamesBufferDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.main.MainActivity;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.EventsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.google.android.gms.tasks.Task;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/*
 * Class containing methods wrapping Games/ SignIn functionality.
 */
public class GamesUtils {

    private static final String TAG = GamesUtils.class.getName();

    /**
     * Holds achievement updates made while the achievements client is null; checkBuffer reads and
     * deletes them on the single scheduler.
     */
    private final GamesBufferDao gamesBufferDao;
    /**
     * Holds the local global score, which is raised from the leaderboard on connect and read when
     * a buffered score item is replayed.
     */
    private final GlobalPreferences globalPreferences;

    // Request codes for the UIs that we show with startActivityForResult:
    private static final int RC_SIGN_IN = 9001;
    /**
     * Request code for the achievements and leaderboard screens; their results are never examined,
     * since onActivityResult handles only RC_SIGN_IN.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private static final int RC_UNUSED = 5001;

    // Client used to sign in with Google APIs
    private @Nullable
    GoogleSignInClient mGoogleSignInClient;
    // Clients used to access the APIs
    private @Nullable
    volatile AchievementsClient mAchievementsClient;
    /**
     * This and the achievements client above are volatile because checkBuffer reads them on the
     * single scheduler thread while sign-in callbacks set and clear them.
     */
    private @Nullable
    volatile LeaderboardsClient mLeaderboardsClient;
    /**
     * The events and games clients are assigned only in onGamesConnected and stay set after
     * onGamesDisconnected, so a null check on them only tells whether a connect has happened.
     */
    private @Nullable
    EventsClient mEventsClient;
    private @Nullable
    GamesClient mGamesClient;

    /**
     * Told at the end of every connect and every disconnect; when null, nobody is told.
     */
    private @Nullable
    Listener listener;

    /**
     * Receives the outcome of signOut, including false when no account was signed in.
     */
    private @Nullable
    SignOutListener signOutListener;


    /**
     * Only stores the two dependencies; no Google client exists until createGoogleSignInClient or
     * signInSilently runs.
     */
    @Inject
    public GamesUtils(GamesBufferDao gamesBufferDao, GlobalPreferences globalPreferences) {
        this.gamesBufferDao = gamesBufferDao;
        this.globalPreferences = globalPreferences;
    }


    /**
     * Called at the end of each connect, after the clients are built and the buffer replay is
     * scheduled, and at each disconnect, after the clients are cleared.
     */
    public interface Listener {

        void onGamesConnected();

        void onGamesDisconnected();
    }


    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }


    /**
     * Creates the GoogleSignInClient used for games sign in.
     *
     * @param activity whose application context is used to create the client.
     */
    public void createGoogleSignInClient(Activity activity) {
        // DEFAULT_GAMES_SIGN_IN requests the games scope, so the returned account can build the
        // Games clients.
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).build();
        // Uses the application context so the client keeps no reference to the passed activity.
        mGoogleSignInClient = GoogleSignIn.getClient(activity.getApplicationContext(), signInOptions);
    }


    /**
     * Must be forwarded from the activity's own onActivityResult; results with any other request
     * code, including RC_UNUSED, are ignored.
     */
    public void onActivityResult(Activity activity, int requestCode, Intent intent) {
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);

            if (result.isSuccess()) {
                onGamesConnected(activity, result.getSignInAccount());

            } else {
                String message = result.getStatus().getStatusMessage();
                if (message == null || message.isEmpty()) {
                    // Falls back to a formatted message with the numeric status code when the
                    // status carries no text.
                    message = activity.getString(R.string.sign_in_error, result.getStatus().getStatusCode());
                }
                // Clearing the clients here means later achievement calls go to the buffer instead
                // of the network.
                onGamesDisconnected();
                EsToast.error(activity, message);
            }
        }
    }


    public void showAchievements(Activity activity) {
        // Needs both a cached account and a client from a completed connect; otherwise nothing is
        // shown and no error is reported.
        if (!isSignedIn(activity) || mAchievementsClient == null) return;
        mAchievementsClient.getAchievementsIntent()
                .addOnSuccessListener(intent -> activity.startActivityForResult(intent, RC_UNUSED))
                .addOnFailureListener(e -> {
                    CrashlyticsHelper.logException(TAG, "showAchievements", e);
                    EsToast.error(activity, R.string.achievements_exception);
                });
    }


    public void showLeaderboard(Activity activity, @StringRes int leaderboardId) {
        if (!isSignedIn(activity) || mEventsClient == null || mLeaderboardsClient == null) return;
        // leaderboardId is a string resource holding the leaderboard ID, resolved here.
        mLeaderboardsClient.getLeaderboardIntent(activity.getString(leaderboardId))
                .addOnSuccessListener(intent -> activity.startActivityForResult(intent, RC_UNUSED))
                .addOnFailureListener(e -> {
                    CrashlyticsHelper.logException(TAG, "showLeaderboard", e);
                    EsToast.error(activity, R.string.leader_board_exception);
                });
    }


    @SuppressLint("CheckResult")
    public void submitScore(String leaderboardId, int score) {
        if (mLeaderboardsClient != null) {
            // With no client the score is dropped: scores are not buffered here, unlike
            // achievements.
            mLeaderboardsClient.submitScore(leaderboardId, score);
        }
    }


    @SuppressLint("CheckResult")
    public void incrementAchievement(String achievementId) {
        if (mAchievementsClient != null) {
            // Each call adds exactly one step.
            mAchievementsClient.increment(achievementId, 1);

        } else {
            // Buffered with a count of 1 so the replay in checkBuffer later applies the same
            // single step.
            GamesBufferedItem bufferedItem = new GamesBufferedItem(achievementId, GamesBufferedItem.Type.ACHIEVEMENT_INCREMENT, 1);
            // The insert runs on the io scheduler and the caller returns at once; a failed insert
            // is only logged, and the step is lost.
            Completable.fromAction(() -> gamesBufferDao.insert(bufferedItem))
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> {
                    }, e -> {
                        CrashlyticsHelper.logException(TAG, "incrementAchievement", e);
                        LogHelper.d(TAG, "incrementAchievement", e);
                    });
        }
    }


    @SuppressLint("CheckResult")
    public void unlockAchievement(String achievementId) {
        if (mAchievementsClient != null) {
            mAchievementsClient.unlock(achievementId);

        } else {
            // The amount is 0 because an unlock has no count.
            GamesBufferedItem bufferedItem = new GamesBufferedItem(achievementId, GamesBufferedItem.Type.ACHIEVEMENT_UNLOCK, 0);
            Completable.fromAction(() -> gamesBufferDao.insert(bufferedItem))
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> {
                    }, e -> {
                        CrashlyticsHelper.logException(TAG, "unlockAchievement", e);
                        LogHelper.d(TAG, "unlockAchievement", e);
                    });
        }
    }


    /**
     * Applies the buffered actions and removes them from the buffer:
     * type 1: submit the global score
     * type 2: unlock achievement
     * type 3: increment achievement
     */
    @SuppressLint("CheckResult")
    private void checkBuffer() {

        // Needs both clients because a replayed item may unlock, increment or submit a score; if
        // either is missing, the buffer waits for the next connection.
        if (mAchievementsClient == null || mLeaderboardsClient == null) return;

        // The DAO is queried on the single scheduler's thread when the stream subscribes, not when
        // checkBuffer() is called. One replay runs at a time there, so a second connection reads
        // the buffer only after the first replay has deleted what it applied.
        Flowable.fromIterable(() -> gamesBufferDao.getAll().iterator())
                .subscribeOn(Schedulers.single())
                .subscribe(gamesBufferedItem -> {
                    // Goes through the same public methods as live calls, so each one checks its
                    // client again at replay time.
                    applyGamesItem(gamesBufferedItem);
                    // An item is deleted only after it has been applied without throwing. An error
                    // ends the stream, so the remaining items stay buffered for the next
                    // connection. A score item stays buffered too when the leaderboards client
                    // went away meanwhile, since submitScore drops it then.
                    if (gamesBufferedItem.getType() != GamesBufferedItem.Type.SCORE || mLeaderboardsClient != null) {
                        gamesBufferDao.delete(gamesBufferedItem);
                    }

                }, throwable -> {
                    CrashlyticsHelper.logException(TAG, "checkBuffer", throwable);
                    LogHelper.d(TAG, "checkBuffer", throwable);
                });
    }


    /**
     * A score item carries only the leaderboard ID, so the score sent is the local global score at
     * replay time, not at buffering time. Any other type does nothing here and is then deleted by
     * checkBuffer.
     */
    private void applyGamesItem(GamesBufferedItem gamesBufferedItem) {
        switch (gamesBufferedItem.getType()) {
            case GamesBufferedItem.Type.SCORE:
                int score = globalPreferences.getUserGlobalScore();
                submitScore(gamesBufferedItem.getItemId(), score);
                break;
            case GamesBufferedItem.Type.ACHIEVEMENT_UNLOCK:
                unlockAchievement(gamesBufferedItem.getItemId());
                break;
            case GamesBufferedItem.Type.ACHIEVEMENT_INCREMENT:
                incrementAchievement(gamesBufferedItem.getItemId());
                break;
        }
    }


    public boolean isSignedIn(Activity activity) {
        // Checks only the cached last account, not whether the games clients have been built.
        return (GoogleSignIn.getLastSignedInAccount(activity) != null);
    }


    public void startSignInIntent(Activity activity) {
        // Does nothing if an account is already cached or no sign-in client exists yet; the result
        // arrives in onActivityResult with RC_SIGN_IN.
        if (!isSignedIn(activity) && mGoogleSignInClient != null) {
            Intent intent = mGoogleSignInClient.getSignInIntent();
            activity.startActivityForResult(intent, RC_SIGN_IN);
        }
    }


    public void setViewForPopups(Activity activity) {
        // A null activity is tolerated, and the games client exists only after a connect.
        if (activity == null || mGamesClient == null) return;
        // Looks up the popup host by ID in the current activity's layout.
        View gamesPopupView = activity.findViewById(R.id.gps_popup);
        mGamesClient.setViewForPopups(gamesPopupView);
    }


    public boolean isGoogleServicesUpToDate(Activity activity) {

        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int status = apiAvailability.isGooglePlayServicesAvailable(activity);

        if (status != ConnectionResult.SUCCESS) {
            // A dialog is shown only for errors the user can resolve; the method returns false for
            // any status other than SUCCESS either way.
            if (apiAvailability.isUserResolvableError(status)) {
                Dialog errorDialog = apiAvailability.getErrorDialog(activity, status, 5033);
                errorDialog.show();
            }
        }

        return status == ConnectionResult.SUCCESS;
    }


    /**
     * Creates the sign-in client on first use, then tries a silent sign-in whose success and
     * failure take the same connect and disconnect paths as the interactive flow.
     */
    public void signInSilently(final Activity activity, boolean startSignInIfFailed) {
        if (mGoogleSignInClient == null) {
            createGoogleSignInClient(activity);
        }

        // Listeners bound to the activity are removed when it stops, so a result that arrives
        // after that is not handled.
        Task<GoogleSignInAccount> signInTask = mGoogleSignInClient.silentSignIn()
                .addOnCompleteListener(activity, task -> {
                    if (task.isSuccessful()) {
                        Log.d(TAG, "signInSilently(): success");
                        onGamesConnected(activity, task.getResult());
                    } else {
                        Log.d(TAG, "signInSilently(): failure", task.getException());
                        onGamesDisconnected();
                    }
                });

        // If sign in is required, the sign in intent is started.
        if (startSignInIfFailed) {
            // Only SIGN_IN_REQUIRED launches the interactive screen; other failures end with just
            // the disconnect above.
            signInTask.addOnFailureListener(activity, e -> {
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    if (apiException.getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_REQUIRED) {
                        // Limited to MainActivity and to an activity that is not finishing, so no
                        // sign-in screen starts from another screen or from one being closed.
                        if (activity instanceof MainActivity && !activity.isFinishing()) {
                            startSignInIntent(activity);
                        }
                    }
                }
            });
        }
    }


    private void onGamesConnected(Activity activity, GoogleSignInAccount account) {
        // The clients are replaced on every connect, each bound to the given account.
        mAchievementsClient = Games.getAchievementsClient(activity, account);
        mLeaderboardsClient = Games.getLeaderboardsClient(activity, account);
        mEventsClient = Games.getEventsClient(activity, account);
        mGamesClient = Games.getGamesClient(activity, account);

        // Check if score in GooglePlayGames is higher than the local one,
        // and if so keep it locally
        mLeaderboardsClient.loadCurrentPlayerLeaderboardScore(
                activity.getString(R.string.leaderboard_main_leaderboard),
                LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC)
                .addOnSuccessListener(activity, result -> {
                    if (result != null) {
                        LeaderboardScore score = result.get();
                        if (score != null) {
                            long savedScore = score.getRawScore();
                            // Example: a stored raw score of 1200 against a local score of 900
                            // sets the local score to 1200; a stored score of 800 leaves it at
                            // 900. The long is narrowed to int when saved.
                            if (savedScore > globalPreferences.getUserGlobalScore()) {
                                globalPreferences.setUserGlobalScore((int) savedScore);
                            }
                        }
                    }
                });

        // Popups and the buffer replay come after the clients are set, since both return early
        // while their clients are null.
        setViewForPopups(activity);
        // The replay runs asynchronously, so the listener below is usually told before it
        // finishes.
        checkBuffer();

        if (listener != null) {
            listener.onGamesConnected();
        }
    }


    /**
     * Only the achievements and leaderboards clients are cleared, so later achievement calls are
     * buffered and score submissions are dropped.
     */
    private void onGamesDisconnected() {
        Log.d(TAG, "onGamesDisconnected()");

        mAchievementsClient = null;
        mLeaderboardsClient = null;

        if (listener != null) {
            listener.onGamesDisconnected();
        }
    }


    public interface SignOutListener {
        void onSignOut(boolean signedOut);
    }


    public void signOut(Activity activity) {
        // Needs both a cached account and a sign-in client; otherwise the listener gets false
        // straight away.
        if (isSignedIn(activity) && mGoogleSignInClient != null) {
            mGoogleSignInClient.signOut().addOnCompleteListener(activity, task -> {
                        boolean signedOut = task.isSuccessful();
                        Log.d(TAG, "signOut(): " + (signedOut ? "success" : "failed"));
                        if (signedOut) onGamesDisconnected();
                        // A failure is reported by the failure listener below.
                        if (signedOut && signOutListener != null) {
                            signOutListener.onSignOut(signedOut);
                        }
                    }
            ).addOnFailureListener(activity, e -> {
                if (signOutListener != null) {
                    signOutListener.onSignOut(false);
                }
                CrashlyticsHelper.logException(TAG, "signOut", e);
            });
        } else {
            Log.w(TAG, "signOut() called, but was not signed in!");
            if (signOutListener != null) {
                signOutListener.onSignOut(false);
            }
        }
    }

    public void setSignOutListener(@Nullable SignOutListener signOutListener) {
        this.signOutListener = signOutListener;
    }
}
