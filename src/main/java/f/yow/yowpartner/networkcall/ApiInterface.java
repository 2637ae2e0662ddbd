/*
 * Declares the HTTP contract the driver client uses to reach PHP services under Services/Driver,
 * plus one under Services/User. Retrofit builds the implementation at runtime. Each method only
 * creates an unexecuted Call; one request goes out when that Call is executed or enqueued, and the
 * reply body is converted into the named response class, whose fields carry Gson keys.
 * Form-encoded POSTs send @Field pairs in the body, @GET methods append @Query pairs to the URL,
 * and @Multipart methods send named text parts plus a file part.
 */
package f.yow.yowpartner.networkcall;

import f.yow.yowpartner.response.AccepttRequestResponse;
import f.yow.yowpartner.response.Categoryresponse;
import f.yow.yowpartner.response.DriverOfflineResponse;
import f.yow.yowpartner.response.DriverOnlineResponse;
import f.yow.yowpartner.response.DriverRegister;
import f.yow.yowpartner.response.EarningResponse;
import f.yow.yowpartner.response.EmailUpdateResponse;
import f.yow.yowpartner.response.EndRideResponse;
import f.yow.yowpartner.response.FindTripResponse;
import f.yow.yowpartner.response.GetAllResponse;
import f.yow.yowpartner.response.GetLoginOTP;
import f.yow.yowpartner.response.GetVehicleDetailsResponse;
import f.yow.yowpartner.response.MobileUpdateResponse;
import f.yow.yowpartner.response.NewRegDriverResponse;
import f.yow.yowpartner.response.OTPMobileResponse;
import f.yow.yowpartner.response.OtpResponse;
import f.yow.yowpartner.response.PostCollectCashResponse;
import f.yow.yowpartner.response.PostOTPResponse;
import f.yow.yowpartner.response.RatingResponse;
import f.yow.yowpartner.response.RejectRequestResponse;
import f.yow.yowpartner.response.ResendOtpResponse;
import f.yow.yowpartner.response.SavePermitResponse;
import f.yow.yowpartner.response.SaveVehicleRegistrationResponse;
import f.yow.yowpartner.response.StartRideResponse;
import f.yow.yowpartner.response.TermsAllResponse;
import f.yow.yowpartner.response.UpdateDLResponse;
import f.yow.yowpartner.response.UpdateProfileRespionse;
import f.yow.yowpartner.response.UpdateVIResponse;
import f.yow.yowpartner.response.UpdateVehicleResponse;
import f.yow.yowpartner.response.WalletHistoryDetailsResponse;
import f.yow.yowpartner.response.WalletTotalBalanceResponse;
import f.yow.yowpartner.response.getUpdatelocation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL given when the
 * instance is built. Each key string is sent exactly as written, so case matters: for example,
 * Booking_No in getRejectRequest against Booking_no in getAcceptRequest.
 */
public interface ApiInterface {

    @FormUrlEncoded
    @POST("Services/Driver/get_otp.php")
    Call<GetLoginOTP> getLoginResponse(@Field("Mobile_No") String mobileno);

    /**
     * Hits the same verify_otp.php with the same two fields as getOtpResponseMobile. Only the
     * class the reply is parsed into differs, so both classes must follow any change to that
     * reply.
     */
    @FormUrlEncoded
    @POST("Services/Driver/verify_otp.php")
    Call<OtpResponse> getOtpResponse(@Field("Mobile_No") String mobile, @Field("OTP") String otp);

    @FormUrlEncoded
    @POST("Services/Driver/resend_otp.php")
    Call<ResendOtpResponse> resendOtpResponse(@Field("Mobile_No") String mobile);

    @FormUrlEncoded
    @POST("Services/Driver/update_name.php")
    Call<UpdateProfileRespionse> getProfileResponse(@Field("Id") String id, @Field("First_Name") String fname, @Field("Last_Name") String lname);

    @FormUrlEncoded
    @POST("Services/Driver/update_email.php")
    Call<EmailUpdateResponse> getEmailUpdateResponse(@Field("Id") String id, @Field("Email_Id") String emailId);

    @FormUrlEncoded
    @POST("Services/Driver/update_mobile.php")
    Call<MobileUpdateResponse> getMobileUpdateResponse(@Field("Id") String id, @Field("Mobile_No") String mobileno, @Field("OTP") String otp);

    @FormUrlEncoded
    @POST("Services/Driver/verify_otp.php")
    Call<OTPMobileResponse> getOtpResponseMobile(@Field("Mobile_No") String mobile,@Field("OTP") String otp);

    @Multipart
    @POST("Services/Driver/save_dl.php")
    Call<UpdateDLResponse> getUpdateDLResponse(@Part("Id") RequestBody id, @Part("DL_NO") RequestBody dlno, @Part("DL_Vehicle_Class") RequestBody dl_vc, @Part("DL_Issued_On") RequestBody dl_io, @Part("DL_Expired_On") RequestBody dl_exp, @Part MultipartBody.Part dl_file);

    /**
     * Same unnamed-file rule as getUpdateDLResponse, with only the Id part alongside the file.
     */
    @Multipart
    @POST("Services/Driver/save_regd.php")
    Call<SaveVehicleRegistrationResponse> getVehicleRegd(@Part("Id") RequestBody id, @Part MultipartBody.Part regd_file);

    @Multipart
    @POST("Services/Driver/save_permit.php")
    Call<SavePermitResponse> getUpdatePermit(@Part("Id") RequestBody id, @Part("Permit_Expired_On") RequestBody permit_exp,  @Part MultipartBody.Part permit_file);

