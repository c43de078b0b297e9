/*
 * Binds one row of lucky_draw_list_view, a RelativeLayout holding two images and three text views,
 * to typed fields. The inflate methods create the tree and call bind. bind finds img1, price_img,
 * tv_name, tv_price and tv_rank in that order and constructs the binding only when all five exist.
 * The first absent view aborts with a NullPointerException naming its ID, so no field of a
 * returned binding is null.
 */
package com.dornenix.munchhonn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornenix.munchhonn.R;

public final class LuckyDrawListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView priceImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRank;

  private LuckyDrawListViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView priceImg, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.img1 = img1;
    this.priceImg = priceImg;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckyDrawListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckyDrawListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params during inflation. Setting attachToParent to true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lucky_draw_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyDrawListViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is then reported.
    int id;
    // The lookups stop at the first miss. If tv_name and tv_rank are both absent, only tv_name is
    // reported because it is checked earlier.
    missingId: {
      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.price_img;
      ImageView priceImg = rootView.findViewById(id);
      if (priceImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after all five lookups succeed. A different root type
      // gives a ClassCastException instead of the missing-view message.
      return new LuckyDrawListViewBinding((RelativeLayout) rootView, img1, priceImg, tvName,
          tvPrice, tvRank);
    }
    // The name comes from the ID saved just before the failing lookup. For example, a missing
    // price image reports ":id/price_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
