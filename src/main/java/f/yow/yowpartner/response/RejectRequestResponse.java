package f.yow.yowpartner.response;

/**
 * Gson model of the request_reject.php reply: Success and the Data's Message.
 */
public class RejectRequestResponse extends MessageResponse {
}
