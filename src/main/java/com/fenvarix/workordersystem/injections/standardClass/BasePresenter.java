package com.fenvarix.workordersystem.injections.standardClass;

/**
 * Holds the attached view for the presenters; getMvpView is null once the view is detached.
 */
public class BasePresenter<T extends MvpView> implements Presenter<T> {

    private T mvpView;

    @Override
    public void attachView(T mvpView) {
        // Replaces any earlier view without detaching it first.
        this.mvpView = mvpView;
    }

    @Override
    public void detachView() {
        // Async callbacks that arrive after this must check getMvpView for null.
        mvpView = null;
    }

    public T getMvpView() {
        return mvpView;
    }
}
