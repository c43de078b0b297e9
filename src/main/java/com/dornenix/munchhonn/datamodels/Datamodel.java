/*
 * Gson fills these fields by the JSON keys in @SerializedName, so a key missing or renamed in a
 * reply leaves its field null rather than failing the parse. Rows of different kinds share this
 * one class, so in any given row only the fields that reply carries are set and the rest stay
 * null. Login reads userid through sales_office, the dashboard reads the five counters, and the
 * slider reads name, rank and priceimage.
 */
package com.dornenix.munchhonn.datamodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of a response list: a user's profile, a participant, a gift, a draw result or the
 * dashboard's counts. Every value arrives as a string.
 */
public class Datamodel {

    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * The key is spelled "stockies_mobile"; login stores it under sp_stockies_mobile, and the
     * participant form shows it as the super stockist's mobile.
     */
    @SerializedName("stockies_mobile")
    @Expose
    private String stockies_mobile;
    /**
     * The key is spelled "super_stockiest" and must match the reply exactly for the value to
     * arrive.
     */
    @SerializedName("super_stockiest")
    @Expose
    private String super_stockiest;
    @SerializedName("sale_beat")
    @Expose
    private String sale_beat;
    @SerializedName("sale_person")
    @Expose
    private String sale_person;
    @SerializedName("sales_office")
    @Expose
    private String sales_office;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("parent")
    @Expose
    private String parent;
    @SerializedName("customer_name")
    @Expose
    private String customer_name;
    @SerializedName("card_no")
    @Expose
    private String card_no;
    @SerializedName("redeem_id")
    @Expose
    private String redeem_id;
    @SerializedName("redeem_status")
    @Expose
    private String redeem_status;
    @SerializedName("giftimage")
    @Expose
    private String giftimage;
    @SerializedName("giftphoto")
    @Expose
    private String giftphoto;
    @SerializedName("rank")
    @Expose
    private String rank;
    /**
     * The keys are "pricename" and "priceimage"; the slider hands the priceimage string to Glide
     * as the picture to load.
     */
    @SerializedName("pricename")
    @Expose
    private String pricename;
    @SerializedName("priceimage")
    @Expose
    private String priceimage;
    @SerializedName("gift_id")
    @Expose
    private String gift_id;
    @SerializedName("gift_name")
    @Expose
    private String gift_name;
    /**
     * The five counters come from the first row of the reply's total list and are shown as text
     * without parsing, so "12" appears as is and a non-numeric value is not rejected.
     */
    @SerializedName("total_enroll_card")
    @Expose
    private String total_enroll_card;
    @SerializedName("no_of_participant")
    @Expose
    private String no_of_participant;
    /**
     * The key is spelled "gift_reedemed"; the getter keeps that spelling.
     */
    @SerializedName("gift_reedemed")
    @Expose
    private String gift_reedemed;
    @SerializedName("pending_gift")
    @Expose
    private String pending_gift;
    @SerializedName("lucky_draw")
    @Expose
    private String lucky_draw;

    /**
     * There are getters only and no setters, so rows are filled solely by Gson writing the private
     * fields.
     */
    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStockies_mobile() {
        return stockies_mobile;
    }

    public String getSuper_stockiest() {
        return super_stockiest;
    }

    public String getSale_beat() {
        return sale_beat;
    }

    public String getSale_person() {
        return sale_person;
    }

    public String getSales_office() {
        return sales_office;
    }

    public String getName() {
        return name;
    }

    public String getParent() {
        return parent;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getRedeem_id() {
        return redeem_id;
    }

    public String getRedeem_status() {
        return redeem_status;
    }

    public String getGiftimage() {
        return giftimage;
    }

    public String getGiftphoto() {
        return giftphoto;
    }

    public String getRank() {
        return rank;
    }

    public String getPricename() {
        return pricename;
    }

    public String getPriceimage() {
        return priceimage;
    }

    public String getGift_id() {
        return gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getTotal_enroll_card() {
        return total_enroll_card;
    }

    public String getNo_of_participant() {
        return no_of_participant;
    }

    public String getGift_reedemed() {
        return gift_reedemed;
    }

    public String getPending_gift() {
        return pending_gift;
    }

    public String getLucky_draw() {
        return lucky_draw;
    }
}
