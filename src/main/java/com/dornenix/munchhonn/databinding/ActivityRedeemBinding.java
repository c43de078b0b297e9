/*
 * Binds the redeem layout: a submit button, a gift name label and an image under a LinearLayout
 * root. inflate creates the tree and hands it to bind, which checks the three ids in order. bind
 * builds the binding only when all three are found and otherwise throws naming the first one
 * missing.
 */
package com.dornenix.munchhonn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornenix.munchhonn.R;

/**
 * The ViewBinding implementation for the {@code activity_redeem.xml} layout file.
 */
@SuppressWarnings("all")
public final class ActivityRedeemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView giftName;

  /**
   * Looked up by R.id.img, the same id name the main layout uses. Each binding searches only its
   * own tree, so the two fields never refer to the same view.
   */
  @NonNull
  public final ImageView img;

  private ActivityRedeemBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextView giftName, @NonNull ImageView img) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.giftName = giftName;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the explicit addView below does that only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btnSubmit, gift_name, img. A missing btnSubmit is reported even if the other
    // two are also absent.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = rootView.findViewById(id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's root element is of
      // another type.
      return new ActivityRedeemBinding((LinearLayout) rootView, btnSubmit, giftName, img);
    }
    // id still holds the value set just before the failed lookup, so the message names that exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
