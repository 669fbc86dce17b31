/*
 * Login screen callbacks: success, or failure with a message to display.
 */
package com.fenvarix.workordersystem.Login;

import com.fenvarix.workordersystem.injections.standardClass.BaseMvpView;

public interface LoginMVP extends BaseMvpView {


    void loginSuccess();

    void loginFailed(String error);
}
