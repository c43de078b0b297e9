/*
 * Gives typed references to the views of the fill-details layout so callers avoid repeated
 * findViewById lookups. inflate builds the view tree and hands it to bind. bind looks up each
 * required view by id and constructs the binding only when all of them are found; otherwise it
 * throws naming the first missing id. getRoot returns the top LinearLayout for use as the screen
 * content.
 */
package com.dornenix.munchhonn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornenix.munchhonn.R;

/**
 * The ViewBinding implementation for the {@code activity_fill_details.xml} layout file.
 */
@SuppressWarnings("all")
public final class ActivityFillDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the passed view to LinearLayout, so binding a view of any
   * other root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView center;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edParents;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final TextView saleBeat;

  @NonNull
  public final TextView salePerson;

  @NonNull
  public final TextView salesOffice;

  @NonNull
  public final TextView superStockiest;

  @NonNull
  public final TextView superStockiestMob;

  /**
   * Despite its tv prefix this field is typed EditText, so the layout element with id tv_points
   * must be an EditText or a subclass.
   */
  @NonNull
  public final EditText tvPoints;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityFillDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull TextView center, @NonNull EditText edAddress, @NonNull EditText edName,
      @NonNull EditText edParents, @NonNull EditText edPhone, @NonNull TextView saleBeat,
      @NonNull TextView salePerson, @NonNull TextView salesOffice,
      @NonNull TextView superStockiest, @NonNull TextView superStockiestMob,
      @NonNull EditText tvPoints) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.center = center;
    this.edAddress = edAddress;
    this.edName = edName;
    this.edParents = edParents;
    this.edPhone = edPhone;
    this.saleBeat = saleBeat;
    this.salePerson = salePerson;
    this.salesOffice = salesOffice;
    this.superStockiest = superStockiest;
    this.superStockiestMob = superStockiestMob;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets LayoutParams matching that container, but attachToRoot is
    // false and attaching happens only in the step below. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_fill_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillDetailsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the message below names
    // exactly the view that was not found.
    int id;
    // Labeled block: the first failed lookup breaks to the throw after it, and reaching the return
    // means all twelve views were found. For example, if ed_name and tv_points were both absent,
    // only ed_name would be reported, because lookups run in this order.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.center;
      TextView center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.ed_address;
      EditText edAddress = rootView.findViewById(id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_parents;
      EditText edParents = rootView.findViewById(id);
      if (edParents == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.sale_beat;
      TextView saleBeat = rootView.findViewById(id);
      if (saleBeat == null) {
        break missingId;
      }

      id = R.id.sale_person;
      TextView salePerson = rootView.findViewById(id);
      if (salePerson == null) {
        break missingId;
      }

      id = R.id.sales_office;
      TextView salesOffice = rootView.findViewById(id);
      if (salesOffice == null) {
        break missingId;
      }

      id = R.id.super_stockiest;
      TextView superStockiest = rootView.findViewById(id);
      if (superStockiest == null) {
        break missingId;
      }

      id = R.id.super_stockiest_mob;
      TextView superStockiestMob = rootView.findViewById(id);
      if (superStockiestMob == null) {
        break missingId;
      }

      id = R.id.tv_points;
      EditText tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      return new ActivityFillDetailsBinding((LinearLayout) rootView, btnSave, center, edAddress,
          edName, edParents, edPhone, saleBeat, salePerson, salesOffice, superStockiest,
          superStockiestMob, tvPoints);
    }
    // Turns the numeric id into its package:type/name form, for example
    // com.dornenix.munchhonn:id/ed_name, so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
