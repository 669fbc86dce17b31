/*
 * Login screen: it restores saved details, validates input, hands the login to LoginPresenter and
 * reacts through the LoginMVP callbacks. Control runs from the login button to presenter.login,
 * back through showProgress and showError to loginSuccess or loginFailed, and on success the
 * animation view's end listener opens HomeActivity. The presenter is attached in onCreate and
 * detached in onDestroy so its pending request is cancelled along with the activity.
 */
package com.fenvarix.workordersystem.Login;

import android.animation.Animator;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.fenvarix.workordersystem.Globals;
import com.fenvarix.workordersystem.Home.HomeActivity;
import com.fenvarix.workordersystem.MainApplication;
import com.fenvarix.workordersystem.R;
import com.fenvarix.workordersystem.databinding.ActivityLoginBinding;
import com.fenvarix.workordersystem.injections.standardClass.PreferenceHelper;

import javax.inject.Inject;

import static android.content.ContentValues.TAG;

public class LoginActivity extends AppCompatActivity implements LoginMVP {

    @Inject
    LoginPresenter presenter;
    @Inject
    PreferenceHelper preferenceHelper;
    ActivityLoginBinding binding;
    Animation uptodown, downtoup;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Injection has to run before the preference reads below, since preferenceHelper is null
        // until then.
        MainApplication.getComponent(this).inject(this);

        Log.d("TAG", "onCreate: " + preferenceHelper.getPreferences("client_id"));

        // A non-empty stored client_id means an earlier successful login, so the home screen opens
        // directly; finish() does not leave onCreate, so the remaining setup still runs on this
        // finishing activity.
        if (!preferenceHelper.getPreferences("client_id").isEmpty()) {
            startActivity(new Intent(this, com.fenvarix.workordersystem.Home.HomeActivity.class));
            finish();
        }


        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
        //Set the animation
        uptodown = AnimationUtils.loadAnimation(LoginActivity.this, R.anim.uptodown);
        downtoup = AnimationUtils.loadAnimation(LoginActivity.this, R.anim.downtoup);
        binding.l1.setAnimation(uptodown);
        binding.l2.setAnimation(downtoup);
        // Prefills the form when an email was saved; LoginPresenter stores client_pass as empty
        // text on each successful login, so the password field receives that empty text.
        if (preferenceHelper.getPreferences("client_email") != null && !preferenceHelper.getPreferences("client_email").isEmpty()) {
            binding.email.setText(preferenceHelper.getPreferences("client_email"));
            binding.password.setText(preferenceHelper.getPreferences("client_pass"));
        }
        // RE holds the remember choice from the last successful login, defaulting to unchecked.
        binding.remember.setChecked(preferenceHelper.getBoolPreferences("RE", false));
        binding.animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            // Navigation happens only here, after the success animation finishes, so the home
            // screen opens only once loginSuccess has played the animation.
            @Override
            public void onAnimationEnd(Animator animator) {

                startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                binding.animationView.setVisibility(View.GONE);

                binding.animationView.cancelAnimation();
                finish();

            }

            @Override
            public void onAnimationCancel(Animator animator) {
                binding.animationView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }

        });


        presenter.attachView(this);
        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the button blocks repeat submissions while a request runs; the
                // short-input path and every presenter outcome re-enable it.
                binding.loginButton.setEnabled(false);
                binding.animationView.setVisibility(View.VISIBLE);
                String email = binding.email.getText().toString();
                String password = binding.password.getText().toString();

                // Either field shorter than two characters is rejected without a request, so "a"
                // with "secret" fails while "ab" with "cd" is sent.
                if (email.length() < 2 || password.length() < 2) {
                    binding.loginButton.setEnabled(true);
                    Toast.makeText(LoginActivity.this, "Invaild email/password", Toast.LENGTH_LONG).show();
                } else {

                    presenter.login(email, password,binding.remember.isChecked());
                }
            }
        });

    }


    /**
     * The flag is ignored; any call shows the blocking dialog.
     */
    @Override
    public void showProgress(boolean isCancelled) {
        progressDialog.show();
    }

    /**
     * The presenter calls this for both outcomes, so it ignores the flag and only restores the
     * button and closes the dialog.
     */
    @Override
    public void showError(boolean isClicked) {
        binding.loginButton.setEnabled(true);
        progressDialog.dismiss();
    }

    @Override
    public void loginSuccess() {
        binding.loginButton.setEnabled(true);
        progressDialog.dismiss();

        binding.animationView.playAnimation();


    }

    @Override
    public void loginFailed(String message) {
        binding.loginButton.setEnabled(true);
        progressDialog.dismiss();
        binding.animationView.cancelAnimation();
        // Shows either the server's message or the presenter's fixed network message in a dialog.
        Globals.showAlertDialog(this, message);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // detachView cancels the presenter's pending login request.
        presenter.detachView();
    }


}
