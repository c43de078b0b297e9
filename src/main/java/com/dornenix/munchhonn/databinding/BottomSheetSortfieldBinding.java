/*
 * Exposes the views of the bottom_sheet_sortfield layout as typed fields on a CardView root: text
 * views fromdate, todate and tv1 and the button getdata. Both inflate methods feed the new tree to
 * bind. bind finds the four views in a fixed order and throws on the first one that is absent, so
 * a returned binding always has all four set.
 */
package com.dornenix.munchhonn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dornenix.munchhonn.R;

public final class BottomSheetSortfieldBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView fromdate;

  @NonNull
  public final Button getdata;

  @NonNull
  public final TextView todate;

  @NonNull
  public final TextView tv1;

  private BottomSheetSortfieldBinding(@NonNull CardView rootView, @NonNull TextView fromdate,
      @NonNull Button getdata, @NonNull TextView todate, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.fromdate = fromdate;
    this.getdata = getdata;
    this.todate = todate;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSortfieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSortfieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. Attaching happens afterwards, which
    // means a null parent must be paired with attachToParent set to false.
    View root = inflater.inflate(R.layout.bottom_sheet_sortfield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSortfieldBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is then reported.
    int id;
    // The lookup order is fromdate, getdata, todate, tv1. If getdata and todate are both absent,
    // only getdata appears in the message.
    missingId: {
      id = R.id.fromdate;
      TextView fromdate = rootView.findViewById(id);
      if (fromdate == null) {
        break missingId;
      }

      id = R.id.getdata;
      Button getdata = rootView.findViewById(id);
      if (getdata == null) {
        break missingId;
      }

      id = R.id.todate;
      TextView todate = rootView.findViewById(id);
      if (todate == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The root is cast to CardView only after every lookup succeeds. A wrong root type therefore
      // shows up as a ClassCastException rather than as the missing-view message.
      return new BottomSheetSortfieldBinding((CardView) rootView, fromdate, getdata, todate, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
