/*
 * Shows one work order, whose fields arrive as string intent extras, and lets the user change its
 * status, its two notes and its assignees. Each change goes out through the injected
 * HomePresenter's changeStatus, together with the order id and assigned_to_old. The activity
 * registers itself with attachView, and the HomeMVCview methods below take up the presenter's
 * results. Note and status edits wait in lnoteNormal and lstatus until onsuccess copies them to
 * the screen, and stateControl_notes tells which notes field is being edited. Picking "Third
 * party" runs getThridParty; setthrid then shows a vendor list, a tap there opens the notes dialog
 * for that vendor, and Done sends the update.
 */
package com.fenvarix.workordersystem.Details;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.workordersystem.Globals;
import com.fenvarix.workordersystem.Home.HomeMVCview;
import com.fenvarix.workordersystem.Home.HomePresenter;
import com.fenvarix.workordersystem.MainApplication;
import com.fenvarix.workordersystem.OnClickLisenter;
import com.fenvarix.workordersystem.R;
import com.fenvarix.workordersystem.databinding.ActivityDetailBinding;
import com.fenvarix.workordersystem.injections.standardClass.PreferenceHelper;
import com.fenvarix.workordersystem.models.Vendor;
import com.fenvarix.workordersystem.models.WorkOrder_;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailActivity extends AppCompatActivity implements OnClickLisenter, HomeMVCview {
    @Inject
    ThridpartyAdapter thridpartyAdapter;
    /**
     * Which notes field the notes dialog edits and onsuccess writes: 0 for binding.notes, 1 for
     * binding.notes2. Each add-note button sets it just before calling notesDialog.
     */
    int stateControl_notes = 0;
    ActivityDetailBinding binding;
    /**
     * Holds whichever notes or third-party dialog was built last; onsuccess and onClickList
     * dismiss it, and it is null until one is built.
     */
    AlertDialog dialog = null, ad;
    /**
     * Replaced by setthrid; onClickList indexes it with the tapped row position, which lines up
     * because the same list is handed to ThridpartyAdapter.
     */
    List<Vendor> vendorList = new ArrayList<>();
    /**
     * assigned_to_old is a space followed by the assigned_to extra. It is set only in onCreate and
     * is sent unchanged with every changeStatus call, even after an assignment update.
     */
    String id, building_id, assigned_to, assigned_to_old;
    String buildingname;
    String image;
    String phone;
    String status;
    String problem_type;
    String problem_des;
    String name;
    String state;
    String notes;
    String updatenotes;
    /**
     * Text confirmed in the notes dialog, held until onsuccess shows it.
     */
    String lnoteNormal;
    /**
     * Status sent with the pending update; while it is null, onsuccess leaves the shown status
     * alone.
     */
    String lstatus;
    String req_date;

    @Inject
    PreferenceHelper preferenceHelper;
    @Inject
    HomePresenter presenter;
    /**
     * Shown by showProgress and dismissed by showError, onsuccess, onsuccess2 and onFailure.
     */
    ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApplication.getComponent(this).inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail);
        // Paired with detachView in onDestroy.
        presenter.attachView(this);
        progressDialog=new ProgressDialog(this);

        // Any exception while reading extras is only logged, so fields not yet read stay null.
        try {
            id = getIntent().getStringExtra("id");
            building_id = getIntent().getStringExtra("building_id");
            Log.d("TAG", "onCreate: building id:" + building_id);
            assigned_to = getIntent().getStringExtra("assigned_to");
            // For example, assigned_to "3,7" gives " 3,7", and a missing extra gives " null".
            assigned_to_old=" "+assigned_to;
            Log.d("TAG", "onCreate: building id:"+assigned_to);
            // setAssgined is where an assignee JSON list becomes the checkboxes in
            // binding.assignCheck.
            presenter.getAssign(building_id);
            buildingname = getIntent().getStringExtra("building_name");
            image = getIntent().getStringExtra("image");
            phone = getIntent().getStringExtra("phone");
            status = getIntent().getStringExtra("status");
            problem_type = getIntent().getStringExtra("problem_type");
            problem_des = getIntent().getStringExtra("problem_des");
            name = getIntent().getStringExtra("name");
            state = getIntent().getStringExtra("state");
            notes = getIntent().getStringExtra("notes");
            updatenotes = getIntent().getStringExtra("update_notes");
            req_date = getIntent().getStringExtra("req_date");

        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.headerDetail.buildingId.setText("#" + id);
        binding.headerDetail.buildingName.setText(buildingname);
        binding.headerDetail.imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });

        binding.proType.setText(problem_type);
        binding.buildingStatus.setText(status);
        binding.des.setText(problem_des);
        binding.state.setText(state);
        binding.name.setText(name);
        binding.reqDate.setText(req_date);
        // Null or blank notes show the "No Notes" placeholder. notesDialog and the note save
        // compare against this exact text to treat a field as empty, so the strings must stay
        // identical.
        if (notes == null || notes.trim().isEmpty()) {
            binding.notes.setText("No Notes");
        } else {
            binding.notes.setText(notes);
        }

        if (updatenotes == null || updatenotes.trim().isEmpty()) {
            binding.notes2.setText("No Notes");
        } else {
            binding.notes2.setText(updatenotes);
        }

        binding.addNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stateControl_notes = 0;
                // Integer.parseInt needs id to be a plain decimal number, or it throws
                // NumberFormatException. The current status field is passed along, so a note save
                // resends the order's status.
                notesDialog(Integer.parseInt(id), problem_type, status, "", "");
            }
        });

        binding.addNormalNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stateControl_notes = 1;
                notesDialog(Integer.parseInt(id), problem_type, status, "", "");
            }
        });



        binding.updateAssignTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Collects the view ids of the checked boxes, which setAssgined set to the
                // assignee ids. With boxes 4 and 9 checked, " 4,9," loses its last comma to give "
                // 4,9", then gains another leading space to give "  4,9". With none checked the
                // text ends as " ", and anyChecked stops the request.
                String selected_items = " ";
                boolean anyChecked = false;
                for (int j = 0; j < binding.assignCheck.getChildCount(); j++) {
                    // Every child is cast to CheckBox. The only other child setAssgined adds is an
                    // error TextView, and that path also hides this button.
                    CheckBox ch = (CheckBox) binding.assignCheck.getChildAt(j);
                    if (ch.isChecked()) {
                        selected_items += ch.getId() + ",";
                        anyChecked = true;
                    }
                }

                try {
                    selected_items = " " + selected_items.substring(0, selected_items.length() - 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.d("TAG", "onClick: " + selected_items);

                if (anyChecked) {
                    // Only the assignment update shows the progress dialog; status and note
                    // updates send their requests without it.
                    showProgress(true);
                    presenter.changeStatus(id,"","","","",selected_items,assigned_to_old);

                } else {
                    Globals.showToast(DetailActivity.this, "Please select atleast one Assign to");
                }


            }
        });

        binding.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final AlertDialog.Builder builder = new AlertDialog.Builder(DetailActivity.this);
                builder.setTitle("Please select your status");
                // This local array hides the status field inside the listener, so status[i] is the
                // picked label while the field still holds the order's current status.
                final CharSequence[] status = {"Pending", "In process", "Third party", "On Hold", "Completed"};
                builder.setItems(status, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Third party, at index 2, leaves lstatus null because no update is sent
                        // yet; the notes dialog sets lstatus when Done is pressed. Picking "On
                        // Hold" stores that label, and onsuccess then shows it and keeps it in the
                        // status field.
                        lstatus = i == 2 ? null : status[i].toString();
                        switch (i) {
                            case 0:
                                presenter.changeStatus(id, "Pending", "", "", "","",assigned_to_old);
                                break;
                            case 1:
                                presenter.changeStatus(id, "In process", "", "", "","",assigned_to_old);
                                break;
                            case 2:
                                // No update is sent here. The vendor list must come back through
                                // setthrid first, and the status is sent later from the notes
                                // dialog that onClickList opens.
                                presenter.getThridParty();
                                break;

                            case 3:

                                presenter.changeStatus(id, "On Hold", "", "", "","",assigned_to_old);

                                break;

                            case 4:

                                presenter.changeStatus(id, "Completed", "", "", "","",assigned_to_old);

                                break;
                        }


                    }
                });

                builder.create().show();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Opens the note editor for the field chosen by stateControl_notes, prefilled with that
     * field's text unless it shows the placeholder. vendor_name and vendor_id are empty for a
     * plain note; when called from onClickList they name the chosen vendor and the status is
     * "Third party".
     */
    public void notesDialog(int id, String problemType, String status, String vendor_name, String vendor_id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.custom_notes, null);
        builder.setView(view);
        final EditText edt = view.findViewById(R.id.editText_notes);
        final TextView vname=view.findViewById(R.id.vendor_name);
        // Hides the vendor line for a plain note; the setText below still fills it.
        if (vendor_name.isEmpty()) {
            vname.setVisibility(View.GONE);
        }
        if(stateControl_notes==0) {
            edt.setSingleLine(false);
            edt.setMaxLines(5);
            edt.setVerticalScrollBarEnabled(true);
            if(!binding.notes.getText().toString().trim().equals("No Notes")){
                edt.setText(binding.notes.getText().toString());
            }

        }else{
            edt.setVerticalScrollBarEnabled(true);
            edt.setSingleLine(false);
            edt.setMaxLines(5);
            if(!binding.notes2.getText().toString().trim().equals("No Notes")){
                edt.setText(binding.notes2.getText().toString());
            }
        }
        vname.setText("Vendor Name - " + vendor_name);
        builder.setTitle("W/O #" + id);
        builder.setMessage("Problem Type - " + problemType);
        builder.setPositiveButton("Done", null);
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        // The onShow handler reaches the Done button through this field rather than through a
        // local.
        dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                // Replace the default click handler so the dialog stays open on empty input
                DetailActivity.this.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Saved so that onsuccess can show it in the edited field once the
                        // update succeeds.
                        lnoteNormal = edt.getText().toString().trim();
                        // Whitespace-only input counts as empty: the field is cleared, a toast
                        // asks for notes, and the dialog stays open. lnoteNormal is then "", which
                        // onsuccess ignores.
                        if (!TextUtils.isEmpty(edt.getText().toString().trim())) {
                            // The edited note goes into its own argument slot, and the other
                            // field's current text in the other slot, empty while it shows the
                            // "No Notes" placeholder. The status sent is taken up in onsuccess.
                            lstatus = status;
                            if(stateControl_notes==0) {
                                String newNote = edt.getText().toString().trim();
                                String oldNote = binding.notes2.getText().toString().trim().equals("No Notes") ? "" : binding.notes2.getText().toString();
                                // For order 17, editing binding.notes to "Leak fixed" while notes2
                                // shows "No Notes" sends ("17", status, "Leak fixed", "",
                                // vendor_id, "", assigned_to_old).
                                presenter.changeStatus("" + id, status, newNote, oldNote, vendor_id,"",assigned_to_old);
                            }else{
                                String newNote = edt.getText().toString().trim();
                                String oldNote = binding.notes.getText().toString().trim().equals("No Notes") ? "" : binding.notes.getText().toString();
                                presenter.changeStatus("" + id, status, oldNote, newNote, vendor_id,"",assigned_to_old);
                            }
                        } else {
                            edt.getText().clear();
                            Globals.showToast(DetailActivity.this, "Please Enter Notes");
                        }

                    }
                });
            }
        });

        dialog.show();

    }

    /**
     * Shows vendorList1 through the shared injected adapter, with this activity as the tap
     * listener. The dialog has only Cancel, so a vendor is chosen by tapping a row, which reaches
     * onClickList.
     */
    public void showThridPartyDialog(List<Vendor> vendorList1) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.custom_thridparty_list_dialog, null);
        builder.setView(view);
        RecyclerView recyclerView = view.findViewById(R.id.thrid_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(thridpartyAdapter);
        Log.d("listview", "showThridPartyDialog: " + vendorList1.size());
        // The data and listener are set before the dialog is shown, so the rows are present and a
        // tap finds a listener.
        thridpartyAdapter.setlistdata(vendorList1);
        thridpartyAdapter.setOnClickLisenter(this);
        builder.setTitle("Third Party List");
        builder.setMessage("Select One from The List");

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        dialog = builder.create();

        dialog.show();


    }


    @Override
    public void onClickList(View v, int position) {
        // position indexes vendorList, which setthrid set to the same list the adapter shows.
        Vendor vendor = vendorList.get(position);
        Log.d("vendor_id", "onClickList: vendor_id" + vendor.id);
        // Closes the vendor list before the notes dialog opens and takes over the dialog field.
        dialog.dismiss();
        // vendor.id goes through Integer.parseInt and back to text, so "007" is sent as "7", and
        // an id that is not a number throws NumberFormatException.
        notesDialog(Integer.parseInt(id), problem_type, "Third party", vendor.name, "" + Integer.parseInt(vendor.id));

    }

    /**
     * ThridpartyAdapter calls only the two-argument form.
     */
    @Override
    public void onClickList(View v, int position, int parent_pos) {

    }

    @Override
    public void showProgress(boolean show) {
        // The show argument is not read. Every call shows the same non-cancelable "Loading..."
        // dialog, which stays until a result callback dismisses it.
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void showError(boolean show) {
        // Only closes the progress dialog; no message is shown.
        if(progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    public void setdata(List<WorkOrder_> workOrder_s) {

    }

    @Override
    public void setthrid(List<Vendor> vendorList) {
        // Kept so that onClickList can map a tapped row back to its Vendor.
        this.vendorList = vendorList;
        showThridPartyDialog(vendorList);
    }

    @Override
    public void onUpdated(View v) {

    }

    @Override
    public void onUpdatedFail(View v) {

    }

    @Override
    public void onsuccess() {
        Toast.makeText(this,"Updated Successfully",Toast.LENGTH_LONG).show();
        if (progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        // Runs after every successful update; a status picked from the list or an assignment
        // update opened no dialog of its own, and dialog is then null or already closed.
        if (dialog != null) {
            dialog.dismiss();
        }
        // A confirmed note goes into the field that was edited, once; other updates leave both.
        if (!TextUtils.isEmpty(lnoteNormal)) {
            (stateControl_notes == 0 ? binding.notes : binding.notes2).setText(lnoteNormal);
            lnoteNormal = null;
        }
        // A status sent with the update becomes the order's status, for later updates and on screen.
        if (lstatus != null) {
            status = lstatus;
            binding.buildingStatus.setText(status);
            lstatus = null;
        }
    }

    @Override
    public void setAssgined(String result) {
        try {
            // Expects a JSON array of objects, each with a "name" and an integer "id". Each object
            // becomes a black checkbox whose view id is that id, which updateAssignTo reads back.
            JSONArray array = new JSONArray(result);

            for (int i = 0; i < array.length(); i++) {

                JSONObject o = array.getJSONObject(i);

                String name = o.getString("name");
                int id = o.getInt("id");

                AppCompatCheckBox checkBox = new AppCompatCheckBox(this);
                checkBox.setTextColor(Color.parseColor("#000000"));
                checkBox.setSupportButtonTintList(ContextCompat.getColorStateList(this, android.R.color.black));
                checkBox.setText(name);
                checkBox.setId(id);
                try {
                    // Checks the box when its id matches one comma-separated entry of assigned_to
                    // exactly: "3,7" checks boxes 3 and 7, but "3, 7" checks only 3. A null
                    // assigned_to throws here and is caught, leaving the box unchecked.
                    String[] assignedIds = assigned_to.split(",");
                    for (int j = 0; j < assignedIds.length; j++) {
                        if (assignedIds[j].equals("" + id) ){
                            checkBox.setChecked(true);
                        }
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }

                binding.assignCheck.addView(checkBox);
            }
        } catch (JSONException e) {
            // A reply that is not an array of such objects is shown verbatim as text, and the
            // update button is hidden. Boxes added before a bad entry stay in place.
            e.printStackTrace();
            TextView textView = new TextView(this);
            textView.setText(result);
            textView.setTextColor(getResources().getColor(android.R.color.black));
            binding.assignCheck.addView(textView);
            binding.updateAssignTo.setVisibility(View.GONE);

        }


    }

    @Override
    public void onsuccess2() {

        // Only the progress dialog is closed; any pending lnoteNormal or lstatus stays until the
        // next onsuccess.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();

        }

    }

    @Override
    public void onFailure() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
