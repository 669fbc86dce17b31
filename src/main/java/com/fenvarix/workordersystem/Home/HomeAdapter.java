/*
 * Binds work orders to cards in a RecyclerView and reports taps back to an OnClickLisenter with
 * the tapped adapter position. setWorkOrder_s swaps the whole list and redraws everything. The
 * list is held by reference, so HomeActivity indexes the very same list when a click arrives. Each
 * holder inflates its card once, and onBindViewHolder refills it for each position.
 */
package com.fenvarix.workordersystem.Home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.workordersystem.OnClickLisenter;
import com.fenvarix.workordersystem.R;
import com.fenvarix.workordersystem.models.WorkOrder_;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows work orders as cards; clicks report the adapter position to the listener set via
 * setOnClickLisenter.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.DataviewHolder> {

    List<WorkOrder_> workOrder_s = new ArrayList<>();
    private OnClickLisenter onClickLisenter;
    LayoutInflater inflater;
    Context context;
    int position1;
    String statusData = "";

    /**
     * The Context also supplies the inflater used for every card.
     */
    @Inject
    public HomeAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The list is stored, not copied; notifyDataSetChanged rebinds every visible card, since no
     * item-level changes are computed.
     */
    public void setWorkOrder_s(List<WorkOrder_> workOrder_s) {
        this.workOrder_s = workOrder_s;
        notifyDataSetChanged();
    }

    @Override
    public DataviewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

       View view = inflater.inflate(R.layout.custom_work_order, viewGroup, false);
        return new DataviewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeAdapter.DataviewHolder dataviewHolder, int i) {
        WorkOrder_ lists = workOrder_s.get(i);
        dataviewHolder.t1.setText(lists.building);
        dataviewHolder.t2.setText(lists.phone);
        dataviewHolder.t3.setText(lists.status);
        dataviewHolder.t4.setText(lists.problemType);
        // The id is shown with a leading "#", e.g. id 42 shows "#42".
        dataviewHolder.t5.setText("#"+lists.id);
        // Only the exact state "Open" gets the green ticket; any other value, including "open",
        // gets the red one, and a null state throws.
        if (lists.state.equals("Open")){
            dataviewHolder.image.setImageResource(R.drawable.ic_green_ticket);
        }else{
            dataviewHolder.image.setImageResource(R.drawable.ic_red_ticket);
        }
        dataviewHolder.t6.setText(lists.state);
        dataviewHolder.t7.setText(lists.reqDate);

    }

    @Override
    public int getItemCount() {
        return workOrder_s.size();
    }


    public void setOnClickLisenter(OnClickLisenter onClickLisenter) {
        this.onClickLisenter = onClickLisenter;
    }

      class DataviewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

          /**
           * In onBindViewHolder, t1 to t7 receive building name, phone, status, problem type, id,
           * state and request date.
           */
          TextView t1,t2,t3,t4,t5,t6,t7;
          ImageView image;


        public DataviewHolder(View itemView) {
            super(itemView);

            t1 = itemView.findViewById(R.id.building_name);
            t2 = itemView.findViewById(R.id.building_number);
            t3 = itemView.findViewById(R.id.building_status);
            t4 = itemView.findViewById(R.id.building_problem_type);
            t5 = itemView.findViewById(R.id.building_id);
            t6 = itemView.findViewById(R.id.building_state);
            t7 = itemView.findViewById(R.id.req_date);

            image = itemView.findViewById(R.id.building_image);
            // The whole card is the click target, with the holder itself as listener.
            itemView.setOnClickListener(this);


        }

        /**
         * getAdapterPosition can return -1 while the list is being rebuilt; HomeActivity's
         * onClickList then fails on get(-1), and its catch swallows the error.
         */
        @Override
        public void onClick(View v) {

            // setOnClickLisenter must run before the first click, otherwise this throws on the
            // null listener.
            onClickLisenter.onClickList(v, getAdapterPosition());

        }
    }
}
