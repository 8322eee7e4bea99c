/*
 * Frame layout that builds its own children in code: a centred progress bar and a centred vertical
 * block holding a message and a Retry button. loading and error set this view and each child's
 * visibility explicitly, hide only hides the whole frame, and error records the id that Retry
 * reports later.
 */
package com.brasavex.tvshowsquiz.presentation.customViews;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brasavex.tvshowsquiz.R;

/**
 * Covers a screen while it loads: a progress spinner, or an error message with a Retry button
 * that reports the id of the error it shows.
 */
public class LoadingErrorView extends FrameLayout {

    public interface OnLoadingRetryListener {
        void onRetryClick(int errorId);
    }

    private final ProgressBar progressBar;
    private final LinearLayout errorLayout;
    private final TextView tvError;
    /**
     * Stays 0 until error is first called, and survives hide and loading, so Retry always reports
     * the most recent error.
     */
    private int errorId;
    @Nullable
    private OnLoadingRetryListener retryListener;

    public LoadingErrorView(Context context) {
        // Delegates with null attributes, so code-built and XML-built instances share one setup.
        this(context, null);
    }

    public LoadingErrorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        errorLayout = new LinearLayout(context);
        errorLayout.setOrientation(LinearLayout.VERTICAL);
        errorLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        tvError = new TextView(context);
        // Fixed resource ids let findViewById reach these views, which are built in code.
        tvError.setId(R.id.tvLoadingError);
        tvError.setGravity(Gravity.CENTER);
        errorLayout.addView(tvError);
        Button bRetry = new Button(context);
        bRetry.setId(R.id.bLoadingRetry);
        bRetry.setText(R.string.overall_retry);
        bRetry.setOnClickListener(v -> {
            // The listener is read at click time, so it may be set after construction; while it is
            // null a click does nothing.
            if (retryListener != null) retryListener.onRetryClick(errorId);
        });
        errorLayout.addView(bRetry);
        addView(errorLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Starts hidden; nothing shows until loading or error is called.
        hide();
    }

    public void loading() {
        setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
    }

    public void hide() {
        // Child visibility is left as it is, because loading and error each set both children
        // again.
        setVisibility(View.GONE);
    }

    public void error(@StringRes int message, int errorId) {
        // The id is stored before the block becomes visible, so any click after this reports this
        // error.
        this.errorId = errorId;
        tvError.setText(message);
        setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    public void setRetryListener(OnLoadingRetryListener retryListener) {
        this.retryListener = retryListener;
    }
}
