/*
 * Base for presenters that hold a view reference and an RxJava CompositeDisposable. Subscriptions
 * registered through addToDisposable are disposed by onPause and clearDisposables.
 */
package com.brasavex.tvshowsquiz.presentation.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter<T> {

    private CompositeDisposable compositeDisposable;
    protected T view;

    protected BasePresenter(T view) {
        this.compositeDisposable = new CompositeDisposable();
        this.view = view;
    }

    void onPause() {
        compositeDisposable.clear();
    }

    /**
     * Besides clearing subscriptions, this drops the container and the view, so no disposables can
     * be added or cleared afterwards.
     */
    void onDestroy() {
        compositeDisposable.clear();
        compositeDisposable = null;
        view = null;
    }

    public void clearDisposables() {
        compositeDisposable.clear();
    }

    public void addToDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

}
