package f.yow.yowpartner.response;

/**
 * Gson model of the update_LatLong.php reply: Success and the Data's Message.
 */
public class getUpdatelocation extends MessageResponse {
}
