/*
 * Shows buildings in a RecyclerView, one custom_add_layout row each, with the building name as
 * text and its picture loaded by Glide from the image field. setBuildings replaces the list and
 * refreshes every row. A tap on a row sends its adapter position to the OnClickLisenter set
 * through setOnClickLisenter, and the owner maps that position back to its own list.
 */
package com.fenvarix.workordersystem.AddOrder;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvarix.workordersystem.OnClickLisenter;
import com.fenvarix.workordersystem.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddAdapter extends RecyclerView.Adapter<AddAdapter.DataviewHolder> {
    LayoutInflater inflater;
    Context context;
    int position;

    List<Building> buildings=new ArrayList<>();

    String statusData="";

    @Inject
    public AddAdapter(Context context) {
        this.context=context;
        inflater=LayoutInflater.from(context);
    }


    public void setBuildings(List<Building> buildings) {
        this.buildings = buildings;
        // notifyDataSetChanged redraws all rows, because the new list may differ in size and order
        // from the old one.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DataviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.custom_add_layout,parent,false);
        return new DataviewHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull DataviewHolder holder, int position) {
        Building building=buildings.get(position);
        Log.d("ContentValues", "onBindViewHolder: "+building.name);
        Log.d("ContentValues", "onBindViewHolder: "+building.image);
        holder.t1.setText(building.name);
        // Calling Glide's into on a recycled row replaces any load still pending for that
        // ImageView with this building's image.
        Glide.with(context).load(building.image).into(holder.image);

    }
    @Override
    public int getItemCount() {
        return buildings.size();
    }

    class DataviewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView t1,t2,t3,t4,t5,t6,t7;
        ImageView image;

        public DataviewHolder(@NonNull View itemView) {
            super(itemView);
            t1=itemView.findViewById(R.id.building_name);
            image=itemView.findViewById(R.id.imageView3);


        itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current place in the list. That place matches the
            // owner's list index as long as the owner's list is the one last passed to
            // setBuildings.
            onClickLisenter.onClickList(v,getAdapterPosition());
        }

    }

    private OnClickLisenter onClickLisenter;
    public void setOnClickLisenter(OnClickLisenter onClickLisenter) {
        this.onClickLisenter=onClickLisenter;}

}
