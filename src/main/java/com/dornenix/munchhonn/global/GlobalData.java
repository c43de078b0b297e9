/*
 * More static shared state, held in non-final fields, so a reassignment is seen by every reader.
 * The sp_ fields hold fixed strings, and sp_center holds "username" rather than its own name.
 */
package com.dornenix.munchhonn.global;

import com.dornenix.munchhonn.datamodels.Datamodel;

import java.util.ArrayList;

public class GlobalData {

    /**
     * No initializer, so both are null until assigned, unlike the "" defaults used elsewhere.
     */
    public static String pay_mod, pay_id;
    public static Datamodel createCustomer = null;

    public static ArrayList<Datamodel> monthly_fsn_data = new ArrayList<>();
    public static ArrayList<Datamodel> weekly_fsn_data = new ArrayList<>();

    public static String FSN_TYPE = "", FSN_TYPE_cg = "";

    //qr
    public static boolean scanned = false;
    public static String scan_from = "";
    public static String points = "";
    public static String sp_USERID = "USERID";
    public static String sp_mobile = "mobile";
    public static String sp_stockies_mobile = "stockies_mobile";
    public static String sp_super_stockiest = "super_stockiest";
    public static String sp_sale_beat = "sale_beat";
    public static String sp_sale_person = "sale_person";
    public static String sp_sales_office = "sales_office";
    public static String sp_center = "username";


}
