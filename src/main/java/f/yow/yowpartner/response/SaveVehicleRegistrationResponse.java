package f.yow.yowpartner.response;

/**
 * Gson model of the save_regd.php reply: Success and the Data's Message.
 */
public class SaveVehicleRegistrationResponse extends MessageResponse {
}
