/*
 * Shows the signed-in user's work orders and lets them search, filter, re-sort, add orders and log
 * out, with every list request going through HomePresenter.getDataHomeData. As a HomeMVCview, the
 * activity gets results through setdata, onsuccess and onFailure, which update the list, the
 * no-items view and the loaders. onCreate must inject before any field is used, attaches itself to
 * the presenter and registers the stored push token; onDestroy detaches it. Filter values live in
 * the status, state and date fields so that the sort arrows, and for state also onResume, reuse
 * them after the dialog closes.
 */
package com.fenvarix.workordersystem.Home;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvarix.workordersystem.AddOrder.AddOrder;
import com.fenvarix.workordersystem.Details.DetailActivity;
import com.fenvarix.workordersystem.Login.LoginActivity;
import com.fenvarix.workordersystem.MainApplication;
import com.fenvarix.workordersystem.OnClickLisenter;
import com.fenvarix.workordersystem.R;
import com.fenvarix.workordersystem.databinding.ActivityHomeBinding;
import com.fenvarix.workordersystem.injections.standardClass.PreferenceHelper;
import com.fenvarix.workordersystem.models.Vendor;
import com.fenvarix.workordersystem.models.WorkOrder_;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists work orders and drives search, filter, sort arrows and logout; status, state and date
 * hold the last chosen filter.
 */
