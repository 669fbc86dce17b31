/*
 * Callbacks HomePresenter uses to push results to the home screen: order and vendor lists,
 * assignment text, and success and failure signals, plus the progress and error toggles that come
 * from BaseMvpView.
 */
package com.fenvarix.workordersystem.Home;

import android.view.View;

import com.fenvarix.workordersystem.injections.standardClass.BaseMvpView;
import com.fenvarix.workordersystem.models.Vendor;
import com.fenvarix.workordersystem.models.WorkOrder_;

import java.util.List;

public interface HomeMVCview extends BaseMvpView {

    void setdata(List<WorkOrder_> orders);

    void setthrid(List<Vendor> vendors);

    void setAssgined(String assgined);

    void onsuccess();
    void onsuccess2();

    void onFailure();

    void onUpdated(View view);
    void onUpdatedFail(View view);


}
