/*
 * Wires the level-done fragment's views and click handlers to it. The constructor looks up each
 * required view in the inflated layout and stores typed references in the fragment's fields. It
 * keeps every clickable view in a field of its own and gives each one a debouncing listener that
 * calls the matching fragment handler. unbind reverses all of this and then defers to the base
 * binding; it works once per construction, and a second call throws.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted;

import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.base.BaseFragment_ViewBinding;

public class ArcadeLevelDoneFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment being bound. unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private ArcadeLevelDoneFragment target;

  /**
   * This view and the seven below are each kept only so unbind can detach their click listeners
   * later.
   */
  private View nextButtonView;

  private View buyFunFactView;

  private View funFactSourceView;

  private View seeAllFunFactView;

  private View endButtonView;

  private View reportButtonView;

  private View restartButtonView;

  private View moreCoinsView;

  @UiThread
  public ArcadeLevelDoneFragment_ViewBinding(final ArcadeLevelDoneFragment target, View source) {
    // The base class binds its own views first, before any of this fragment's views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and its error message includes
    // the quoted description.
    view = Utils.findRequiredView(source, R.id.bLevelDoneNext, "field 'bLevelDoneNext' and method 'onNextLevelClick'");
    target.bLevelDoneNext = Utils.castView(view, R.id.bLevelDoneNext, "field 'bLevelDoneNext'", Button.class);
    nextButtonView = view;
    // The debouncing listener drops a second tap that arrives before the main thread resets it, so
    // a quick double tap runs onNextLevelClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextLevelClick();
      }
    });
    target.tvFunFact = Utils.findRequiredViewAsType(source, R.id.tvFunFact, "field 'tvFunFact'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bLevelBuyFunFact, "field 'bLevelBuyFunFact' and method 'onBuyFunFactClick'");
    target.bLevelBuyFunFact = Utils.castView(view, R.id.bLevelBuyFunFact, "field 'bLevelBuyFunFact'", Button.class);
    buyFunFactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyFunFactClick();
      }
    });
    target.groupLevelCompleted = Utils.findRequiredViewAsType(source, R.id.groupLevelCompleted, "field 'groupLevelCompleted'", Group.class);
    target.groupLevelPassed = Utils.findRequiredViewAsType(source, R.id.groupLevelPassed, "field 'groupLevelPassed'", Group.class);
    target.tvDoneAnswerTip = Utils.findRequiredViewAsType(source, R.id.tvDoneAnswerTip, "field 'tvDoneAnswerTip'", TextView.class);
    target.tvLevelPassed = Utils.findRequiredViewAsType(source, R.id.tvLevelPassed, "field 'tvLevelPassed'", TextView.class);
    target.tvDoneCash = Utils.findRequiredViewAsType(source, R.id.tvDoneCash, "field 'tvDoneCash'", TextView.class);
    target.tvDonePoints = Utils.findRequiredViewAsType(source, R.id.tvDonePoints, "field 'tvDonePoints'", TextView.class);
    // The layout id and the field name differ here, so any missing-view error names the field
    // tvFunFactSource.
    view = Utils.findRequiredView(source, R.id.tvFunFactDoneSource, "field 'tvFunFactSource' and method 'onSourceClick'");
    target.tvFunFactSource = Utils.castView(view, R.id.tvFunFactDoneSource, "field 'tvFunFactSource'", TextView.class);
    funFactSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSourceClick();
      }
    });
    // This view and the three after it have only a click method bound and no fragment field, so
    // only this binding holds a reference to them.
    view = Utils.findRequiredView(source, R.id.tvFunFactSeeAll, "method 'onSeeAllFunFactClick'");
    seeAllFunFactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeAllFunFactClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bLevelDoneEnd, "method 'onEndClick'");
    endButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bReportQuestions, "method 'onReportClick'");
    reportButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bLevelDoneRestart, "method 'onRestartClick'");
    restartButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRestartClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bLevelDoneMoreCoins, "method 'onMoreCoinsClick'");
    moreCoinsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreCoinsClick();
      }
    });
    // The list is built in order from tvAnswer1 to tvAnswer7, so index 0 is tvAnswer1. If any of
    // the seven views is missing, binding fails.
    target.tvAnswers = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tvAnswer1, "field 'tvAnswers'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvAnswer2, "field 'tvAnswers'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvAnswer3, "field 'tvAnswers'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvAnswer4, "field 'tvAnswers'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvAnswer5, "field 'tvAnswers'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvAnswer6, "field 'tvAnswers'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tvAnswer7, "field 'tvAnswers'", TextView.class));
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before the fields are nulled, so a
    // second call hits the exception on the next line.
    ArcadeLevelDoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bLevelDoneNext = null;
    target.tvFunFact = null;
    target.bLevelBuyFunFact = null;
    target.groupLevelCompleted = null;
    target.groupLevelPassed = null;
    target.tvDoneAnswerTip = null;
    target.tvLevelPassed = null;
    target.tvDoneCash = null;
    target.tvDonePoints = null;
    target.tvFunFactSource = null;
    target.tvAnswers = null;

    // The anonymous listeners capture the fragment, so detaching them stops the views from keeping
    // it reachable after unbind.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    buyFunFactView.setOnClickListener(null);
    buyFunFactView = null;
    funFactSourceView.setOnClickListener(null);
    funFactSourceView = null;
    seeAllFunFactView.setOnClickListener(null);
    seeAllFunFactView = null;
    endButtonView.setOnClickListener(null);
    endButtonView = null;
    reportButtonView.setOnClickListener(null);
    reportButtonView = null;
    restartButtonView.setOnClickListener(null);
    restartButtonView = null;
    moreCoinsView.setOnClickListener(null);
    moreCoinsView = null;

    // The base binding is released last, mirroring the constructor, where it was bound first.
    super.unbind();
  }
}
