package f.yow.yowpartner.response;

/**
 * Gson model of the update_vehicle.php reply, which has the shape of the update_email.php one: Success and
 * the Data's Profile_Updated.
 */
public class UpdateVehicleResponse extends EmailUpdateResponse {
}
