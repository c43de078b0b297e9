/*
 * Binds the redeem list layout: one required RecyclerView under a LinearLayout root. inflate
 * builds the tree and passes it to bind, which finds the list by id. bind returns the binding or
 * throws naming the missing id.
 */
package com.dornenix.munchhonn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornenix.munchhonn.R;

/**
 * The ViewBinding implementation for the {@code activity_redeem_list.xml} layout file.
 */
@SuppressWarnings("all")
public final class ActivityRedeemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is provided; a layout manager and an adapter must be set on it before any
   * rows appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityRedeemListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater does not attach the view; attaching is left to the
    // explicit branch below.
    View root = inflater.inflate(R.layout.activity_redeem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id name recyclerView is shared with other layouts, but findViewById searches only
      // below this rootView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityRedeemListBinding((LinearLayout) rootView, recyclerView);
    }
    // The only way here is the break above, so the message always names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
