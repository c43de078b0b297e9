/*
 * Shows lucky-draw entries in a RecyclerView, binding each entry's name, rank, prize name and
 * prize image into a row, and opens a dialog preview of the prize image when that image is tapped.
 * Rows are read from mFilteredList, which starts as the same list object as dataList and is
 * replaced by the Filter returned from getFilter. publishResults swaps that list and redraws every
 * row. showimg builds a fresh dialog for each tap and loads the image into it with Glide.
 */
package com.dornenix.munchhonn.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dornenix.munchhonn.R;
import com.dornenix.munchhonn.datamodels.Datamodel;

import java.util.ArrayList;

public class LuckyDrawListAdapter extends RecyclerView.Adapter<LuckyDrawListAdapter.ViewHolder> implements Filterable {

    private final Context context;
    private final ArrayList<Datamodel> dataList;
    /**
     * The list currently on screen; it is the caller's list object itself until a filter result is
     * published, and again whenever the query is empty.
     */
    private ArrayList<Datamodel> mFilteredList;
    /**
     * Holds the most recent preview dialog; each showimg call overwrites it, and the back button
     * dismisses whichever dialog this field refers to when clicked.
     */
    private AlertDialog dialog_img_prw;
    private ImageView image_view;

    public LuckyDrawListAdapter(Context context, ArrayList<Datamodel> dataList) {
        this.context = context;
        this.dataList = dataList;
        mFilteredList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lucky_draw_list_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes the filtered list, not dataList, so it stays consistent with
        // getItemCount.
        final Datamodel datamodel = mFilteredList.get(position);
        holder.tv_name.setText(datamodel.getName());
        holder.tv_rank.setText(datamodel.getRank());
        holder.tv_price.setText(datamodel.getPricename());
        Glide.with(context).load(datamodel.getPriceimage()).into(holder.price_img);

        // The listener is set again on every bind because holders are recycled; the captured
        // datamodel ties the tap to the item now shown in this row.
        holder.price_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showimg(datamodel.getPriceimage());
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

                // Filter runs this off the main thread; the query is used exactly as typed and is
                // not lowercased.
                String charString = charSequence.toString();
                ArrayList<Datamodel> filteredList = new ArrayList<>();
                // An empty query hands back the original list object itself, restoring all rows.
                if (charString.isEmpty()) {
                    filteredList = dataList;
                } else {
                    for (Datamodel datamodel : dataList) {
                        // An entry matches if the query occurs in the customer name lowercased or
                        // as stored, or in the card number; for example, query "ab" matches a name
                        // "ABby" through its lowercase form "abby", while query "AB" matches it
                        // only through the stored form.
                        if (datamodel.getCustomer_name().toLowerCase().contains(charString) || datamodel.getCustomer_name().contains(charString) || datamodel.getCard_no().contains(charString)) {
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
                // Runs on the main thread; the whole backing list is swapped with no per-item
                // change information, so a full notifyDataSetChanged is needed.
                mFilteredList = (ArrayList<Datamodel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_name;
        private final TextView tv_rank;
        private final ImageView price_img;
        private final TextView tv_price;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_rank = itemView.findViewById(R.id.tv_rank);
            price_img = itemView.findViewById(R.id.price_img);
            tv_price = itemView.findViewById(R.id.tv_price);
        }
    }


    private void showimg(String imgurl) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        dialog_img_prw = alertDialogBuilder.create();
        LayoutInflater factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = factory.inflate(R.layout.dialog_img_layout, null);
        dialog_img_prw.setView(view);
        // show must come before findViewById on the dialog, because the dialog installs its
        // content view when shown; the back button is looked up on the inflated view instead,
        // which works at any time.
        dialog_img_prw.show();
        image_view = dialog_img_prw.findViewById(R.id.image_view);
        ImageView back = view.findViewById(R.id.back);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_img_prw.dismiss();
            }
        });
        // Glide loads the URL asynchronously, so the dialog can appear before the image does.
        Glide.with(context).load(imgurl).into(image_view);
    }

}
