/*
 * Transition that animates a TextView's text. At start and end it records the view's text under a
 * private key, and createAnimator compares the two values. For the out-in behaviour it puts the
 * old text back, fades it to transparent, swaps in the new text at the moment alpha reaches zero,
 * and then fades back in.
 */
package com.brasavex.tvshowsquiz.presentation.customViews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.annotation.NonNull;
import android.support.transition.Transition;
import android.support.transition.TransitionValues;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Animates the change of a TextView's text. With CHANGE_BEHAVIOR_OUT_IN the old text fades out,
 * then the new text fades in; any other behaviour swaps the text at once.
 */
public class ChangeText extends Transition {

    /**
     * Only this value of changeBehavior produces an animation; the field starts at 0, which
     * produces none.
     */
    public static final int CHANGE_BEHAVIOR_OUT_IN = 3;

    private static final String PROPNAME_TEXT = "tvshowsquiz:changeText:text";

    private int changeBehavior;

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public ChangeText setChangeBehavior(int changeBehavior) {
        this.changeBehavior = changeBehavior;
        return this;
    }

    private void captureValues(TransitionValues transitionValues) {
        // Views that are not TextViews record nothing, and createAnimator then returns null for
        // them.
        if (transitionValues.view instanceof TextView) {
            transitionValues.values.put(PROPNAME_TEXT, ((TextView) transitionValues.view).getText());
        }
    }

    @Override
    public void captureStartValues(@NonNull TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public void captureEndValues(@NonNull TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public Animator createAnimator(@NonNull ViewGroup sceneRoot, TransitionValues startValues,
                                   TransitionValues endValues) {
        // A null return tells the framework there is nothing to animate, for example when the view
        // is missing in one of the two states.
        if (startValues == null || endValues == null || !(endValues.view instanceof TextView)) {
            return null;
        }
        final TextView view = (TextView) endValues.view;
        final CharSequence startText = (CharSequence) startValues.values.get(PROPNAME_TEXT);
        final CharSequence endText = (CharSequence) endValues.values.get(PROPNAME_TEXT);
        // Texts that are equal, including both null, need no animation.
        if (TextUtils.equals(startText, endText) || changeBehavior != CHANGE_BEHAVIOR_OUT_IN) {
            return null;
        }
        // By now the view already shows the end text; putting the start text back lets the
        // fade-out show the old words.
        view.setText(startText);
        Animator fadeOut = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
        fadeOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The swap happens while alpha is 0, so the change is never visible.
                view.setText(endText);
            }
        });
        Animator fadeIn = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
        AnimatorSet animator = new AnimatorSet();
        // The two fades run one after the other, so the total length is the sum of both default
        // durations.
        animator.playSequentially(fadeOut, fadeIn);
        return animator;
    }
}
