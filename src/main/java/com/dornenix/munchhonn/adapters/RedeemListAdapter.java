/*
 * Lists redeem entries with name, mobile number and parent text, and shows a redeem button only
 * for entries whose redeem status is "1". Tapping that button opens RedeemActivity, passing the
 * entry's redeem id. Rows are read from mFilteredList, which begins as the caller's list object.
 * When the Filter from getFilter publishes a result, mFilteredList is replaced and every row is
 * redrawn.
 */
package com.dornenix.munchhonn.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenix.munchhonn.R;
import com.dornenix.munchhonn.activities.RedeemActivity;
import com.dornenix.munchhonn.datamodels.Datamodel;

import java.util.ArrayList;

public class RedeemListAdapter extends RecyclerView.Adapter<RedeemListAdapter.ViewHolder> implements Filterable {

    private final Context context;
    private final ArrayList<Datamodel> dataList;
    /**
     * The list currently displayed; it aliases dataList until a filter result is published, and
     * again for an empty query.
     */
    private ArrayList<Datamodel> mFilteredList;

    public RedeemListAdapter(Context context, ArrayList<Datamodel> dataList) {
        this.context = context;
        this.dataList = dataList;
        mFilteredList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.redeem_list_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Datamodel datamodel = mFilteredList.get(position);
        holder.tv_name.setText(datamodel.getName());
        holder.tv_mob.setText(datamodel.getMobile());
        holder.tv_parents.setText(datamodel.getParent());

        // Both branches set the visibility because recycled holders keep the previous row's state;
        // without the else, a row with any status other than "1" that reuses a holder from a "1"
        // row would still show the button.
        if (datamodel.getRedeem_status().equals("1")) {
            holder.redeemnow.setVisibility(View.VISIBLE);
        } else {
            holder.redeemnow.setVisibility(View.GONE);
        }

        // Rebound on each bind so that the click uses the redeem id of the item now in this row,
        // not the item the holder first showed.
        holder.redeemnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, RedeemActivity.class);
                // RedeemActivity receives only the id, under the key "redeem_id", so the activity
                // must read that same key.
                intent.putExtra("redeem_id", datamodel.getRedeem_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // The query is compared as typed; an empty query returns the original list object,
                // restoring every row.
                String charString = charSequence.toString();
                ArrayList<Datamodel> filteredList = new ArrayList<>();
                if (charString.isEmpty()) {
                    filteredList = dataList;
                } else {
                    for (Datamodel datamodel : dataList) {
                        // Matches when the query occurs in the customer name lowercased or as
                        // stored, or in the card number; query "ab" matches the name "ABby"
                        // through "abby".
                        if (datamodel.getCustomer_name().toLowerCase().contains(charString) || datamodel.getCustomer_name().contains(charString)|| datamodel.getCard_no().contains(charString)) {
                            filteredList.add(datamodel);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread; it replaces the displayed list and redraws all rows,
                // since there are no per-item change events.
                mFilteredList = (ArrayList<Datamodel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_name;
        private final TextView tv_mob;
        private final TextView tv_parents;
        /**
         * Container of the redeem button; its visibility and click listener are reset on every
         * bind.
         */
        LinearLayout redeemnow;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_mob  = itemView.findViewById(R.id.tv_mob);
            tv_parents = itemView.findViewById(R.id.tv_parents);
            redeemnow = itemView.findViewById(R.id.redeemnow);
        }
    }
}
