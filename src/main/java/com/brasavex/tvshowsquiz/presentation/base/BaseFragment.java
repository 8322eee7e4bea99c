/*
 * Shared base for fragments driven by a presenter. Arguments go to saveArguments during onCreate.
 * The three-argument onCreateView helper inflates and binds the views, onDestroyView releases the
 * bindings, and the presenter receives onPause and onDestroy.
 */
package com.brasavex.tvshowsquiz.presentation.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

/**
 * Subclasses inject themselves in onAttach, read their arguments in saveArguments and inflate
 * their layout through onCreateView(inflater, container, layout).
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment {

    @Inject
    protected T presenter;

    @Nullable
    protected ImageView ivBackground;

    private Unbinder unbinder;

    public abstract void saveArguments(@NonNull Bundle args);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // saveArguments is skipped when no arguments were set, so subclasses must cope with fields
        // that were never filled.
        if (getArguments() != null) {
            saveArguments(getArguments());
        }
    }

    protected View onCreateView(LayoutInflater inflater, ViewGroup container, @LayoutRes int layoutResId) {
        // attachToRoot is false because the framework adds the returned view to container itself.
        View view = inflater.inflate(layoutResId, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause() {
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so a later onDestroyView without a new binding does not unbind the old one
            // again.
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed here rather than in onDestroyView, so it outlives each
        // recreation of the view.
        presenter.onDestroy();
        super.onDestroy();
    }
}
