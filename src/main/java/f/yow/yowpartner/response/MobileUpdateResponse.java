package f.yow.yowpartner.response;

/**
 * Gson model of the update_mobile.php reply: Success and the Data's Message.
 */
public class MobileUpdateResponse extends MessageResponse {
}
