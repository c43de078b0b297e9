/*
 * Process-wide mutable static state shared between screens: configuration strings, image folder
 * URLs derived from BASE_URL, and values written after a QR scan and during sales entry. Any code
 * may read or overwrite these fields, and nothing here synchronizes or resets them, so a value
 * stays until it is reassigned or the process ends.
 */
package com.dornenix.munchhonn.global;

import com.dornenix.munchhonn.datamodels.Datamodel;

import java.util.ArrayList;

public class Common {

    public static boolean reload = false;
    public static String SALES_FROM = "";
    public static String API_KEY = "YOUR_API_KEY";
    public static String STALL_ID = "0";
    public static String TAG = "";
    public static String FILTER = "";
    public static String BASE_URL = "https://api.foodcourt.example/";
    /**
     * Built once when the class loads, as BASE_URL followed by "uploads/stalls/". Reassigning
     * BASE_URL later does not update this or the three URLs below.
     */
    public static String STALL_IMAGE = BASE_URL + "uploads/stalls/";
    public static String VENDORS_IMAGE = BASE_URL + "uploads/vendors/";
    public static String CATEGORY_IMAGE = BASE_URL + "uploads/category/";
    public static String MENU_IMAGE = BASE_URL + "uploads/menu/";


    public static final String PUSH_NOTIFICATION = "pushNotification";
    //qr scan
    public static boolean SCANNED = false;
    public static String SCANNED_FROM = "";
    public static String CARD_NO = "";
    public static String CE_ID = "";
    public static String CT_ID = "";
    /**
     * Created empty rather than null, so callers can iterate without a null check.
     */
    public static ArrayList<Datamodel> issueCardDetail = new ArrayList<>();
    public static ArrayList<Datamodel> ledgerList = new ArrayList<>();

    //sales entry
    public static ArrayList<Datamodel> modList = new ArrayList<>();
    public static ArrayList<Datamodel> fsn_data = new ArrayList<>();
    public static String ic_id = "";
    public static String customer_name = "";
    public static String customer_mobile = "";
    public static String card_no = "";
    public static String mg_id = "";
    /**
     * These upper-case fields are separate from the lower-case ones above, and writing one does
     * not update the other.
     */
    public static String CUSTOMER_NAME = "";
    public static String CUSTOMER_MOBILE = "";
    public static String CUSTOMER_CARD_NO = "";
    public static String CUSTOMER_BALANCE = "";
    public static String CARD_IC_ID = "";

    public static String Report_Type = "";


}
