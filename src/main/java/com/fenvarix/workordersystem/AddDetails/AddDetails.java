/*
 * Creates a work order for one building. onCreate reads the building name and id from the intent,
 * asks the presenter for this client's problem categories and members, and wires four click
 * handlers. setthrid and member, which are AddOrderMVP callbacks, only store the lists that the
 * pickers read. Each picker copies its source list into ProbelmType rows and opens
 * showThridPartyDialog with a type code. The tapped row comes back through onClickList, which
 * fills the label and, for a category, swaps in that category's problem types. The submit button
 * validates the form and calls postOrder, after which showProgress, onFailure and onsucesspop
 * drive the dialogs.
 */
package com.fenvarix.workordersystem.AddDetails;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.workordersystem.AddOrder.AddOrderMVP;
import com.fenvarix.workordersystem.AddOrder.AddOrderPresenter;
import com.fenvarix.workordersystem.Globals;
import com.fenvarix.workordersystem.Home.HomeActivity;
import com.fenvarix.workordersystem.MainApplication;
import com.fenvarix.workordersystem.OnClickLisenter;
import com.fenvarix.workordersystem.R;
import com.fenvarix.workordersystem.databinding.ActivityAddDetailsBinding;
import com.fenvarix.workordersystem.injections.standardClass.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddDetails extends AppCompatActivity implements AddOrderMVP, OnClickLisenter {
    /**
     * Created by DataBindingUtil.setContentView in onCreate. Every view access in this class goes
     * through it, so nothing may touch it before that call.
     */
    ActivityAddDetailsBinding binding;
    @Inject
    ThridpartyAdapter2 thridpartyAdapter;
    /**
     * Both values come from the launching intent. id is passed unchanged to getlist and postOrder,
     * and it is null if the extra was absent.
     */
    String building_name, id;
    @Inject
    AddOrderPresenter presenter;
    /**
     * Holds the dialog this activity built most recently, either a picker or the success popup.
     * onClickList and the popup's Ok handler dismiss through this field, so it must point at the
     * dialog on screen.
     */
    AlertDialog alertDialog;
    ProgressDialog progressDialog;
    /**
     * Problem categories stored by setthrid. Its order must match the picker rows, because a type
     * 0 tap looks up the tapped position here.
     */
    List<Building> buildingList = new ArrayList<>();
    List<ProbelmType> buildings = new ArrayList<>();
    List<Member> members = new ArrayList<>();
    @Inject
    PreferenceHelper preferenceHelper;

    /**
     * Problem types of the category picked last. A type 0 tap replaces it, and the type picker and
     * type 1 taps read it.
     */
    List<ProbelmType> probelmTypes = new ArrayList<>();
    /**
     * Scratch row list shared by all three pickers. Each click handler clears and refills it
     * before opening a dialog.
     */
    List<ProbelmType> probelm = new ArrayList<>();
    /**
     * Id of the chosen member. It stays empty until a type 2 tap, and submit refuses to post while
     * it is shorter than one character.
     */
    String add_by_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_details);

        // Injection must run before presenter, preferenceHelper or thridpartyAdapter are used a
        // few lines down, because they are null until then.
        MainApplication.getComponent(this).inject(AddDetails.this);
        // Attached before getlist is requested, so the view is registered with the presenter
        // before any request starts.
        presenter.attachView(this);
        progressDialog = new ProgressDialog(this);
        binding.headerDetail.buildingId.setText("Add Work Order");
        // getStringExtra returns null for a missing extra rather than throwing, so an absent id
        // reaches the presenter as null.
        try {
            building_name = getIntent().getStringExtra("building_name");
            id = getIntent().getStringExtra("id");
            binding.headerDetail.buildingName.setText(building_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.headerDetail.imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Requests the lists for this client and building. setthrid and member store the results,
        // and until then each picker shows a "not found" toast.
        presenter.getlist(preferenceHelper.getPreferences(Globals.Client_ID), id);
        binding.problemCatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Copies each category's id and name into a ProbelmType so the shared adapter
                // shows one row type. Row i stays category i, which the type 0 branch of
                // onClickList relies on.
                probelm.clear();
                if (buildingList != null && buildingList.size() > 0) {

                    for (int i = 0; i < buildingList.size(); i++) {
                        ProbelmType probelmType = new ProbelmType();
                        probelmType.id = buildingList.get(i).id;
                        probelmType.name = buildingList.get(i).name;

                        probelm.add(probelmType);

                    }
                    showThridPartyDialog(probelm, "Problem Category", "Please select one", 0);

                } else {
                    Toast.makeText(AddDetails.this, "Problem Category Not Found", Toast.LENGTH_LONG).show();
                }
            }
        });
        binding.problemTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The placeholder is compared by exact text, here and in the submit check. So the
                // type picker opens only after a category tap has replaced that text.
                if (!binding.problemCat.getText().toString().equals("Select Problem Category")) {
                    probelm.clear();
                    if (probelmTypes != null && probelmTypes.size() > 0) {
                        for (int i = 0; i < probelmTypes.size(); i++) {
                            ProbelmType probelmType = new ProbelmType();
                            probelmType.id = probelmTypes.get(i).id;
                            probelmType.name = probelmTypes.get(i).name;

                            probelm.add(probelmType);

                        }


                        showThridPartyDialog(probelm, "Problem Type", "Please select one", 1);

                    } else {
                        Toast.makeText(AddDetails.this, "Problem Type Not Found", Toast.LENGTH_LONG).show();

                    }
                } else {
                    Toast.makeText(AddDetails.this, "Select Problem Category", Toast.LENGTH_LONG).show();

                }
            }
        });
        binding.problemAddLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same copying as the category picker. Row positions match members, so a type 2
                // tap can index the list directly.
                probelm.clear();
                if (members != null && members.size() > 0) {
                    for (int i = 0; i < members.size(); i++) {
                        ProbelmType probelmType = new ProbelmType();
                        probelmType.id = members.get(i).id;
                        probelmType.name = members.get(i).name;
                        probelm.add(probelmType);

                    }

                    showThridPartyDialog(probelm, "Work Order Added By", "Please select one", 2);

                } else {
                    Toast.makeText(AddDetails.this, "Work Order Added Not Found", Toast.LENGTH_LONG).show();
                }
            }
        });
        binding.addWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Category and type are sent as the displayed names, not ids. Only the member is
                // sent by id.
                String cat = binding.problemCat.getText().toString();
                String problemType = binding.problemType.getText().toString();
                String des = binding.problemDes.getText().toString().trim();
                String reqBy = binding.problemReqBy.getText().toString().trim();
                String phone = binding.problemPhone.getText().toString();
                String email = binding.problemEmail.getText().toString().trim();
                // Here this is the anonymous click listener, whose getCanonicalName is null, so
                // the logged line ends in null.
                Globals.log(this,"email : " + email);
                Log.d("Dsaf", "onClick: " + cat + "  " + problemType + " " + des + " " + reqBy + " " + add_by_id + " " + phone + " " + email);
                // Mandatory fields are a category and a type other than the placeholders, a
                // trimmed description of at least two characters, and a chosen member. For
                // example, a description of " a " trims to "a", length 1, and is rejected.
                if (cat.equals("Select Problem Category") || problemType.equals("Select Problem Type") || des.length() < 2 || add_by_id.length() < 1) {
                    Toast.makeText(AddDetails.this, "Required all mandatory fields", Toast.LENGTH_LONG).show();

                } else {
                    // Email is optional: an empty field passes, otherwise it must match the
                    // platform email pattern. Requester and phone are not checked.
                    if (TextUtils.isEmpty(email) || Globals.isValidEmail(email)) {
                        if(!TextUtils.isEmpty(des)){
                            // Argument order is client id, building id, category name, type name,
                            // description, member id, requester, phone, email.
                            presenter.postOrder(preferenceHelper.getPreferences(Globals.Client_ID), id, cat, problemType, des, add_by_id, reqBy, phone, email);
                        }else{
                            Globals.showToast(AddDetails.this, "Please Enter Problem Description");
                        }
                    } else {
                        Globals.showToast(AddDetails.this, "Please enter a valid email address");
                    }

                }
            }
        });
    }


    /**
     * type is passed to the adapter and comes back in onClickList, where it decides what the
     * tapped row sets.
     */
    public void showThridPartyDialog(List<ProbelmType> category_data, String msg, String msg1, int type) {
        // The builder and dialog are rebuilt on each call, but the injected adapter is the same
        // instance every time.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_thridparty_list_dialog, null);
        builder.setView(dialogView);

        RecyclerView recyclerView = dialogView.findViewById(R.id.thrid_list);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(thridpartyAdapter);
        Log.d("listview", "showThridPartyDialog: " + category_data.size());
        // Replaces the adapter's rows and type code before the dialog is shown, and routes taps
        // back to this activity's onClickList.
        thridpartyAdapter.setlistdata(category_data, type);
        thridpartyAdapter.setOnClickLisenter(this);


        builder.setTitle(msg);
        builder.setMessage(msg1);
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // Kept in alertDialog so a row tap can close it. With cancelling disabled, only the Cancel
        // button or a row tap dismisses it.
        alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    @Override
    public void showProgress(boolean pre) {
        // true shows "Preparing..." and false shows "Creating order...". The same dialog is
        // reused, and onsuccess, onFailure and onsucesspop dismiss it.
        if (pre) {
            progressDialog.setMessage("Preparing...");
        } else {
            progressDialog.setMessage("Creating order...");
        }
        progressDialog.setCancelable(false);
        progressDialog.show();
    }


    @Override
    public void setthrid(List<Building> category_data) {
        // Only stores the reference; the category picker reads it on its next click.
        buildingList = category_data;
    }

    @Override
    public void member(List<Member> members) {
        this.members = members;
    }

    @Override
    public void onsuccess() {
        progressDialog.dismiss();
    }
    @Override
    public void onFailure() {
        progressDialog.dismiss();
        Globals.showToast(this, "Something went wrong / Please check your network connection and Try again");
    }

    @Override
    public void onsucesspop(String msg) {
        progressDialog.dismiss();
        // The progress dialog is already dismissed. This popup replaces alertDialog, so its Ok
        // handler closes the popup itself before leaving.
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Work Order");
        alert.setMessage(msg);
        alert.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
                finish();
                Intent n = new Intent(AddDetails.this, HomeActivity.class);
                // NEW_TASK with CLEAR_TASK empties the existing task, so Back from the home screen
                // cannot return to this form.
                n.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(n);
            }
        });
        alertDialog = alert.create();
        alertDialog.show();

    }

    @Override
    public void onClickList(View v, int position) {

    }

    // type: 0 = problem category, 1 = problem type, 2 = added by
    @Override
    public void onClickList(View v, int position, int type) {
        // A category tap loads that category's types and resets the type label to its placeholder.
        // This stops a type picked under the previous category from being submitted.
        if (type == 0) {

            Building probelmType = buildingList.get(position);
            binding.problemCat.setText(probelmType.name);
            probelmTypes = probelmType.probelmType;
            binding.problemType.setText("Select Problem Type");
            alertDialog.dismiss();
        }
        if (type == 1) {
            // position indexes probelmTypes directly because the type picker copied that list in
            // order.
            ProbelmType probelmType = probelmTypes.get(position);
            binding.problemType.setText(probelmType.name);

            alertDialog.dismiss();
        }
        if (type == 2) {
            Member member = members.get(position);
            binding.problemAddedBy.setText(member.name);

            // postOrder sends this id, not the displayed name.
            add_by_id = member.id;
            alertDialog.dismiss();

        }

    }

    @Override
    public void setdata(List<com.fenvarix.workordersystem.AddOrder.Building> building) {

    }

    @Override
    public void onUpdated(View v) {

    }

    @Override
    public void onUpdatedFail(View v) {

    }

    @Override
    public void showError(boolean error) {

    }

}
