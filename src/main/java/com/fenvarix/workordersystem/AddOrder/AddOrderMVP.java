/*
 * Declares the callbacks the order presenter makes on its view. Lists arrive through setdata,
 * member and setthrid, and outcomes through onsuccess, onFailure and onsucesspop, plus onUpdated
 * and onUpdatedFail, which take a View.
 */
package com.fenvarix.workordersystem.AddOrder;

import android.view.View;

import com.fenvarix.workordersystem.AddDetails.Member;
import com.fenvarix.workordersystem.injections.standardClass.BaseMvpView;

import java.util.List;

public interface AddOrderMVP extends BaseMvpView {

    void setdata(List<Building> buildings);
    void member(List<Member> members);
    void setthrid(List<com.fenvarix.workordersystem.AddDetails.Building> categories);

    void onsuccess();
    void onFailure();
    void onsucesspop(String status);

    void onUpdated(View view);
    void onUpdatedFail(View view);
}
