/*
 * Binds one row of redeemed_list_view, a LinearLayout root with nine child views, to typed fields:
 * three ImageViews, two nested LinearLayouts, a CircleView from the shapeofview library and three
 * TextViews. The inflate methods create the tree and hand it to bind. bind resolves the nine IDs
 * one after another and builds the binding only if every one is found. The first missing view
 * aborts with a NullPointerException naming its ID, so all fields of a returned binding are
 * non-null.
 */
package com.dornenix.munchhonn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.github.florent37.shapeofview.shapes.CircleView;
import com.dornenix.munchhonn.R;

public final class RedeemedListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clickedImg;

  @NonNull
  public final LinearLayout clickedImgLayout;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final CircleView imgLayout;

  @NonNull
  public final ImageView priceImg;

  @NonNull
  public final LinearLayout priceImgLayout;

  @NonNull
  public final TextView tvMob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParents;

  private RedeemedListViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView clickedImg,
      @NonNull LinearLayout clickedImgLayout, @NonNull ImageView img1,
      @NonNull CircleView imgLayout, @NonNull ImageView priceImg,
      @NonNull LinearLayout priceImgLayout, @NonNull TextView tvMob, @NonNull TextView tvName,
      @NonNull TextView tvParents) {
    this.rootView = rootView;
    this.clickedImg = clickedImg;
    this.clickedImgLayout = clickedImgLayout;
    this.img1 = img1;
    this.imgLayout = imgLayout;
    this.priceImg = priceImg;
    this.priceImgLayout = priceImgLayout;
    this.tvMob = tvMob;
    this.tvName = tvName;
    this.tvParents = tvParents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemedListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemedListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the row matching layout params. Attaching is done
    // by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.redeemed_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemedListViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is then reported.
    int id;
    // The checks run in this order: clicked_img, clicked_img_layout, img1, imgLayout, price_img,
    // price_img_layout, tv_mob, tv_name, tv_parents. When several are absent, the earliest in this
    // order is the one reported.
    missingId: {
      id = R.id.clicked_img;
      ImageView clickedImg = rootView.findViewById(id);
      if (clickedImg == null) {
        break missingId;
      }

      id = R.id.clicked_img_layout;
      LinearLayout clickedImgLayout = rootView.findViewById(id);
      if (clickedImgLayout == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      // The imgLayout ID keeps its camel case in XML. Its view is looked up as a CircleView, so a
      // different view type under that ID fails with a ClassCastException.
      id = R.id.imgLayout;
      CircleView imgLayout = rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.price_img;
      ImageView priceImg = rootView.findViewById(id);
      if (priceImg == null) {
        break missingId;
      }

      id = R.id.price_img_layout;
      LinearLayout priceImgLayout = rootView.findViewById(id);
      if (priceImgLayout == null) {
        break missingId;
      }

      id = R.id.tv_mob;
      TextView tvMob = rootView.findViewById(id);
      if (tvMob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_parents;
      TextView tvParents = rootView.findViewById(id);
      if (tvParents == null) {
        break missingId;
      }

      // All nine children have been found before the root is cast. A root that is not a
      // LinearLayout throws a ClassCastException here.
      return new RedeemedListViewBinding((LinearLayout) rootView, clickedImg, clickedImgLayout, img1,
          imgLayout, priceImg, priceImgLayout, tvMob, tvName, tvParents);
    }
    // For example, if price_img_layout is absent but every view checked before it exists, id holds
    // R.id.price_img_layout and the message ends with ":id/price_img_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
