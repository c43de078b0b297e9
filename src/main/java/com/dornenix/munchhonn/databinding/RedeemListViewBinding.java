/*
 * Binds one row of redeem_list_view, a LinearLayout root with a nested LinearLayout named
 * redeemnow and three text views, to typed fields. The inflate methods create the tree and pass it
 * to bind. bind looks up redeemnow, tv_mob, tv_name and tv_parents in that order and throws a
 * NullPointerException naming the first one that is absent, so a returned binding has all four
 * set.
 */
package com.dornenix.munchhonn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornenix.munchhonn.R;

public final class RedeemListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout redeemnow;

  @NonNull
  public final TextView tvMob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParents;

  private RedeemListViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout redeemnow,
      @NonNull TextView tvMob, @NonNull TextView tvName, @NonNull TextView tvParents) {
    this.rootView = rootView;
    this.redeemnow = redeemnow;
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
  public static RedeemListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. The explicit addView attaches the row and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.redeem_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemListViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // redeemnow is looked up as a LinearLayout, a container rather than a Button. If its XML tag
      // changes, this field's type has to change with it.
      id = R.id.redeemnow;
      LinearLayout redeemnow = rootView.findViewById(id);
      if (redeemnow == null) {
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

      // This is reached only after all four lookups succeed. The root must be a LinearLayout,
      // otherwise the cast throws a ClassCastException.
      return new RedeemListViewBinding((LinearLayout) rootView, redeemnow, tvMob, tvName,
          tvParents);
    }
    // For example, a missing tv_parents leaves that ID in id, so the message ends with
    // ":id/tv_parents".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