public class HomeActivity extends AppCompatActivity implements OnClickLisenter, HomeMVCview {
    ActivityHomeBinding binding;
    @Inject
    HomePresenter presenter;
    @Inject
    HomeAdapter homeAdapter;
    /**
     * Rebuilt on every filter tap; the dialog's buttons always dismiss the one built last.
     */
    AlertDialog filterDialog;
    /**
     * First word of the stored client name, shown in the greeting.
     */
    String client_name;
    @Inject
    PreferenceHelper preferenceHelper;
    ProgressDialog progressDialog;
    // Filter values
    String date="";
    String state="";
    String status = "";
    /**
     * Replaced by setdata; onClickList indexes into it with the adapter position, so it must be
     * the same list the adapter shows.
     */
    List<WorkOrder_> workOrder_s = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        // Injection must come before every use below of preferenceHelper, presenter and
        // homeAdapter, which are null until then.
        MainApplication.getComponent(this).inject(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");

        String client_name_1 = preferenceHelper.getPreferences("client_name");

        // Only the first space-separated word is kept, e.g. a stored "first last" gives "first",
        // and a name with no space is used whole. A name starting with a space yields an empty
        // first word, so the greeting reads "Hi, ".
        if (client_name_1.contains(" ")){

            try {
                client_name = client_name_1.split(" ")[0].toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            client_name = client_name_1;
        }
        String hi = "Hi, "+client_name;
        binding.header.username.setText(hi);
        binding.header.searchStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Entering search hides the sort arrows too, so they cannot sort a filtered
                // search result.
                searchstarthide();
                /*Bring alert and down button to normal position as it is in search mode*/
                if (binding.header.up.getVisibility() == View.VISIBLE) {
                    binding.header.up.setVisibility(View.GONE);
                    binding.header.down.setVisibility(View.GONE);
                }
            }
        });

        //To hide Add button for Worker
        String client_type = preferenceHelper.getPreferences("client_type");
        // An exact, case-sensitive match is required; any other type keeps the Add button.
        if (client_type.equals("Worker")){
            binding.header.add.setVisibility(View.GONE);
        }

        binding.header.searchEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchendhide();

            }
        });

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(homeAdapter);
        homeAdapter.setOnClickLisenter(HomeActivity.this);

        // Hands this view to the presenter; onDestroy undoes it with detachView.
        presenter.attachView(this);

        binding.header.logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout only blanks client_id, while client_type, client_name and TOKEN stay
                // stored. Because finish removes this screen, Back does not return to it.
                preferenceHelper.putPreferences("client_id", "");
                Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });


        binding.header.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is awaited; onResume reloads the list when the user comes back.
                Intent intent =  new Intent(HomeActivity.this, AddOrder.class);
                startActivity(intent);
            }
        });


        binding.header.editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke issues a fresh query with sort_id 1 and all filters cleared, so
                // the filter fields are ignored while searching.
                presenter.getDataHomeData(preferenceHelper.getPreferences("client_id"), 1, s.toString(), "", "", "");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.header.down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*Hide alert two buttons*/
                binding.header.up.setVisibility(View.GONE);
                // noitems is hidden before the request; setdata or onFailure shows it again if the
                // result calls for it.
                binding.noitems.setVisibility(View.GONE);
                binding.header.down.setVisibility(View.GONE);
                // Down requests sort_id 0 and up requests sort_id 1, both reusing the last filter
                // values.
                presenter.getDataHomeData(preferenceHelper.getPreferences("client_id"), 0, "", status, date, state);
            }
        });


        binding.header.up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.noitems.setVisibility(View.GONE);
                binding.header.up.setVisibility(View.GONE);
                binding.header.down.setVisibility(View.GONE);
                presenter.getDataHomeData(preferenceHelper.getPreferences("client_id"), 1, "", status, date, state);
            }
        });
        // A new dialog with fresh spinners is built on every tap. status and state are reset to
        // empty here, so the previous choice is forgotten as soon as the dialog opens, even if it
        // is then cancelled; date keeps its last value until Submit.
        binding.header.filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);

                LayoutInflater factory = getLayoutInflater();
                final  View view1 = factory.inflate(R.layout.custom_filter, null);
                builder.setView(view1);

                final Spinner dropdown  = view1.findViewById(R.id.sort_by_status);
                final Spinner state_drop = view1.findViewById(R.id.sort_by_state);

                final LinearLayout linearLayout = view1.findViewById(R.id.dta_layout);
                final EditText mm = view1.findViewById(R.id.mm);
                final EditText dd = view1.findViewById(R.id.dd);
                final EditText yy = view1.findViewById(R.id.yy);
                final TextView btn_submit = view1.findViewById(R.id.btn_submit);
                final TextView btn_cancel = view1.findViewById(R.id.btn_cancel);
                final TextView btn_reset = view1.findViewById(R.id.btn_reset);


                //To hide layout from Worker
                String client_type = preferenceHelper.getPreferences("client_type");
                // Workers do not see the date fields, but Submit still reads them; with all three
                // empty the date sent is "//".
                if (client_type.equals("Worker")){
                    linearLayout.setVisibility(View.GONE);
                }

                //Drop down item
                List<String> list = new ArrayList<String>();
                // Items carry trailing spaces that onItemSelected trims, so "On Hold      "
                // becomes status "On Hold".
                list.add("SELECT STATUS");
                list.add("Completed    ");
                list.add("In process   ");
                list.add("On Hold      ");
                list.add("Pending      ");
                list.add("Third party  ");


                // Array adapter
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(HomeActivity.this, R.layout.drap_down_custom, list);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // attaching data adapter to spinner
                dropdown.setAdapter(dataAdapter);

                ///Default status
                dropdown.setSelection(0);
                status = "";
                dropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


                        String loc_drpitem_data = dropdown.getSelectedItem().toString();
                        if (loc_drpitem_data != "SELECT STATUS"){
                            status = loc_drpitem_data.trim();
                        } else {
                            status = "";
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                        status = "";
                    }
                });


                List<String> state_list = new ArrayList<String>();
                // Entries differ from the status list in order and in trailing spaces; the
                // listener trims them before matching.
                state_list.add("SELECT STATE");
                state_list.add("All Open Work Orders");
                state_list.add("Pending  ");
                state_list.add("In process  ");
                state_list.add("Third party  ");
                state_list.add("On Hold  ");
                state_list.add("Completed  ");

                // Array adapter
                ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(HomeActivity.this, R.layout.drap_down_custom, state_list);
                stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // attaching data adapter to spinner
                state_drop.setAdapter(stateAdapter);


                state_drop.setSelection(0);
                 state ="";
                state_drop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                        // The selected row's text turns black for a real choice and uses the
                        // placeholder colour otherwise.
                        String state_data = state_drop.getSelectedItem().toString();
                        if (state_data != "SELECT STATE"){

                            ((TextView) view).setTextColor(getResources().getColor(R.color.black));
                            // "All Open Work Orders" is sent as "allopwo", and the other entries
                            // are sent as their trimmed text. A label matching no branch leaves
                            // state unchanged.
                            if (state_data.trim().equals("All Open Work Orders")){
                                state = "allopwo";
                            }else if (state_data.trim().equals("Pending")){
                                state = "Pending";
                            }else if (state_data.trim().equals("In process")){
                                state = "In process";
                            }else if (state_data.trim().equals("Third party")){
                                state = "Third party";
                            }else if (state_data.trim().equals("On Hold")){
                                state = "On Hold";
                            }else if (state_data.trim().equals("Completed")){
                                state = "Completed";
                            }

                        }else{
                            ((TextView) view).setTextColor(getResources().getColor(R.color._30bebd));
                            state = "";

                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                        state = "";
                    }
                });



                builder.setTitle("Filter");
                builder.setMessage("Select your Order Status");

                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The date is assembled, e.g. 03/14/2024, and sent with the request.
                        date = mm.getText().toString().trim() + "/" + dd.getText().toString().trim() + "/" + yy.getText().toString().trim();
                        // The progress dialog stays up until onsuccess or onFailure dismisses it.
                        progressDialog.show();
                        // Submit always asks for sort_id 1, the same order the up arrow requests.
                        presenter.getDataHomeData(preferenceHelper.getPreferences("client_id"), 1, "", status, date , state);
                        filterDialog.dismiss();
                    }
                });

                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        filterDialog.dismiss();
                    }
                });

                btn_reset.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reset clears the filter only in this request. The status, state and date
                        // fields keep their values, so a later arrow tap reuses them, and so does
                        // onResume for state.
                        presenter.getDataHomeData(preferenceHelper.getPreferences("client_id"), 1, "", "", "" , "");
                        progressDialog.show();
                        filterDialog.dismiss();
                    }
                });

                // filterDialog must be assigned before any button listener runs, since each
                // dismisses it.
                filterDialog = builder.create();
                filterDialog.show();

            }
        });

        //Token
        String device_id = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        String clientId  = preferenceHelper.getPreferences("client_id");
        String token  = preferenceHelper.getPreferences("TOKEN");
        presenter.callforpush(clientId, device_id, token);

    }

    /**
     * Switches the header into search mode: only the search box and its close button remain, and
     * Add, filter and logout are hidden so none of them can be used mid-search.
     */
    public void searchstarthide(){
        binding.header.username.setVisibility(View.GONE);
        binding.header.searchStart.setVisibility(View.GONE);
        binding.header.searchEnd.setVisibility(View.VISIBLE);
        binding.header.editTextSearch.setVisibility(View.VISIBLE);
        binding.header.filter.setVisibility(View.GONE);
        binding.noitems.setVisibility(View.GONE);
        binding.header.add.setVisibility(View.GONE);
        binding.header.logout.setVisibility(View.GONE);
    }

    /**
     * If the box held text, clearing it fires the TextWatcher, which issues one more query with an
     * empty search string. Add is restored only for non-Workers, matching onCreate; the sort
     * arrows hidden on entering search are not restored here.
     */
    public void searchendhide(){
        binding.header.editTextSearch.getText().clear();
        binding.noitems.setVisibility(View.GONE);
        binding.header.username.setVisibility(View.VISIBLE);
        binding.header.searchStart.setVisibility(View.VISIBLE);
        binding.header.searchEnd.setVisibility(View.GONE);
        binding.header.editTextSearch.setVisibility(View.INVISIBLE);
        binding.header.filter.setVisibility(View.VISIBLE);
        String client_type  = preferenceHelper.getPreferences("client_type");
        if (client_type.equals("Worker")){
            binding.header.add.setVisibility(View.GONE);
        }else{
            binding.header.add.setVisibility(View.VISIBLE);
        }
        binding.header.logout.setVisibility(View.VISIBLE);
    }

    /**
     * Also runs right after onCreate, so it performs the first list load as well as reloads after
     * returning from AddOrder or DetailActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Returning to the screen reloads with sort_id 1 keeping only the state filter, so status
        // and date are dropped.
        presenter.getDataHomeData(preferenceHelper.getPreferences("client_id"), 1, "", "", "", state);

    }


    /**
     * Copies the tapped order's fields into extras for DetailActivity. The position comes from the
     * adapter and indexes workOrder_s, which setdata keeps identical to the adapter's list.
     */
    @Override
    public void onClickList(View view, int position) {
        try {

            WorkOrder_ lists = workOrder_s.get(position);
            Intent intent = new Intent(this, DetailActivity.class);
            intent.putExtra("id", lists.id);
            intent.putExtra("building_name", lists.building);
            intent.putExtra("image", lists.image);
            intent.putExtra("phone", lists.phone);
            intent.putExtra("status", lists.status);
            intent.putExtra("problem_type", lists.problemType);
            // A null desp or an out-of-range position throws, and the catch swallows it, so the
            // tap does nothing.
            intent.putExtra("problem_des", lists.desp.trim());
            intent.putExtra("name", lists.name);
            intent.putExtra("req_date", lists.reqDate);
            intent.putExtra("state", lists.state);
            intent.putExtra("notes", lists.notes);
            intent.putExtra("update_notes", lists.update_notes);
            intent.putExtra("building_id", lists.building_id);
            intent.putExtra("assigned_to", lists.assigned_to);

            // This class does not override onActivityResult; the list refreshes through onResume
            // instead.
            startActivityForResult(intent, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sub-position clicks are ignored on this screen.
     */
    @Override
    public void onClickList(View view, int position, int subPosition) {
    }

    /**
     * flag is ignored: the animation is always shown and started, and within this class only
     * onsuccess and onFailure stop it.
     */
    @Override
    public void showProgress(boolean flag) {

        binding.animationView2.setVisibility(View.VISIBLE);
        binding.animationView2.playAnimation();
    }

    @Override
    public void showError(boolean flag) {

    }

    @Override
    public void setAssgined(String assgined) {

    }

    /**
     * An empty list shows the no-items view, but onsuccess hides it unconditionally, so the order
     * in which these two callbacks arrive decides what the user sees.
     */
    @Override
    public void setdata(List<WorkOrder_> workOrder_sList
    ) {
        if (workOrder_sList.size() == 0){
            binding.noitems.setVisibility(View.VISIBLE);
        }else{
            binding.noitems.setVisibility(View.GONE);
        }
        // The same list object is kept here and handed to the adapter, so both index the same
        // items.
        this.workOrder_s = workOrder_sList;
        homeAdapter.setWorkOrder_s(workOrder_s);

    }

    @Override
    public void setthrid(List<Vendor> vendors) {

    }

    @Override
    public void onUpdated(View view) {
    }

    @Override
    public void onUpdatedFail(View view) {
    }

    @Override
    public void onsuccess2() {
    }

    /**
     * Hides the loader, closes the progress dialog if a filter submit or reset opened it, and
     * shows the list.
     */
    @Override
    public void onsuccess() {
        binding.animationView2.setVisibility(View.GONE);
        binding.animationView2.cancelAnimation();

        if (progressDialog.isShowing()){
            progressDialog.dismiss();
        }

        binding.recycler.setVisibility(View.VISIBLE);
        binding.noitems.setVisibility(View.GONE);
    }

    /**
     * Mirrors onsuccess but hides the list entirely and shows the no-items view.
     */
    @Override
    public void onFailure() {
        binding.animationView2.setVisibility(View.GONE);
        binding.animationView2.cancelAnimation();


        if (progressDialog.isShowing()){
            progressDialog.dismiss();
        }

        binding.recycler.setVisibility(View.GONE);
        binding.noitems.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the attachView made in onCreate.
        presenter.detachView();
    }


}
