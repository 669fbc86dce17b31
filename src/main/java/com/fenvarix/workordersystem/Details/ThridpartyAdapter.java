/*
 * Lists vendor names in a RecyclerView, one custom_list_name row per Vendor, and reports a tapped
 * row as onClickList with that row's adapter position. The list and the listener are set from
 * outside after construction. DetailActivity passes the same list it indexes in onClickList, so
 * each position maps back to the same Vendor.
 */
package com.fenvarix.workordersystem.Details;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.workordersystem.OnClickLisenter;
import com.fenvarix.workordersystem.R;
import com.fenvarix.workordersystem.models.Vendor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ThridpartyAdapter extends RecyclerView.Adapter<ThridpartyAdapter.ViewListHolder> {
    Context context;
    LayoutInflater layoutInflater;
    List<Vendor> thridpartyModelses = new ArrayList<>();
    OnClickLisenter onClickLisenter;

    @Inject
    public ThridpartyAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setlistdata(List<Vendor> list) {
        // Keeps the caller's list object itself; a null list throws at the size() call in the log
        // line.
        this.thridpartyModelses = list;
        Log.d("ContentValues", "setlistdata: " + list.size());
    }


    @Override
    public ViewListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.custom_list_name, parent, false);
        return new ViewListHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewListHolder holder, int position) {
        Vendor vendor = thridpartyModelses.get(position);
        holder.names.setText(vendor.name);

    }


    @Override
    public int getItemCount() {
        return thridpartyModelses.size();
    }

    /**
     * Sets the listener; it must be called before any row is tapped, or onClick throws a
     * NullPointerException.
     */
    public void setOnClickLisenter(OnClickLisenter onClickLisenter) {
        this.onClickLisenter = onClickLisenter;
    }

    class ViewListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView names;

        public ViewListHolder(View itemView) {
            super(itemView);
            names = itemView.findViewById(R.id.thrid_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's index in the current list, and that is the value
            // onClickList receives.
            onClickLisenter.onClickList(view, getAdapterPosition());
        }
    }


}
