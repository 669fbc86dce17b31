/*
 * Drives the home screen's network calls: each public method builds an RxJava Observable from
 * FormRestService for a fixed endpoint, wraps it with Rxutils.getThreadSafe, subscribes, and turns
 * the response's status flag into HomeMVCview callbacks. Every result reaches the screen through
 * getMvpView(), so the presenter relies on the view attached through BasePresenter. All requests
 * share one subscription field, so detachView cancels whichever request was started last.
 * changeStatus and callforpush identify the client by the client_id that LoginPresenter saved in
 * PreferenceHelper.
 */
package com.fenvarix.workordersystem.Home;

import android.util.Log;

import com.google.gson.JsonObject;
import com.fenvarix.workordersystem.Globals;
import com.fenvarix.workordersystem.Utils.Rxutils;
import com.fenvarix.workordersystem.injections.FormRestService;
import com.fenvarix.workordersystem.injections.standardClass.BasePresenter;
import com.fenvarix.workordersystem.injections.standardClass.PreferenceHelper;
import com.fenvarix.workordersystem.models.ThridpartyModels;
import com.fenvarix.workordersystem.models.WorkOrder;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import static android.content.ContentValues.TAG;

public class HomePresenter extends BasePresenter<HomeMVCview> {

    /**
     * Holds only the most recently started request; each public method overwrites it, and
     * detachView unsubscribes whatever it holds at that moment.
     */
    private Subscription subscription;
    private FormRestService formRestService;
    private PreferenceHelper preferenceHelper;

    @Inject
    HomePresenter(FormRestService formRestService,PreferenceHelper preferenceHelper) {
        this.formRestService = formRestService;
        this.preferenceHelper = preferenceHelper;
    }
    /**
     * Loads the work order list. sort_id becomes text by concatenation (3 becomes "3"), and the
     * arguments reach getData in the order client, sort, status, search, date, state, which is not
     * this method's parameter order.
     */
    public void getDataHomeData(String client,int sort_id,String search,String status,String date,String state) {
        Observable<WorkOrder> obs = Rxutils.getThreadSafe(
                formRestService.getData("https://workorders.example/Wsworkorder/work_order_details",client,sort_id+"",status,search,date,state));
        Globals.log(this, "obs.toString() : " + obs.toString());

        // Progress is shown before subscribing; only onNext hides it again, while onError leaves
        // that to the view's onFailure.
        getMvpView().showProgress(true);
        getMvpView().showError(false);
        subscription = obs.subscribe(new Subscriber<WorkOrder>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                getMvpView().onFailure();
            }

            @Override
            public void onNext(WorkOrder workOrder) {

                Log.d(TAG, "onNext: ");
                getMvpView().showProgress(false);
                getMvpView().showError(false);
                // Exceptions thrown by the view while applying the list are caught and printed
                // here, so they do not reach this subscriber's onError and do not trigger
                // onFailure.
                try {
                    // A false status flag counts as failure even though the request itself
                    // completed.
                    if (workOrder.status) {
                        getMvpView().setdata(workOrder.workOrder);
                        getMvpView().onsuccess();
                    } else {
                        getMvpView().onFailure();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


        });
    }

    public void getAssign(String building_id) {


        // building_id is appended to the query string as is, so "12" makes the URL end with id=12.
        Observable<JsonObject> obs = Rxutils.getThreadSafe(
                formRestService.getAssignTo("https://workorders.example/ws_assigned.php?id=" + building_id));
        getMvpView().showProgress(true);
        subscription = obs.subscribe(new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                // On a transport error the assignment text is replaced by a fixed network message
                // before the error state is shown.
                getMvpView().setAssgined("Something went wrong / Please check your network connection and Try again");
                getMvpView().showError(true);
            }

            @Override
            public void onNext(JsonObject requestModel) {
                getMvpView().showError(false);
                Log.d(TAG, "onNext: " + requestModel.toString());
                if (requestModel.get("status").getAsBoolean()) {

                    // members is passed as its JSON serialization via toString(), so the view
                    // receives raw JSON text with any quotes or brackets kept.
                    getMvpView().setAssgined(requestModel.get("members").toString());
                    getMvpView().onsuccess2();
                } else {
                    // On a false status the server's message is shown as the assignment text, then
                    // onFailure fires.
                    getMvpView().setAssgined(requestModel.get("message").getAsString());
                    getMvpView().onFailure();
                }

            }
        });

    }

    /**
     * Fetches the vendor list; success is reported through onsuccess2, the same callback getAssign
     * uses, so the callback alone does not tell the two apart.
     */
    public void getThridParty() {


        Observable<ThridpartyModels> obs = Rxutils.getThreadSafe(
                formRestService.getThrid("https://workorders.example/Wsworkorder/vendors"));
        getMvpView().showProgress(true);
        subscription = obs.subscribe(new Subscriber<ThridpartyModels>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getMvpView().showError(true);
            }

            @Override
            public void onNext(ThridpartyModels requestModel) {
                getMvpView().showError(false);
                if (requestModel.status) {
                    getMvpView().setthrid(requestModel.vendors);
                    getMvpView().onsuccess2();
                } else {
                    getMvpView().onFailure();
                }

            }
        });

    }

    /**
     * Posts a status update. The client sent to the server is the stored client_id, not a
     * parameter; no progress is shown, and the result reuses onsuccess and onFailure from the list
     * load.
     */
    public void changeStatus(String work_order_id, String status, String note, String update_notes, String vendor_id, String assigned_to, String assigned_to_old) {
        Log.d(TAG, "changeStatus: "
                + work_order_id + "  " + status + "  " + note + " " + update_notes + " " + vendor_id);
        String id = preferenceHelper.getPreferences("client_id");
        Observable<JsonObject> obs = Rxutils.getThreadSafe(
                formRestService.postWorkStatus("https://workorders.example/Wsworkorder/workorder_status_update", work_order_id, status,
                        note, update_notes, vendor_id,
                        id, assigned_to, assigned_to_old));
        subscription = obs.subscribe(new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getMvpView().onFailure();
            }

            @Override
            public void onNext(JsonObject jsonObject) {

                if (jsonObject.get("status").getAsBoolean()) {
                    getMvpView().onsuccess();
                } else {
                    getMvpView().onFailure();
                }

            }
        });
    }

    /**
     * Registers a push token. The client argument is only logged; the request carries the stored
     * client_id instead, and onError does nothing, so a failed registration produces no callback.
     */
    public void callforpush(String client, String device_id, String token) {
        Log.d(TAG, "changeStatus: "
                + client + "  " + device_id + "  " + token );

        String id = preferenceHelper.getPreferences("client_id");
        Observable<JsonObject> obs = Rxutils.getThreadSafe(
                formRestService.posttoken("https://workorders.example/Wsworkorder/create_token", id, token, device_id));
        subscription = obs.subscribe(new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(JsonObject jsonObject) {

                if (jsonObject.get("status").getAsBoolean()) {
                    getMvpView().onsuccess();
                } else {
                    getMvpView().onFailure();
                }

            }
        });
    }


    /**
     * super.detachView() runs first, then the last stored subscription is cancelled so a late
     * response cannot call back into the detached view.
     */
    @Override
    public void detachView() {
        super.detachView();
        Rxutils.unsubscribe(subscription);
    }
}
