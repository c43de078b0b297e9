/*
 * Holds one JSON response decoded by Gson. Each @SerializedName maps a JSON key to the field below
 * it, and @Expose keeps the field when Gson is built to skip unannotated fields. Scalar values are
 * kept as strings. Every list field holds Datamodel items and starts as null, so a response that
 * lacks that key leaves its getter returning null. Getters and setters pass the list reference
 * straight through, so the caller and this object share the same list.
 */
package com.dornenix.munchhonn.datamodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Data_Model_Array {

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this response.
     */
    public ArrayList<Datamodel> getTotal() {
        return total;
    }

    public void setTotal(ArrayList<Datamodel> total) {
        this.total = total;
    }

    public ArrayList<Datamodel> getCollection_date() {
        return collection_date;
    }

    public void setCollection_date(ArrayList<Datamodel> collection_date) {
        this.collection_date = collection_date;
    }

    public ArrayList<Datamodel> getData_list() {
        return data_list;
    }

    public void setData_list(ArrayList<Datamodel> data_list) {
        this.data_list = data_list;
    }

    /**
     * Kept as text, so callers compare strings, not booleans.
     */
    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("max_recharge_amt")
    @Expose
    private String max_recharge_amt;
    @SerializedName("min_recharge_amt")
    @Expose
    private String min_recharge_amt;
    @SerializedName("total_amt")
    @Expose
    private String total_amt;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("force_logout")
    @Expose
    private String force_logout;
    /**
     * An explicit null default: when the JSON has no "data" key, getData() returns null, so check
     * for null before iterating.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<Datamodel> data = null;

    @SerializedName("result")
    @Expose
    private ArrayList<Datamodel> result = null;
    @SerializedName("drawresult")
    @Expose
    private ArrayList<Datamodel> drawresult = null;
    @SerializedName("detail")
    @Expose
    private ArrayList<Datamodel> detail = null;
    /**
     * Unlike total_amt, which is a single string, "total" decodes to a list.
     */
    @SerializedName("total")
    @Expose
    private ArrayList<Datamodel> total = null;

    @SerializedName("data2")
    @Expose
    private ArrayList<Datamodel> data2 = null;

    @SerializedName("data_list")
    @Expose
    private ArrayList<Datamodel> data_list=null;

    @SerializedName("total_cards")
    @Expose
    private ArrayList<Datamodel> total_cards = null;
    @SerializedName("collection_date")
    @Expose
    private ArrayList<Datamodel> collection_date = null;

    public String getForce_logout() {
        return force_logout;
    }

    public void setForce_logout(String force_logout) {
        this.force_logout = force_logout;
    }

    /**
     * Both recharge limits are strings, so parse them before comparing. As text, "100" sorts
     * before "50".
     */
    public String getMin_recharge_amt() {
        return min_recharge_amt;
    }

    public void setMin_recharge_amt(String min_recharge_amt) {
        this.min_recharge_amt = min_recharge_amt;
    }

    public String getMax_recharge_amt() {
        return max_recharge_amt;
    }

    public void setMax_recharge_amt(String max_recharge_amt) {
        this.max_recharge_amt = max_recharge_amt;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ArrayList<Datamodel> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference as given. Passing null clears the field.
     */
    public void setData(ArrayList<Datamodel> data) {
        this.data = data;
    }

    public ArrayList<Datamodel> getData2() {
        return data2;
    }

    public void setData2(ArrayList<Datamodel> data2) {
        this.data2 = data2;
    }

    public ArrayList<Datamodel> getTotal_cards() {
        return total_cards;
    }

    public void setTotal_cards(ArrayList<Datamodel> total_cards) {
        this.total_cards = total_cards;
    }

    public String getTotal_amt() {
        return total_amt;
    }

    public void setTotal_amt(String total_amt) {
        this.total_amt = total_amt;
    }

    public ArrayList<Datamodel> getResult() {
        return result;
    }

    public void setResult(ArrayList<Datamodel> result) {
        this.result = result;
    }

    public ArrayList<Datamodel> getDrawresult() {
        return drawresult;
    }

    public void setDrawresult(ArrayList<Datamodel> drawresult) {
        this.drawresult = drawresult;
    }

    /**
     * Null when the response had no "detail" key.
     */
    public ArrayList<Datamodel> getDetail() {
        return detail;
    }

    public void setDetail(ArrayList<Datamodel> detail) {
        this.detail = detail;
    }
}
