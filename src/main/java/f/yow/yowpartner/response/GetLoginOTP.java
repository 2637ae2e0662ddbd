package f.yow.yowpartner.response;

/**
 * Gson model of the get_otp.php reply: Success and the Data's Message.
 */
public class GetLoginOTP extends MessageResponse {
}
