/*
 * Declares the backend calls as a Retrofit interface whose implementation AppModule creates. Every
 * method takes the endpoint as @Url, so the caller picks the path and the app's interceptor then
 * sets scheme, host and port; POST methods send form-encoded fields, and Gson parses responses
 * into JsonObject or the app's model types. Calls return RxJava Observables, so a request runs
 * when something subscribes.
 */
package com.fenvarix.workordersystem.injections;

import com.google.gson.JsonObject;
import com.fenvarix.workordersystem.AddDetails.Category;
import com.fenvarix.workordersystem.AddOrder.AddOrderModel;
import com.fenvarix.workordersystem.models.ThridpartyModels;
import com.fenvarix.workordersystem.models.WorkOrder;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

public interface FormRestService {

    @FormUrlEncoded
    @POST
    Observable<JsonObject> loginAuth(@Url String url, @Field("user_email") String user_email,@Field("user_password") String user_pass);

    @FormUrlEncoded
    @POST
    Observable<WorkOrder> getData(@Url String url, @Field("id") String id, @Field("sort_id") String sort_id, @Field("filter_by") String filter_by,
                                  @Field("building") String building,@Field("date") String date,@Field("state") String state);

    @FormUrlEncoded
    @POST
    Observable<JsonObject> posttoken(@Url String url, @Field("user_id") String user_id, @Field("token_id") String token_id, @Field("device_id") String device_id);


    @GET
    Observable<ThridpartyModels> getThrid(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<Category> getlist(@Url String url, @Field("id") String id, @Field("b_id") String b_id);


    @FormUrlEncoded
    @POST
    Observable<AddOrderModel> getBuilding(@Url String url, @Field("id") String id, @Field("sort_id") String sort_id, @Field("building") String building);



    @GET
    Observable<JsonObject> getAssignTo(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<JsonObject> postOrder(@Url String url, @Field("id") String id, @Field("building_id") String building_id,
                                     @Field("problem_type") String problem_type,@Field("problem_type_category") String problem_type_category
                        ,@Field("description") String description,@Field("adder_name") String adder_name,
                                     @Field("adder_id") String adder_id, @Field("adder_phone") String adder_phone,
                                     @Field("adder_email") String adder_email);


    @FormUrlEncoded
    @POST
    Observable<JsonObject> postWorkStatus(@Url String url, @Field("id") String id, @Field("work_status") String work_status,
                                          @Field("note") String note,@Field("update_notes") String update_notes
            ,@Field("vendor_id") String vendor_id,@Field("user_id") String user_id,
                                          @Field("assigned_to") String assigned_to, @Field("assigned_to_old") String assigned_to_old);


}
