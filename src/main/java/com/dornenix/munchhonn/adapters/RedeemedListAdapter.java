/*
 * Lists redeemed entries with name, mobile and parent text plus two images, a gift image and a
 * gift photo, each loaded by Glide and scaled with fitCenter. Tapping the layout around either
 * image opens a dialog preview of that image through showimg. Rows come from mFilteredList, which
 * starts as the caller's list object and is replaced by the results of the Filter from getFilter.
 * This filter matches on the displayed name and mobile number rather than on customer name and
 * card number.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dornenix.munchhonn.R;
import com.dornenix.munchhonn.datamodels.Datamodel;

import java.util.ArrayList;

public class RedeemedListAdapter extends RecyclerView.Adapter<RedeemedListAdapter.ViewHolder> implements Filterable {

    private final Context context;
    private final ArrayList<Datamodel> dataList;
    private ArrayList<Datamodel> mFilteredList;
    /**
     * Holds the latest preview dialog; each showimg call replaces it, and the back button
     * dismisses whichever dialog it holds at click time.
     */
    private AlertDialog dialog_img_prw;
    private ImageView image_view;

    public RedeemedListAdapter(Context context, ArrayList<Datamodel> dataList) {
        this.context = context;
        this.dataList = dataList;
        mFilteredList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.redeemed_list_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions index the filtered list, matching what getItemCount reports.
        final Datamodel datamodel = mFilteredList.get(position);
        holder.tv_name.setText(datamodel.getName());
        holder.tv_mob.setText(datamodel.getMobile());
        holder.tv_parents.setText(datamodel.getParent());
        // fitCenter scales each image to fit inside its view while keeping its aspect ratio, so
        // tall and wide pictures both show whole.
        Glide.with(context).load(datamodel.getGiftimage()).fitCenter().into(holder.price_img);
        Glide.with(context).load(datamodel.getGiftphoto()).fitCenter().into(holder.clicked_img);

        // The click targets are the layouts around the images, so a tap anywhere in a layout opens
        // the preview; each listener captures the URL of this row's item.
        holder.price_img_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showimg(datamodel.getGiftimage());
            }
        });

        holder.clicked_img_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showimg(datamodel.getGiftphoto());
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

                // The query is used as typed; an empty query hands back the original list object,
                // restoring every row.
                String charString = charSequence.toString();
                ArrayList<Datamodel> filteredList = new ArrayList<>();
                if (charString.isEmpty()) {
                    filteredList = dataList;
                } else {
                    for (Datamodel datamodel : dataList) {
                        // An entry matches if the query occurs in the name lowercased or as
                        // stored, or in the mobile number; for example, query "al" matches name
                        // "Alpha" through "alpha", and query "234" matches mobile "12345".
                        if (datamodel.getName().toLowerCase().contains(charString) || datamodel.getName().contains(charString) || datamodel.getMobile().contains(charString)) {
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
                // Runs on the main thread; the backing list is swapped wholesale, so every row is
                // redrawn.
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
         * Package-private click targets wrapping the two images; only they carry listeners, not
         * the image views inside them.
         */
        LinearLayout price_img_layout, clicked_img_layout;
        private final ImageView price_img, clicked_img;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_mob = itemView.findViewById(R.id.tv_mob);
            tv_parents = itemView.findViewById(R.id.tv_parents);
            price_img_layout = itemView.findViewById(R.id.price_img_layout);
            clicked_img_layout = itemView.findViewById(R.id.clicked_img_layout);
            price_img = itemView.findViewById(R.id.price_img);
            clicked_img = itemView.findViewById(R.id.clicked_img);
        }
    }

    /**
     * Builds a new dialog on every call instead of reusing one, inflating the shared preview
     * layout into it.
     */
    private void showimg(String imgurl) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        dialog_img_prw = alertDialogBuilder.create();
        LayoutInflater factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = factory.inflate(R.layout.dialog_img_layout, null);
        dialog_img_prw.setView(view);
        // The dialog is shown first because its content view is only installed then; looking up
        // image_view on the dialog before show would find nothing.
        dialog_img_prw.show();
        image_view = dialog_img_prw.findViewById(R.id.image_view);
        // The back button is looked up on the inflated view directly, which does not depend on the
        // dialog having been shown.
        ImageView back =  view.findViewById(R.id.back);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_img_prw.dismiss();
            }
        });
        // Glide loads the URL asynchronously into the preview, so the dialog may briefly appear
        // empty.
        Glide.with(context).load(imgurl).into(image_view);
    }
}
