package com.fenvarix.workordersystem.injections.standardClass;

/**
 * A presenter that an MvpView of type T can be attached to and detached from.
 */
public interface Presenter<T extends MvpView> {

    /**
     * Binds the view the presenter reports to until detachView is called.
     */
    void attachView(T mvpView);

    void detachView();

}
