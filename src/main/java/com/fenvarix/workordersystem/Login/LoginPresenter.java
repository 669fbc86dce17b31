/*
 * Performs the login request and stores the returned account details. login() posts the
 * credentials through FormRestService, and on a true status writes name, id, email, type and the
 * remember flag into PreferenceHelper before calling loginSuccess; otherwise the server message or
 * a fixed network message goes to loginFailed. The stored client_id is what later lets
 * LoginActivity skip the form and HomePresenter identify the client.
 */
package com.fenvarix.workordersystem.Login;

import android.util.Log;

import com.google.gson.JsonObject;
import com.fenvarix.workordersystem.Utils.Rxutils;
import com.fenvarix.workordersystem.injections.FormRestService;
import com.fenvarix.workordersystem.injections.standardClass.BasePresenter;
import com.fenvarix.workordersystem.injections.standardClass.PreferenceHelper;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import static android.content.ContentValues.TAG;

public class LoginPresenter extends BasePresenter<LoginMVP> {

    private Subscription subscription;
    private FormRestService formRestService;
    private PreferenceHelper preferenceHelper;

    @Inject
    LoginPresenter(FormRestService formRestService,PreferenceHelper preferenceHelper){
        this.formRestService = formRestService;
        this.preferenceHelper = preferenceHelper;
    }

    /**
     * isChecked is stored only after a successful login; a failed attempt leaves the previous RE
     * value in place.
     */
    public void login(String username, String password,boolean isChecked) {
        Observable<JsonObject> obs = Rxutils.getThreadSafe(
                formRestService.loginAuth("https://workorders.example/user_login.php", username, password));
        getMvpView().showProgress(true);
        subscription = obs.subscribe(new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

                getMvpView().showError(true);
                getMvpView().loginFailed("Something went wrong / Please check your network connection and Try again");
            }

            @Override
            public void onNext(JsonObject requestModel) {
                // showError(false) runs first on every response so the activity closes its dialog
                // and re-enables the button before success or failure is handled.
                getMvpView().showError(false);
                if (requestModel.get("status").getAsBoolean()){
                    // All four fields are read before anything is saved, so a response missing one
                    // of them stops with an exception here and no preference is written.
                    String Client_Name = requestModel.get("name").getAsString();
                    String Client_ID = requestModel.get("id").getAsString();
                    String Client_EMAIL = requestModel.get("email").getAsString();
                    String Client_USER_TYPE = requestModel.get("user_type").getAsString();

                    preferenceHelper.putPreferences("client_name",Client_Name);
                    preferenceHelper.putPreferences("client_id",Client_ID);
                    preferenceHelper.putPreferences("client_email",Client_EMAIL);
                    preferenceHelper.putPreferences("client_type",Client_USER_TYPE);
                    // The remember flag is saved under RE, which LoginActivity reads to set the
                    // checkbox.
                    preferenceHelper.putPreferences("RE",isChecked);
                    Log.d(TAG, "onNext: "+isChecked);
                    // The password itself is never stored; remember brings back the email.
                    if(isChecked) {
                        preferenceHelper.putPreferences("client_email", Client_EMAIL);
                        preferenceHelper.putPreferences("client_pass", "");
                    }
                    else
                    {
                        preferenceHelper.putPreferences("client_pass", "");
                    }
                    Log.d(TAG, "onNext: Client_NAME  "+Client_Name + " " + preferenceHelper.getPreferences("client_name"));
                    Log.d(TAG, "onNext: Client_ID  "+Client_ID + " " + preferenceHelper.getPreferences("client_id"));
                    Log.d(TAG, "onNext: Client_EMAIL  "+Client_EMAIL + " " + preferenceHelper.getPreferences("client_email"));
                    Log.d(TAG, "onNext: Client_USER  "+Client_USER_TYPE + " " + preferenceHelper.getPreferences("client_email"));

                    getMvpView().loginSuccess();
                }else{

                    getMvpView().loginFailed(requestModel.get("message").getAsString());
                }

            }
        });
    }

    /**
     * Unsubscribing after the base detach stops a pending login from calling a detached view.
     */
    @Override
    public void detachView() {
        super.detachView();
        Rxutils.unsubscribe(subscription);
    }
}
