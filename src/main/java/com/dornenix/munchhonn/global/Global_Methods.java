/*
 * Helpers used across the screens. setToolbar installs a toolbar as the action bar with a title,
 * white title text and a back arrow wired to onBackPressed. Loading_Show builds, but does not
 * show, a non-cancelable loading dialog that callers show and dismiss around requests. Both date
 * pickers go through pickDate, which opens on today and writes the picked date into a TextView;
 * pickDate2 also sets a lower bound parsed from another date string.
 */
package com.dornenix.munchhonn.global;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.dornenix.munchhonn.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Helpers that the screens share: the toolbar, the loading dialog and the date pickers. Dates are
 * written as dd-MM-yyyy.
 */
public class Global_Methods {
    /**
     * One shared formatter for reading fromDate, pinned to Locale.US so the digits parse the same
     * way whatever the device locale.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

    public static void setToolbar(final AppCompatActivity activity, String title, Toolbar toolbar) {
        activity.setSupportActionBar(toolbar);
        // Safe to dereference here only because setSupportActionBar has just installed this
        // toolbar as the action bar.
        activity.getSupportActionBar().setTitle(title);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
        toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.white));
    }

    /**
     * An instance method, so callers write new Global_Methods().Loading_Show(activity).
     */
    public ProgressDialog Loading_Show(Activity activity) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading...");
        // Not cancelable: Back and outside taps leave it up until a callback calls dismiss.
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    public static void pickDate1(Activity activity, TextView textView) {
        pickDate(activity, textView, null);
    }

    /** Offers no date before fromDate (dd-MM-yyyy); an empty or unreadable fromDate sets no bound. */
    public static void pickDate2(Activity activity, TextView textView, String fromDate) {
        Calendar min = Calendar.getInstance();
        try {
            min.setTime(DATE_FORMAT.parse(fromDate));
        } catch (ParseException e) {
            // A null min means no lower bound; for example "" throws ParseException and so leaves
            // every date selectable.
            min = null;
        }
        pickDate(activity, textView, min);
    }

    private static void pickDate(Activity activity, final TextView textView, Calendar min) {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based, hence the +1; dayOfMonth 5 with month 2 is
                // written as "05-03-" followed by the four-digit year, matching DATE_FORMAT so
                // pickDate2 can read it back.
                textView.setText(String.format(Locale.US, "%02d-%02d-%04d", dayOfMonth, month + 1, year));
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        if (min != null) {
            // setMinDate takes epoch milliseconds; the parsed date has no time, so the bound is
            // midnight of that day in the default time zone.
            dialog.getDatePicker().setMinDate(min.getTimeInMillis());
        }
        dialog.show();
    }
}
