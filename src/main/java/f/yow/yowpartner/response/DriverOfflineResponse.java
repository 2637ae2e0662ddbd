package f.yow.yowpartner.response;

/**
 * Gson model of the driver_ofline.php reply: Success and the Data's Message.
 */
public class DriverOfflineResponse extends MessageResponse {
}
