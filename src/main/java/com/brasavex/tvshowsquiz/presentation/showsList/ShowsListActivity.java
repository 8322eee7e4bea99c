/*
 * Shows the productions in a three-column grid, with a toggleable search bar that filters the grid
 * and suggests titles. The presenter loads the shows and their names and reports back through the
 * ShowsListView callbacks, which fill the grid adapter and the suggestion adapter. The scroll
 * position is recorded on pause and on state saving, then reapplied whenever a load completes, so
 * the grid returns to where the user was. Tapping a show opens mode selection for that production.
 */
package com.brasavex.tvshowsquiz.presentation.showsList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.transition.ChangeBounds;
import android.support.transition.Fade;
import android.support.transition.TransitionManager;
import android.support.transition.TransitionSet;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;
import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.ModeSelectionActivity;

import dagger.android.AndroidInjection;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ShowsListActivity extends ToolbarShowActivity<ShowsListPresenter> implements ShowsListAdapter.OnShowListener, ShowsListPresenter.ShowsListView {

    /**
     * The first fully visible grid item, restored after reloads. It may hold the value for no such
     * item if none is fully visible.
     */
    private int scrollItemPosition;

    @Inject ShowsListAdapter productionsAdapter;
    @Inject ArrayAdapter<String> namesAdapter;

    @BindView(R.id.vRoot) ConstraintLayout vRoot;
    @BindView(R.id.rvShowsList) RecyclerView rvShowsList;
    @BindView(R.id.bProdSearch) ImageButton bProdSearch;
    @BindView(R.id.atvProdSearch) AutoCompleteTextView atvProdSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so injected fields exist for any base-class setup.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        init(R.layout.activity_shows_list);
    }


    /**
     * This runs on every resume: it requests both loads again and installs a new layout manager,
     * which is why the scroll position has to be reapplied in onProdsLoadCompleted.
     */
    private void init() {
        setTitleText(getString(R.string.production_list_title));
        presenter.getShows();
        presenter.loadProductionsNames();

        int columns = 3;
        GridLayoutManager lm = new GridLayoutManager(getApplicationContext(), columns);
        rvShowsList.setLayoutManager(lm);
        rvShowsList.setHasFixedSize(true);
        rvShowsList.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void onResume() {
        super.onResume();
        init();
    }

    @Override
    public void onShowClick(int position) {
        Production production = productionsAdapter.getItem(position);
        // The position is an index into the adapter's current list, so while a filter is active it
        // refers to the filtered list.
        Intent intent = ModeSelectionActivity.start(this, production.getHash(), production.getTitle(), production.getId());
        startActivity(intent);
    }

    @Override
    public void onProdsLoadCompleted(List<Production> productions) {
        // Data is set only into an empty adapter, so loads after the first leave the current
        // (possibly filtered) list in place.
        if (productionsAdapter.getItemCount() == 0) {
            productionsAdapter.setProductions(productions);
        }
        rvShowsList.setAdapter(productionsAdapter);
        if (rvShowsList != null && rvShowsList.getLayoutManager() != null) {
            // Scrolls back to the position saved in onPause or onSaveInstanceState.
            rvShowsList.getLayoutManager().scrollToPosition(scrollItemPosition);
        }
    }

    @Override
    public void onProdsLoadFailed() {
        EsToast.error(this, R.string.overall_loading_failed);
    }

    @Override
    public Date getNewestProdDate() {
        return presenter.getNewestCreatedDate();
    }

    //////////////////////////////////////
    // Searching
    //////////////////////////////////////
    @OnClick(R.id.bProdSearch)
    public void onProdSearchClick() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this, R.layout.activity_shows_list_searching);

        Fade fade = new Fade();
        ChangeBounds changeBounds = new ChangeBounds();
        TransitionSet set = new TransitionSet();
        set.addTransition(fade);
        set.addTransition(changeBounds);
        TransitionManager.beginDelayedTransition(vRoot, set);
        if (presenter.isSearchingOn()) {
            constraintSet.clone(this, R.layout.activity_shows_list);
            // The top padding is 45dp converted to pixels, for example 90 px at a density of 2.0.
            int paddingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, getResources().getDisplayMetrics());
            rvShowsList.setPadding(0, paddingPx, 0, 0);
            // Closing search resets the list to the top and hides the keyboard.
            rvShowsList.scrollToPosition(0);
            presenter.setSearchingOn(false);
            bProdSearch.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_search_white_24dp, null));
            showKeyboard(false);
        } else {
            constraintSet.clone(this, R.layout.activity_shows_list_searching);
            rvShowsList.setPadding(0, 0, 0, 0);
            presenter.setSearchingOn(true);
            bProdSearch.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_chevron_left_white_24dp, null));
        }
        constraintSet.applyTo(vRoot);
        // Only an opened search takes the focus and the keyboard.
        if (presenter.isSearchingOn()) {
            atvProdSearch.requestFocus();
            showKeyboard(true);
        }
    }

    private void showKeyboard(boolean show) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        if (show) {
            // SHOW_IMPLICIT asks for the keyboard without forcing it; hiding uses the search
            // field's window token.
            imm.showSoftInput(atvProdSearch, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(atvProdSearch.getWindowToken(), 0);
        }
    }

    @Override
    public void onProductionsNamesFailed() {
    }

    @Override
    public void onProductionsNamesSuccess(List<String> productionsNames) {
        namesAdapter.clear();
        namesAdapter.addAll(productionsNames);
        // A threshold of 1 makes suggestions appear after the first typed character.
        atvProdSearch.setThreshold(1);
        atvProdSearch.setAdapter(namesAdapter);
    }

    @OnTextChanged(R.id.atvProdSearch)
    public void prodSearchTextChanged(Editable text) {
        // Every edit filters the grid immediately through the adapter's filter.
        productionsAdapter.getFilter().filter(text.toString());
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // Saving state
    ///////////////////////////////////////////////////////////////////////////////////////////////////
    private static final String EXTRA_SCROLL_POSITION = "scrollItemPosition";

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (rvShowsList != null && rvShowsList.getLayoutManager() != null) {
            // findFirstCompletelyVisibleItemPosition records only an item that is fully shown, not
            // one that is partly scrolled off.
            scrollItemPosition = ((GridLayoutManager) rvShowsList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }
        // The position is saved after it is refreshed above, so the bundle holds the current
        // value.
        outState.putInt(EXTRA_SCROLL_POSITION, scrollItemPosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the position so the next onProdsLoadCompleted scrolls back to it.
        scrollItemPosition = savedInstanceState.getInt(EXTRA_SCROLL_POSITION);
    }

    @Override
    protected void onPause() {
        if (rvShowsList != null && rvShowsList.getLayoutManager() != null) {
            // Recording the position here lets the load triggered by onResume return to the same
            // spot.
            scrollItemPosition = ((GridLayoutManager) rvShowsList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }
        super.onPause();
    }

}
