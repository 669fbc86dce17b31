/*
 * Runs three server requests for the order screens and reports each result to the attached
 * AddOrderMVP view. Each call builds an observable from FormRestService, passes it through
 * Rxutils.getThreadSafe and subscribes to it. The handle is stored in the one shared subscription
 * field, so detachView can unsubscribe only the most recent request. Each method and each callback
 * reaches the screen through getMvpView.
 */
package com.fenvarix.workordersystem.AddOrder;

import android.util.Log;

import com.google.gson.JsonObject;
import com.fenvarix.workordersystem.AddDetails.Category;
import com.fenvarix.workordersystem.Utils.Rxutils;
import com.fenvarix.workordersystem.injections.FormRestService;
import com.fenvarix.workordersystem.injections.standardClass.BasePresenter;
import com.fenvarix.workordersystem.injections.standardClass.PreferenceHelper;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class AddOrderPresenter extends BasePresenter<AddOrderMVP> {

    private FormRestService formRestService;
    /**
     * Shared by all three requests, and each call overwrites it.
     */
    private Subscription subscription;
    private PreferenceHelper preferenceHelper;

    @Inject
    public AddOrderPresenter(FormRestService formRestService, PreferenceHelper preferenceHelper) {
        this.formRestService = formRestService;
        this.preferenceHelper = preferenceHelper;
    }

    public void getBuildings(String client_id, int sort_id,String search){
        getMvpView().showProgress(false);
        getMvpView().showError(false);

        // The sort_id goes over the wire as text, for example 1 becomes "1". Overwriting the
        // subscription leaves an earlier request running.
        subscription = Rxutils.getThreadSafe(formRestService.getBuilding("https://orders.example/Wsworkorder/buildings", client_id,""+sort_id, search)).subscribe(new Subscriber<AddOrderModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Network and parsing failures arrive here, and the view gets only onFailure, with
                // no detail.
                getMvpView().onFailure();
            }

            @Override
            public void onNext(AddOrderModel addOrderModel) {
                getMvpView().showProgress(false);
                getMvpView().showError(false);
                // status decides the path. True passes the building list to setdata and then calls
                // onsuccess. False skips setdata and reports onFailure, so the previous list stays
                // on screen.
                if (addOrderModel.status) {
                    getMvpView().setdata(addOrderModel.building);
                    getMvpView().onsuccess();
                }else {
                    getMvpView().onFailure();
                }

            }
        });
    }


    public void getlist(String client_id,String building) {
        // Unlike getBuildings, this passes true to showProgress and never calls showError.
        getMvpView().showProgress(true);

        subscription = Rxutils.getThreadSafe(formRestService.getlist("https://orders.example/Wsworkorder/categories", client_id,building)).subscribe(new Subscriber<Category>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                getMvpView().onFailure();
            }

            @Override
            public void onNext(Category category) {

                // No status check is made here: whatever building and members lists the Category
                // carries go to setthrid and then member, before onsuccess.
                getMvpView().setthrid(category.building);
                getMvpView().member(category.members);
                getMvpView().onsuccess();

            }
        });
    }


    public void postOrder(String client_id,String building_id, String category, String problem_type, String description, String adder_id, String adder_name, String adder_phone, String adder_email) {
        getMvpView().showProgress(false);

        // The server call takes problem_type before category and adder_name before adder_id,
        // which differs from the order of this method's own parameters.
        subscription = Rxutils.getThreadSafe(formRestService.postOrder("https://orders.example/Wsworkorder/add_work_order",client_id, building_id, problem_type, category, description, adder_name, adder_id, adder_phone, adder_email)).subscribe(new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                getMvpView().onFailure();
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                Log.d("ContentValues", "onNext: "+jsonObject.toString());
                // This throws if status or message is missing from the response, which ends in
                // onError.
                boolean status = jsonObject.get("status").getAsBoolean();
                // Both outcomes end in onsucesspop, and a false status only prefixes the server
                // message. For example, a message Missing data becomes Error! Missing data.
                if (status) {
                    getMvpView().onsucesspop(jsonObject.get("message").getAsString());
                } else {
                    getMvpView().onsucesspop("Error! "+jsonObject.get("message").getAsString());
                }

            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        // Runs after super.detachView, so the view is detached before the latest request's
        // subscription is released.
        Rxutils.unsubscribe(subscription);
    }

}
