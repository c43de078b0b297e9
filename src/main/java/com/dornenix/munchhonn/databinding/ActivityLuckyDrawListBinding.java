/*
 * Binds the lucky-draw list layout, whose single required child is a RecyclerView under a
 * LinearLayout root. inflate creates the tree and delegates to bind. bind resolves the list by id
 * and either returns the binding or throws naming the missing id.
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
 * The ViewBinding implementation for the {@code activity_lucky_draw_list.xml} layout file.
 */
@SuppressWarnings("all")
public final class ActivityLuckyDrawListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The caller must still attach a layout manager and an adapter before the list shows anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityLuckyDrawListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityLuckyDrawListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyDrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; attaching is done explicitly below, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_lucky_draw_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckyDrawListBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and its descendants, so the list may sit at any depth under
    // the root.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityLuckyDrawListBinding((LinearLayout) rootView, recyclerView);
    }
    // Reached only through the break above, which means id still holds R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
