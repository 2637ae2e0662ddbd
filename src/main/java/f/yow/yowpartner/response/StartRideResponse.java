package f.yow.yowpartner.response;

/**
 * Gson model of the startRide_driver.php reply: Success and the Data's Message.
 */
public class StartRideResponse extends MessageResponse {
}
