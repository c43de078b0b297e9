/*
 * Binds the redeemed-list layout: a date label, two LinearLayout containers, a search EditText, a
 * RelativeLayout and a RecyclerView, all under a LinearLayout root. inflate builds the tree and
 * delegates to bind. bind resolves the six views in a fixed order and throws with the first
 * missing id's resource name, or else returns the binding.
 */
package com.dornenix.munchhonn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornenix.munchhonn.R;

/**
 * The ViewBinding implementation for the {@code activity_redeemed_list.xml} layout file.
 */
@SuppressWarnings("all")
public final class ActivityRedeemedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, so it only displays text and takes no input; the layout element under
   * currentDate must be a TextView or a subclass.
   */
  @NonNull
  public final TextView currentDate;

  @NonNull
  public final LinearLayout datelayout;

  @NonNull
  public final LinearLayout datesheet;

  /**
   * An EditText, so its text can change as the user types. Whatever reads it must fetch the
   * current value rather than cache it at bind time.
   */
  @NonNull
  public final EditText expSearch;

  /**
   * Bound as a RelativeLayout. The element with id r1 must be that type, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; reachable only through bind after all six lookups returned non-null views.
   */
  private ActivityRedeemedListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentDate, @NonNull LinearLayout datelayout,
      @NonNull LinearLayout datesheet, @NonNull EditText expSearch, @NonNull RelativeLayout r1,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.currentDate = currentDate;
    this.datelayout = datelayout;
    this.datesheet = datesheet;
    this.expSearch = expSearch;
    this.r1 = r1;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides LayoutParams for the root. When attachToParent is true, parent must be
    // non-null, or the addView below throws.
    View root = inflater.inflate(R.layout.activity_redeemed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemedListBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in order: currentDate, datelayout, datesheet, exp_search, r1, recyclerView. With
    // both datesheet and r1 absent, the message names datesheet, because the block exits at the
    // first failure.
    missingId: {
      id = R.id.currentDate;
      TextView currentDate = rootView.findViewById(id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.datelayout;
      LinearLayout datelayout = rootView.findViewById(id);
      if (datelayout == null) {
        break missingId;
      }

      id = R.id.datesheet;
      LinearLayout datesheet = rootView.findViewById(id);
      if (datesheet == null) {
        break missingId;
      }

      id = R.id.exp_search;
      EditText expSearch = rootView.findViewById(id);
      if (expSearch == null) {
        break missingId;
      }

      id = R.id.r1;
      RelativeLayout r1 = rootView.findViewById(id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast to LinearLayout is the last step that can fail. After it returns, every
      // field is a non-null view from this tree.
      return new ActivityRedeemedListBinding((LinearLayout) rootView, currentDate, datelayout,
          datesheet, expSearch, r1, recyclerView);
    }
    // Maps the failing id to a name such as com.dornenix.munchhonn:id/exp_search, thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
