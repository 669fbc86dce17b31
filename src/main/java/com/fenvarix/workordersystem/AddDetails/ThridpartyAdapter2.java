/*
 * Shows a list of ProbelmType names in a RecyclerView, one custom_list_name row each, and reports
 * taps to one OnClickLisenter. setlistdata supplies both the list and a returntype number. Each
 * tap passes the row's adapter position together with that number to the listener. The constructor
 * takes a Context only to build the inflater, and the adapter can be built by injection.
 */
package com.fenvarix.workordersystem.AddDetails;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.workordersystem.OnClickLisenter;
import com.fenvarix.workordersystem.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ThridpartyAdapter2 extends RecyclerView.Adapter<ThridpartyAdapter2.ViewListHolder> {
    LayoutInflater layoutInflater;
    Context context;
    List<ProbelmType> thridpartyModelses=new ArrayList<>();
    int returntype;

    @Inject
    public ThridpartyAdapter2(Context context) {
        this.context=context;
        layoutInflater=LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference and the returntype that later taps report. The list is stored by
     * reference, not copied, and its size is logged.
     */
    public void setlistdata( List<ProbelmType> thridpartyModelses,int returntype) {
        this.thridpartyModelses = thridpartyModelses;
        this.returntype=returntype;
        Log.d("ContentValues", "setlistdata: "+thridpartyModelses.size());

    }

    @NonNull
    @Override
    public ViewListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=layoutInflater.inflate(R.layout.custom_list_name,parent,false);
        return new ViewListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewListHolder holder, int position) {
        // Position indexes the list last given to setlistdata, and only the name field of each
        // item is shown.
        ProbelmType type=thridpartyModelses.get(position);
        holder.names.setText(type.name);
    }

    @Override
    public int getItemCount() {

        return thridpartyModelses.size();
    }


    class ViewListHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView names;
        public ViewListHolder(@NonNull View itemView) {
            super(itemView);
            names=itemView.findViewById(R.id.thrid_name);
            // The whole row is the click target, so a tap anywhere on it reaches onClick below.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The listener must be set through setOnClickLisenter before the first tap, or this
            // call throws on null.
            onClickLisenter.onClickList(v,getAdapterPosition(),returntype);
        }

    }

    OnClickLisenter onClickLisenter;
    public void setOnClickLisenter(OnClickLisenter onClickLisenter) {
        this.onClickLisenter=onClickLisenter;}
}
