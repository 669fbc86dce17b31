/*
 * MVP view contract that adds toggles for the progress and error indicators.
 */
package com.fenvarix.workordersystem.injections.standardClass;

public interface BaseMvpView extends MvpView {
    void showProgress(boolean show);

    void showError(boolean show);
}