    /**
     * Unlike the multipart document calls, Id is an int here and is written as its decimal text,
     * so 42 is sent as Id=42.
     */
    @FormUrlEncoded
    @POST("Services/Driver/update_vehicle.php")
    Call<UpdateVehicleResponse> getVehicleUpdateResponse(@Field("Id") int id, @Field("Vehicle_Type_Ids") String vehicletype_id, @Field("Vehicle_Type_Des") String vehicle_type, @Field("Vehicle_Brand") String brand, @Field("Vehicle_Model") String model, @Field("Vehicle_Variant") String variant);

    @Multipart
    @POST("Services/Driver/save_insurance.php")
    Call<UpdateVIResponse> getUpdateVIResponse(@Part("Id") RequestBody id, @Part("Ins_Expired_On") RequestBody ins_exp,  @Part MultipartBody.Part veh_file);


    @FormUrlEncoded
    @POST("Services/Driver/get_walletDetails.php")
    Call<WalletHistoryDetailsResponse> getWalletHistory(@Field("Id") int id);

    /**
     * Balance is read with a GET query, while the history call above uses a POST form, though both
     * send only the driver Id.
     */
    @GET("Services/Driver/get_totalwalletBalance.php")
    Call<WalletTotalBalanceResponse> getWalletTotalBalance(@Query("Id") int id);

    @GET("Services/User/get_policy.php")
    Call<TermsAllResponse> getPolicyDetails();

    /**
     * Query pairs follow parameter order, and longitude comes before latitude: getUpdate(7, "1.5",
     * "2.5", 100) requests
     * update_LatLong.php?Driver_Id=7&driver_Lon=1.5&driver_Lat=2.5&driver_pincode=100.
     */
    @GET("Services/Driver/update_LatLong.php")
    Call<getUpdatelocation> getUpdate(@Query("Driver_Id") int id, @Query("driver_Lon") String lonGet, @Query("driver_Lat") String latGet, @Query("driver_pincode") int pincode);

    @GET("Services/Driver/driver_rating.php")
    Call<RatingResponse> getRating(@Query("Id") int id);

    @FormUrlEncoded
    @POST("Services/Driver/request_reject.php")
    Call<RejectRequestResponse> getRejectRequest(@Field("Driver_Id") int driver_id, @Field("Booking_No") String booking_no);

    @FormUrlEncoded
    @POST("Services/Driver/request_accept.php")
    Call<AccepttRequestResponse> getAcceptRequest(@Field("Id") int id, @Field("Booking_no") String booking_no);



    @FormUrlEncoded
    @POST("Services/Driver/new_driver.php")
    Call<NewRegDriverResponse> getNewDriverResponse(@Field("First_Name") String fname, @Field("Last_Name") String lname, @Field("Mobile_No") String contactNO,
                                                    @Field("Email_Id") String Email_Id, @Field("Regd_No") String regno);

    @FormUrlEncoded
    @POST("Services/Driver/validate_driver.php")
    Call<DriverRegister> getNewLoginResponse(@Field("Regd_No") String regdNo);

    @GET("Services/Driver/get_profile.php")
    Call<GetAllResponse> getDl(@Query("Id") int id);

    /**
     * getVehicleType and getVehicleDetail request the same path and differ only in the class the
     * reply is parsed into.
     */
    @GET("Services/Driver/get_vehicle_type.php")
    Call<Categoryresponse> getVehicleType();

    @GET("Services/Driver/get_vehicle_type.php")
    Call<GetVehicleDetailsResponse> getVehicleDetail();

    @FormUrlEncoded
    @POST("Services/Driver/find_trip.php")
    Call<FindTripResponse> postFindtrip(@Field("Id") int id,
                                        @Field("Vehicle_Type_Id") int vehtype_id, @Field("Pincode") int pincode);

    @FormUrlEncoded
    @POST("Services/Driver/driver_online.php")
    Call<DriverOnlineResponse> postDriveronline(@Field("Driver_Id") int id);

    @FormUrlEncoded
    @POST("Services/Driver/driver_ofline.php")
    Call<DriverOfflineResponse> postDriveroffline(@Field("Driver_Id") int id);


    /**
     * Amounts and payment mode go out as the exact strings given; nothing here parses or totals
     * them.
     */
    @FormUrlEncoded
    @POST("Services/Driver/collect_cash.php")
    Call<PostCollectCashResponse> postCollectCash(@Field("Driver_Id") int id, @Field("Booking_no") String booking_no, @Field("Bonus_Cash") String bonus_cash,
                                                  @Field("My_Cash") String my_cash, @Field("Payment_Mode") String payment_mode);

    @FormUrlEncoded
    @POST("Services/Driver/start_ride_otp.php")
    Call<PostOTPResponse> postOTP(@Field("Booking_no") String booking_no, @Field("OTP") String otp);

    @FormUrlEncoded
    @POST("Services/Driver/startRide_driver.php")
    Call<StartRideResponse> startRide(@Field("Booking_no") String booking_no, @Field("Starting_Time_24") String start_time24);


    @FormUrlEncoded
    @POST("Services/Driver/get_month_earning.php")
    Call<EarningResponse> getEarning(@Field("Id") int id);

    /**
     * Times and minute counts are strings sent unchanged, so their format is whatever the caller
     * builds. The waiting start and end times are sent in the same request that ends the trip.
     */
    @FormUrlEncoded
    @POST("Services/Driver/end_trip.php")
    Call<EndRideResponse> endRide(@Field("Id") int id, @Field("Booking_no") String booking_no,@Field("Ending_Time_24") String end_time24,
                                  @Field("Trip_Time_Mins") String trip_time, @Field("Waiting_Time_Mins") String waiting_time,@Field("Waiting_Start_Time_24") String waiting_start_time24,@Field("Waiting_End_Time_24") String waiting_end_time24);


}
