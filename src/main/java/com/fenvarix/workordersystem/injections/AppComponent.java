/*
 * Declares the application-wide Dagger component, built from AppModule, whose inject methods fill
 * the injectable fields of five screens and a Firebase token service from the module's bindings.
 */
package com.fenvarix.workordersystem.injections;

import com.fenvarix.workordersystem.AddDetails.AddDetails;
import com.fenvarix.workordersystem.AddOrder.AddOrder;
import com.fenvarix.workordersystem.Details.DetailActivity;
import com.fenvarix.workordersystem.Firebase.MyFirebaseInstanceIDService;
import com.fenvarix.workordersystem.Home.HomeActivity;
import com.fenvarix.workordersystem.Login.LoginActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                AppModule.class,
        }
)
public interface AppComponent {

    void inject(LoginActivity loginActivity);

    void inject(HomeActivity homeActivity);

    void inject(DetailActivity detailActivity);

    void inject(AddOrder addOrder);

    void inject(AddDetails addDetails);

    void inject(MyFirebaseInstanceIDService myFirebaseInstanceIDService);
}
