/*
 * Wires the building list screen together. After injection, the activity attaches itself to
 * AddOrderPresenter, hands the injected AddAdapter to the RecyclerView, and asks for buildings
 * with the client_id stored in PreferenceHelper. The presenter answers through the AddOrderMVP
 * callbacks: setdata keeps the list here and passes the same list to the adapter, and onsuccess or
 * onFailure stop the loading animation. Header buttons switch between a title view and a search
 * field, and between the two sort requests.
 */
package com.fenvarix.workordersystem.AddOrder;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvarix.workordersystem.AddDetails.AddDetails;
import com.fenvarix.workordersystem.AddDetails.Member;
import com.fenvarix.workordersystem.MainApplication;
import com.fenvarix.workordersystem.OnClickLisenter;
import com.fenvarix.workordersystem.R;
import com.fenvarix.workordersystem.databinding.ActivityAddOrderBinding;
import com.fenvarix.workordersystem.injections.standardClass.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Screen that lists buildings. Requests with sort_id 1 and 0 come from the up and down buttons,
 * search text refines the list, and tapping a building opens AddDetails.
 */
public class AddOrder extends AppCompatActivity implements AddOrderMVP, OnClickLisenter {

    @Inject
    AddOrderPresenter presenter;
    @Inject
    AddAdapter addAdapter;
    @Inject
    PreferenceHelper preferenceHelper;
    ActivityAddOrderBinding binding;
    List<Building> buildings=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(AddOrder.this,R.layout.activity_add_order);
        // Injection must run before attachView and getBuildings, because presenter, addAdapter and
        // preferenceHelper are null until it fills them.
        MainApplication.getComponent(this).inject(this);
        presenter.attachView(this);
        // This first load uses sort_id 1 with an empty search; onResume asks again with the same
        // arguments.
        presenter.getBuildings(preferenceHelper.getPreferences("client_id"),1,"");

        binding.header.searchStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchstarthide();

                // Only up's visibility is tested, but both sort buttons are hidden together.
                if (binding.header.up.getVisibility()==View.VISIBLE){

                    binding.header.up.setVisibility(View.GONE);
                    binding.header.down.setVisibility(View.GONE);

                }
            }
        });
        binding.header.searchEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchendhide();
            }
        });
        binding.header.down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.header.up.setVisibility(View.GONE);
                binding.header.down.setVisibility(View.GONE);
                // Down asks for sort_id 0 and up asks for sort_id 1; both buttons hide first.
                presenter.getBuildings(preferenceHelper.getPreferences("client_id"),0,"");
            }
        });
        binding.header.up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.header.up.setVisibility(View.GONE);
                binding.header.down.setVisibility(View.GONE);
                presenter.getBuildings(preferenceHelper.getPreferences("client_id"),1,"");
            }
        });
        binding.header.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter is set on the list before any response arrives, and rows appear once setdata
        // passes buildings to it.
        binding.recycler.setLayoutManager(new LinearLayoutManager(AddOrder.this));
        binding.recycler.setAdapter(addAdapter);
        // Taps on rows come back to onClickList(View, int) below, which reads this activity's own
        // buildings list.
        addAdapter.setOnClickLisenter(this);
        presenter.attachView(this);

        binding.header.editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Every keystroke starts a new request with sort_id 1 and the full text. The
                // presenter keeps only the latest subscription handle, but earlier requests are
                // not cancelled.
                presenter.getBuildings(preferenceHelper.getPreferences("client_id"),1,s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
    public void searchstarthide() {

        // Swaps the header title for the search field: the username and the start icon go away,
        // and the end icon and the text box appear.
        binding.header.username.setVisibility(View.GONE);
        binding.header.searchStart.setVisibility(View.GONE);
        binding.header.searchEnd.setVisibility(View.VISIBLE);
        binding.header.editTextSearch.setVisibility(View.VISIBLE);

    }

    public void searchendhide() {

        binding.header.username.setVisibility(View.VISIBLE);
        binding.header.searchStart.setVisibility(View.VISIBLE);
        binding.header.searchEnd.setVisibility(View.GONE);
        // INVISIBLE, not GONE, keeps the search box's space in the header layout while it is
        // hidden. Its text is not cleared here.
        binding.header.editTextSearch.setVisibility(View.INVISIBLE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, such as coming back from AddDetails. The list is
        // then reloaded with sort_id 1 and an empty search, whatever sort or search was active
        // before.
        presenter.getBuildings(preferenceHelper.getPreferences("client_id"),1,"");
    }

    @Override
    public void showProgress(boolean v) {
        // The flag passed in is not read: each call shows and starts the animation, and onsuccess
        // or onFailure hide and cancel it.
        binding.animationView2.setVisibility(View.VISIBLE);
        binding.animationView2.playAnimation();

    }

    @Override
    public void showError(boolean v) {

    }

    @Override
    public void setdata(List<Building> buildings) {

        // An empty result shows the noitems view over an empty list, and any non-empty result
        // hides it again.
        if (buildings.size()==0){
            binding.noitems.setVisibility(View.VISIBLE);

        }else {
            binding.noitems.setVisibility(View.GONE);
        }

        // The same list object is kept here and given to the adapter, so a row position from the
        // adapter indexes the matching building in onClickList.
        this.buildings = buildings;
        addAdapter.setBuildings(buildings);
    }

    @Override
    public void member(List<Member> members) {

    }

    @Override
    public void setthrid(List<com.fenvarix.workordersystem.AddDetails.Building> building) {

    }

    @Override
    public void onsuccess() {
        binding.animationView2.setVisibility(View.GONE);
        binding.animationView2.cancelAnimation();
    }

    @Override
    public void onFailure() {
        binding.animationView2.setVisibility(View.GONE);
        binding.animationView2.cancelAnimation();
    }

    @Override
    public void onsucesspop(String status) {

    }

    @Override
    public void onClickList(View view, int poistion) {
        // Example: tapping the third row gives position 2, so buildings.get(2) supplies the id and
        // name sent to AddDetails as the id and building_name extras.
        Building building=buildings.get(poistion);

        startActivity(new Intent(AddOrder.this,AddDetails.class).putExtra("id",building.id).putExtra("building_name",building.name));
    }

    @Override
    public void onClickList(View view, int position, int type) {

    }

    @Override
    public void onUpdated(View view) {

    }

    @Override
    public void onUpdatedFail(View view) {

    }
}
